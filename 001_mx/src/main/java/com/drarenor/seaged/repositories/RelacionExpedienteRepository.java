package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.detalles.RelacionExpediente;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Data access to the relations between persons of expedientes.
 */
@Repository
public interface RelacionExpedienteRepository extends JpaRepository<RelacionExpediente, Long>, JpaSpecificationExecutor<RelacionExpediente> {

    /**
     * Relations of an expediente.
     */
    List<RelacionExpediente> findByIdExpediente(Long idExpediente);

    /**
     * Relations of the given type whose persona is the given one.
     */
    List<RelacionExpediente> findByPersonaIdAndTipoRelacionId(Long idPersona, Long idTipoRelacion);

    /**
     * Relations of the given type in an expediente whose persona is the given one.
     */
    List<RelacionExpediente> findByPersonaIdAndTipoRelacionIdAndIdExpediente(Long idPersona, Long idTipoRelacion,
            Long idExpediente);

    /**
     * Relations of the given type in an expediente whose related persona is the given one.
     */
    List<RelacionExpediente> findByPersonaRelacionadaIdAndTipoRelacionIdAndIdExpediente(Long idPersonaRelacionada,
            Long idTipoRelacion, Long idExpediente);

}
