/*
 * Spring Data JPA repository over ColaboracionRelacionDocumento rows. It separates them by the
 * esRespuesta flag and returns row ids per relation, either with or without that filter.
 */
package mx.gob.qualario.stj.repositories.colaboraciones;

import java.util.List;

import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ColaboracionRelacionDocumentoRepository extends JpaRepository<ColaboracionRelacionDocumento, Long>
    , JpaSpecificationExecutor<ColaboracionRelacionDocumento> {
    /**
     * Matches rows whose id is in the array; ids with no row are simply absent from the result.
     */
    List<ColaboracionRelacionDocumento> findByIdIn(Long[] ids);

    /**
     * Returns only the rows of one collaboration whose esRespuesta flag is false.
     */
    List<ColaboracionRelacionDocumento> findByColaboracionIdAndEsRespuestaFalse(Long idColaboracion);

    /**
     * Takes many collaboration ids at once and keeps only the rows whose esRespuesta flag is true.
     */
    List<ColaboracionRelacionDocumento> findByColaboracionIdInAndEsRespuestaTrue(List<Long> idsColaboracion);

    /**
     * Walks docs.colaboracion.relacion.id and compares it with :idExpediente, keeping only
     * response rows; returns ids, not entities.
     */
    @Query("select docs.id from ColaboracionRelacionDocumento as docs where docs.colaboracion.relacion.id = :idExpediente and docs.esRespuesta = true")
    List<Long> getIdsColaboracionDocumentoByExpediente(@Param("idExpediente") Long idExpediente);

    /**
     * Same path as the query above but without the esRespuesta filter, so response and
     * non-response ids come back together.
     */
    @Query("select docs.id from ColaboracionRelacionDocumento as docs where docs.colaboracion.relacion.id = :idExpediente")
    List<Long> getIdsColaboracionDocumentoByExpedienteId(@Param("idExpediente") Long idExpediente);
}
