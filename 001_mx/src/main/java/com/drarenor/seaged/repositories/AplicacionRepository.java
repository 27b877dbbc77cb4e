package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.catalogos.Aplicacion;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Data access to the registered applications.
 */
@Repository
public interface AplicacionRepository extends JpaRepository<Aplicacion, Long>, JpaSpecificationExecutor<Aplicacion> {
}
