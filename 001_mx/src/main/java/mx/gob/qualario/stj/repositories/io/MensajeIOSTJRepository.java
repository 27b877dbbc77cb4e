/*
 * Queries interoperability messages (MensajeIO, keyed by a String id) through the diligence
 * records that point to them via id_solicitud_io. Some methods return entities, and others return
 * raw column values or Object[] rows. The native queries join sdt_diligencia, sdt_mensaje_io and
 * the related catalog and relation tables directly.
 */
package mx.gob.qualario.stj.repositories.io;

import com.drarenor.seaged.entities.io.MensajeIO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface MensajeIOSTJRepository extends JpaRepository<MensajeIO, String>, JpaSpecificationExecutor<MensajeIO> {

    /**
     * Each Object[] holds 13 columns in select order: folio_interno, folio_externo, id_diligencia,
     * id_io, request type name, operador, created, id_pantalla, id_expediente, id_relacion,
     * imputado, victima and id_relacion_expediente. The operator name comes from matching
     * smi.id_destino, cast to varchar, against values of catalog idCatalogo. The inner joins drop
     * any diligence that lacks a relation, a message or a catalog match. A diligence with several
     * relations appears once per relation, and the newest messages come first.
     */
    @Query(value = "select" +
            " se.folio_interno, se.folio_externo," +
            " sd.id_diligencia, smi.id_io, scv.nombre, _scv.nombre as operador, smi.created," +
            " sd.id_pantalla, se.id_expediente, sdr.id_relacion, sre.id_persona as imputado, sre.id_persona_relacionada as victima, sd.id_relacion_expediente " +
            "from sdt_diligencia sd " +
            "inner join sdt_expediente se on se.id_expediente = sd.id_expediente " +
            "inner join sdt_mensaje_io smi on sd.id_solicitud_io = smi.id_io " +
            "inner join sdt_diligencia_relacion sdr on sdr.id_diligencia = sd.id_diligencia " +
            "inner join sdt_relacion_expediente sre on sre.id_relacion_expediente = sdr.id_relacion " +
            "inner join sct_catalogo_valor scv on scv.id_catalogo_valor = smi.id_tipo_solicitud " +
            "inner join sct_catalogo_valor _scv on _scv.valor = cast(smi.id_destino as varchar) " +
            "where _scv.id_catalogo = :idCatalogo " +
            "and sd.id_pantalla in (:pantallaList) " +
            "and sd.created_by in (:userNameList) " +
            "and sd.estatus_diligencia = :estatus " +
            "order by smi.created desc ", nativeQuery = true)
    List<Object[]> findSolicitudesIOPendiente(
            @Param("idCatalogo") String idCatalogo,
            @Param("pantallaList") List<String> pantallaList,
            @Param("userNameList") List<String> usernameList,
            @Param("estatus") String estatus);

    /**
     * JPQL join on the diligence whose idSolicitudIO equals the message id, filtered by one
     * expediente and a list of request type ids.
     */
    @Query("select m from MensajeIO m join Diligencia d on d.idSolicitudIO = m.id join d.expediente e where e.id = :idExpediente and m.tipoSolicitud.id in (:idTipoSolicitudes)")
    List<MensajeIO> obtenerSolicitudesPorExpedienteYTipo(@Param("idExpediente") Long idExpediente, @Param("idTipoSolicitudes") List<Long> idTipoSolicitudes);

    /**
     * Native select of whole message rows, mapped back to MensajeIO, for the diligences linked to
     * one relation on one screen with the given status.
     */
    @Query(value =
            "select mio.* from sdt_diligencia_relacion dr " +
            "inner join sdt_diligencia d on d.id_diligencia = dr.id_diligencia " +
            "inner join sdt_mensaje_io mio on mio.id_io = d.id_solicitud_io " +
            "where dr.id_relacion = :idRelacion " +
            "and d.id_pantalla = :idPantalla " +
            "and d.estatus_diligencia = :estatus ", nativeQuery = true)
    List<MensajeIO> optenerMensajeIOUEMCSARelacion (@Param("idRelacion") Long idRelacion, @Param("idPantalla") String idPantalla, @Param("estatus") String estatus);

    /**
     * Follows the parent link: returns the id of the message whose id_solicitud_padre equals this
     * diligence's own id_solicitud_io, or null when there is none.
     */
    @Query(value =
            "select m.id_io from sdt_diligencia d " +
            "inner join sdt_mensaje_io m " +
            "on m.id_solicitud_padre = d.id_solicitud_io " +
            "where d.id_diligencia = :idDiligencia", nativeQuery = true)
    String obtenerIdMensajeIO(@Param("idDiligencia") Long idDiligencia);

    /**
     * Returns the mensaje column of the message whose parent is idSolicitudPadre, or null when
     * there is none.
     */
    @Query(value =
            "select mensaje from sdt_mensaje_io where id_solicitud_padre = :idSolicitudPadre",nativeQuery = true)
    String findMensajeByIdSolicitudPadre(@Param("idSolicitudPadre") String idSolicitudPadre);

    /**
     * Returns the request type id stored on one message, or null when the id is unknown.
     */
    @Query(value =
            "select id_tipo_solicitud from sdt_mensaje_io where id_io = :idIO",nativeQuery = true)
    Long getIdSoicitud(@Param("idIO") String idIO);

}
