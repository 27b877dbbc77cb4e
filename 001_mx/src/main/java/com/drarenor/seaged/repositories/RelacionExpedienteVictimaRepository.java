package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.relaciones.RelacionExpedienteVictima;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Data access to the imputado-víctima relations with their defensor and asesor relations.
 */
@Repository
public interface RelacionExpedienteVictimaRepository extends JpaRepository<RelacionExpedienteVictima, Long>, JpaSpecificationExecutor<RelacionExpedienteVictima> {

    /**
     * Rows of the given imputado-víctima relation.
     */
    List<RelacionExpedienteVictima> findByRelacionExpedienteId(Long idRelacionExpediente);

    /**
     * Rows whose relation has the given type, persona and related persona and that include the
     * given offence of the expediente.
     */
    @Query("select distinct rev from RelacionExpedienteVictima rev join rev.relacionExpediente re"
            + " join rev.relacionDelitoExpediente rde where re.tipoRelacion.id = :idTipoRelacion"
            + " and re.persona.id = :idPersona and re.personaRelacionada.id = :idPersonaRelacionada"
            + " and rde.delitoExpediente.id = :idDelitoExpediente")
    List<RelacionExpedienteVictima> findByVictimaImputadoDelito(@Param("idTipoRelacion") Long idTipoRelacion,
            @Param("idPersona") Long idPersona, @Param("idPersonaRelacionada") Long idPersonaRelacionada,
            @Param("idDelitoExpediente") Long idDelitoExpediente);

}
