package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.detalles.DocDiligencia;

import java.util.ArrayList;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Data access to the documents attached to diligencias.
 */
@Repository
public interface DocDiligenciaRepository extends JpaRepository<DocDiligencia, Long>, JpaSpecificationExecutor<DocDiligencia> {

    /**
     * Documents with the given ids.
     */
    List<DocDiligencia> findByIdIn(Long[] ids);

    /**
     * Documents of all the diligencias of an expediente.
     */
    List<DocDiligencia> findByDiligenciaExpedienteId(Long idExpediente);

    /**
     * Ids of the documents attached to any of the given diligencias; an empty list of diligencias
     * has none (the query itself cannot take an empty list).
     */
    default List<Long> findDocsDiligienciaIn(List<Long> idsDiligencia) {
        // A null list is treated like an empty one. Both return a new mutable list without
        // touching the database, so the query never receives an empty IN list.
        if (idsDiligencia == null || idsDiligencia.isEmpty()) {
            return new ArrayList<>();
        }
        // This line is reached only with at least one id. Repeated ids do not repeat results,
        // because the query filters with IN, so each matching document appears once.
        return findIdsByDiligenciaIdIn(idsDiligencia);
    }

    /**
     * Ids of the documents attached to any of the given diligencias; the list must not be empty.
     */
    @Query("select dd.id from DocDiligencia dd where dd.diligencia.id in (:idsDiligencia)")
    List<Long> findIdsByDiligenciaIdIn(@Param("idsDiligencia") List<Long> idsDiligencia);

    /**
     * Ids of the documents attached to the diligencias of a relation by the given user.
     */
    @Query("select dd.id from DocDiligencia dd where dd.diligencia.relacionExpediente.id = :idRelacion"
            + " and dd.createdBy = :createdBy")
    List<Long> getIdsDocDiligenciaByExpediente(@Param("idRelacion") Long idRelacion,
            @Param("createdBy") String createdBy);

}
