package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.asignaciones.Asignacion;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Data access to the assignments of expedientes.
 */
@Repository
public interface AsignacionRepository extends JpaRepository<Asignacion, Long>, JpaSpecificationExecutor<Asignacion> {

    /**
     * All assignments of an expediente.
     */
    List<Asignacion> findByExpedienteId(Long idExpediente);

}
