package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.detalles.DelitoExpediente;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Data access to the offences registered in expedientes.
 */
@Repository
public interface DelitoExpedienteRepository extends JpaRepository<DelitoExpediente, Long>, JpaSpecificationExecutor<DelitoExpediente> {

    /**
     * All offences of an expediente.
     */
    List<DelitoExpediente> findByIdExpediente(Long idExpediente);

    /**
     * Active offences of an expediente.
     */
    List<DelitoExpediente> findByIdExpedienteAndActivoTrue(Long idExpediente);

}
