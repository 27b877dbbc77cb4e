package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.relaciones.RelacionDelitoExpediente;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Data access to the offences of relations.
 */
@Repository
public interface RelacionDelitoExpedienteRepository extends JpaRepository<RelacionDelitoExpediente, Long>, JpaSpecificationExecutor<RelacionDelitoExpediente> {

    /**
     * Offences of a relation.
     */
    List<RelacionDelitoExpediente> findAllByIdRelacionExpediente(Long idRelacionExpediente);

}
