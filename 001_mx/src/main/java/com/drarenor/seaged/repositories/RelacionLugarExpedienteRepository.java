package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.relaciones.RelacionLugarExpediente;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Data access to the places of relations.
 */
@Repository
public interface RelacionLugarExpedienteRepository extends JpaRepository<RelacionLugarExpediente, Long>, JpaSpecificationExecutor<RelacionLugarExpediente> {

    /**
     * Places of a relation.
     */
    List<RelacionLugarExpediente> findAllByIdRelacionExpediente(Long idRelacionExpediente);

}
