package com.drarenor.seaged.repositories.catalogos;

import com.drarenor.seaged.entities.catalogos.Delito;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Data access to the offence catalogue.
 */
@Repository
public interface DelitoRepository extends JpaRepository<Delito, Long>, JpaSpecificationExecutor<Delito> {
}
