/*
 * Reads the internal folio of execution folders from tdt_carpeta_ejecucion_stj using native SQL.
 * It sits on top of the inherited CRUD and Specification support for CarpetaEjecucion. Both
 * lookups return a single String, so the matched rows must yield one folio.
 */
package mx.gob.qualario.stj.repositories;

import java.util.List;

import mx.gob.qualario.stj.entities.CarpetaEjecucion;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface CarpetaEjecucionRepository extends JpaRepository<CarpetaEjecucion, Long>,
        JpaSpecificationExecutor<CarpetaEjecucion> {

    /**
     * The id list can match several rows, but the String return holds one value, so callers should
     * pass ids that lead to at most one folio. No match gives null.
     */
    @Query(value = "select folio_interno from tdt_carpeta_ejecucion_stj where id_relacion in (:idsRelacion) ", nativeQuery = true)
    String findFolioInternoByIdRelacion(@Param("idsRelacion") List<Long> idsRelacion);

    /**
     * The subquery picks the lowest relation id of the expediente that has the given judicial
     * status. For example, relations 12 and 7 both matching selects 7, and that relation's folio
     * is returned. With no matching relation, min() yields null and no folio row matches.
     */
    @Query(value = "select folio_interno from tdt_carpeta_ejecucion_stj \n" +
            "where id_relacion = (\n" +
            "select min(id_relacion_expediente) from sdt_relacion_expediente \n" +
            "where id_expediente = :idExpediente \n" +
            "and estatus_judicial = :estatusJudicial)", nativeQuery = true)
    String findFolioEjecucionByIdExpedienteAndEstatusJudicial(@Param("idExpediente") Long idExpediente, @Param("estatusJudicial") String estatusJudicial);
}
