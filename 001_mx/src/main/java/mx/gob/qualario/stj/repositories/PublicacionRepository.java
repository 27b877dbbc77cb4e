/*
 * Gathers publication data with native SQL: names and sex of accused and victim persons, crimes,
 * folder numbering, the external folio and the book's folder state. The person and crime data is
 * read either for one relation or for the whole expediente. Most reads return raw Object[] rows
 * indexed by select order. The single write changes one publication's classification id and runs
 * in its own transaction.
 */
package mx.gob.qualario.stj.repositories;

import java.util.List;

import mx.gob.qualario.stj.entities.Publicacion;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.transaction.annotation.Transactional;

public interface PublicacionRepository extends JpaRepository<Publicacion, Long>, JpaSpecificationExecutor<Publicacion> {

    /**
     * Columns come back as nombre, paterno, materno, razon_social, tipo_persona and id_sexo at
     * indexes 0–5. The participant types are a fixed literal id list in the SQL. The victim
     * queries use a different list that shares some ids with this one, so one person can appear in
     * both results.
     */
    @Query(value = "select p.nombre, p.paterno, p.materno, p.razon_social, p.tipo_persona, p.id_sexo from datos_persona_relacion p where p.id_relacion_expediente = :idRelacion and p.id_tipo_interviniente in (9, 2775, 2771, 2769, 2767, 2766);", nativeQuery = true)
    List<Object[]> findDatosImputado(@Param("idRelacion") Long idRelacion);

    /**
     * Applies the same accused id list to every person of the expediente instead of reading the
     * per-relation view.
     */
    @Query(value = "select p.nombre, p.paterno, p.materno, p.razon_social, p.tipo_persona, p.id_sexo from sdt_persona_expediente p where p.id_expediente = :idExpediente and p.id_tipo_interviniente in (9, 2775, 2771, 2769, 2767, 2766);", nativeQuery = true)
    List<Object[]> findDatosImputadoExpediente(@Param("idExpediente") Long idExpediente);

    /**
     * Uses the same six columns as the accused query, with the victim list of participant-type
     * ids.
     */
    @Query(value = "select p.nombre, p.paterno, p.materno, p.razon_social, p.tipo_persona, p.id_sexo from datos_persona_relacion p where p.id_relacion_expediente = :idRelacion and p.id_tipo_interviniente in (10, 11, 2776, 2775, 2769, 2768, 2766, 3011);", nativeQuery = true)
    List<Object[]> findDatosVictima(@Param("idRelacion") Long idRelacion);

    /**
     * Applies the victim id list to every person of the expediente.
     */
    @Query(value = "select p.nombre, p.paterno, p.materno, p.razon_social, p.tipo_persona, p.id_sexo from sdt_persona_expediente p where p.id_expediente = :idExpediente and p.id_tipo_interviniente in (10, 11, 2776, 2775, 2769, 2768, 2766, 3011);", nativeQuery = true)
    List<Object[]> findDatosVictimaExpediente(@Param("idExpediente") Long idExpediente);

    /**
     * Returns id_delito and id_relacion_expediente pairs with no defined order.
     */
    @Query(value = "select d.id_delito, d.id_relacion_expediente from libro_gob_delito_relacion d where id_relacion_expediente = :idRelacion", nativeQuery = true)
    List<Object[]> findDelito(@Param("idRelacion") Long idRelacion);

    /**
     * Ordered newest first by created, so index 0 of the list holds the most recently recorded
     * crime.
     */
    @Query(value = "select d.id_delito, d.created from sdt_delito_expediente d where d.id_expediente = :idExpediente order by d.created desc", nativeQuery = true)
    List<Object[]> findDelitoExpediente(@Param("idExpediente") Long idExpediente);

    /**
     * Row columns are consecutivo, anio, partido_judicial and id_tipo_carpeta, in that order.
     */
    @Query(value = "select dc.consecutivo, dc.anio, dc.partido_judicial, id_tipo_carpeta from publicacion_datos_carpeta dc where id_expediente = :idExpediente", nativeQuery = true)
    List<Object[]> findDatosCarpeta(@Param("idExpediente") Long idExpediente);

    /**
     * Returns a list that is empty when the expediente does not exist.
     */
    @Query(value = "select c.folio_externo from sdt_expediente c where id_expediente = :idExpediente", nativeQuery = true)
    List<Object> findNucCarpeta(@Param("idExpediente") Long idExpediente);

    /**
     * Returns a single String: null when no book row has that relation, and an error when several
     * do.
     */
    @Query(value = "select lg.estado_carpeta from tdt_libro_gobierno lg where lg.id_relacion = :idRelacion", nativeQuery = true)
    String findEstadoCarpeta(@Param("idRelacion") Long idRelacion);

    /**
     * The value passed as idTipoAudiencia is written into id_tipo_acuerdo_clasificacion. Returns 1
     * if the publication exists and 0 otherwise.
     */
    @Transactional
    @Modifying
    @Query(value = "update sdt_publicacion set id_tipo_acuerdo_clasificacion = :idTipoAudiencia where id_publicacion = :idPublicacion", nativeQuery = true)
    int updateTipoAudiencia(@Param("idPublicacion") Long idPublicacion, @Param("idTipoAudiencia") Long idTipoAudiencia);
}
