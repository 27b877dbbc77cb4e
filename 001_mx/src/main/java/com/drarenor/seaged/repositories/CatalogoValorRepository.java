package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.catalogos.CatalogoValor;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Data access to catalogue values.
 */
@Repository
public interface CatalogoValorRepository extends JpaRepository<CatalogoValor, Long>, JpaSpecificationExecutor<CatalogoValor> {
}
