package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.detalles.Diligencia;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Data access to diligencias.
 */
@Repository
public interface DiligenciaRepository extends JpaRepository<Diligencia, Long>, JpaSpecificationExecutor<Diligencia> {

    /**
     * All diligencias of an expediente.
     */
    List<Diligencia> findByExpedienteId(Long idExpediente);

    /**
     * Diligencias of an expediente captured on the given screen.
     */
    List<Diligencia> findByExpedienteIdAndPantallaId(Long idExpediente, String idPantalla);

    /**
     * Diligencias of a relation captured on the given screen.
     */
    List<Diligencia> findByRelacionExpedienteIdAndPantallaId(Long idRelacionExpediente, String idPantalla);

    /**
     * The child diligencia of a relation that answers the given parent diligencia; null when there
     * is none.
     */
    Diligencia findByRelacionExpedienteIdAndDiligenciaPadreId(Long idRelacionExpediente, Long idDiligenciaPadre);

    /**
     * Ids of the diligencias of a relation.
     */
    @Query("select d.id from Diligencia d where d.relacionExpediente.id = :idRelacion")
    List<Long> findIdsByRelacionExpedienteId(@Param("idRelacion") Long idRelacion);

    /**
     * Ids of the diligencias of a relation created by the given user.
     */
    @Query("select d.id from Diligencia d where d.relacionExpediente.id = :idRelacion and d.createdBy = :createdBy")
    List<Long> findIdsByRelacionExpedienteIdAndCreatedBy(@Param("idRelacion") Long idRelacion,
            @Param("createdBy") String createdBy);

}
