/*
 * Reads and updates the rows that link people to an expediente (RelacionExpediente, table
 * sdt_relacion_expediente). Rows are looked up by expediente and relation type, by id, by
 * diligencia, and through the collaboration, agenda and offence tables. Spring Data builds the
 * implementation at runtime from three kinds of method: derived queries, JPQL over entity fields,
 * and native SQL over table columns. Several lookups take the lowest relation id for an expediente
 * and type, which lets callers treat that row as the expediente's first relation of that type. The
 * single update method runs only inside a transaction the caller opens.
 */
package mx.gob.qualario.stj.repositories;

import com.drarenor.seaged.entities.detalles.RelacionExpediente;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Besides the queries below, this gets CRUD and paging from JpaRepository and criteria queries
 * through Specification objects from JpaSpecificationExecutor.
 */
@Repository
public interface RelacionExpedienteSTJRepository extends JpaRepository<RelacionExpediente, Long>, JpaSpecificationExecutor<RelacionExpediente> {
    /**
     * Spring Data derives this query from the method name, matching the entity's idExpediente
     * field. It returns an empty list when nothing matches.
     */
    List<RelacionExpediente> findByIdExpediente(Long idExpediente);

    /**
     * Returns null when no relation has that id.
     */
    @Query(value = "select re.estatusJudicial from RelacionExpediente re where re.id = :idRelacion")
    String findEstatusJudicial(@Param("idRelacion") Long idRelacion);

    /**
     * Both ids are compared through the related entities, so a relation with no related person or
     * no relation type never matches.
     */
    @Query(value = "select re from RelacionExpediente re where re.personaRelacionada.id = :personaRelacionada and re.tipoRelacion.id = :tipoRelacion")
    List<RelacionExpediente> findRelacionPersonaRelacionada(@Param("personaRelacionada") Long personaRelacionada, @Param("tipoRelacion") Long tipoRelacion);

    /**
     * Returns the number of rows changed: 0 for an unknown id, 1 otherwise. Being a bulk update,
     * it needs an active transaction and bypasses already loaded entities, which keep their old
     * subEstatus until reloaded.
     */
    @Modifying
    @Query("update RelacionExpediente re set re.subEstatus = :estatus where re.id = :idRelacion")
    Integer updateEstatusRelacion(@Param("idRelacion") Long idRelacion, @Param("estatus") String estatus);

    /**
     * Native counterpart of a by-expediente lookup, narrowed to one relation type.
     */
    @Query(value = "select re.* from sdt_relacion_expediente re where re.id_expediente = :idExpediente and re.id_tipo_relacion = :tipoRelacion", nativeQuery = true)
    List<RelacionExpediente> findAllByRelacionExpediente(@Param("idExpediente") Long idExpediente, @Param("tipoRelacion") Long tipoRelacion);

    /**
     * Same filter as findAllByRelacionExpediente, but returns only the ids.
     */
    @Query(value =  "select re.id_relacion_expediente from sdt_relacion_expediente re where re.id_expediente = :idExpediente and re.id_tipo_relacion = :tipoRelacion", nativeQuery = true)
    List<Integer> findAllByRelacionExpedienteID(@Param("idExpediente") Long idExpediente, @Param("tipoRelacion") Long tipoRelacion);

    @Query(value = "select re.* from sdt_relacion_expediente re where re.id_relacion_expediente in (:idRelaciones)", nativeQuery = true)
    List<RelacionExpediente> findAllRelacion(@Param("idRelaciones") List<Long> idRelaciones);

    /**
     * min() over no rows yields one NULL row, so an expediente with no relation of that type gives
     * null rather than an error. For example, ids 40, 12 and 25 give 12.
     */
    @Query(value = "select min(id_relacion_expediente) from sdt_relacion_expediente where id_expediente = :idExpediente and id_tipo_relacion = :tipoRelacion", nativeQuery = true)
    Integer findRelacion(@Param("idExpediente") Long idExpediente, @Param("tipoRelacion") Long tipoRelacion);

    /**
     * The Pageable supplies the page size, offset and sort that are applied to this native select.
     */
    @Query(value = "select * from sdt_relacion_expediente where id_expediente = :idExpediente and id_tipo_relacion = :tipoRelacion", nativeQuery = true)
    Page<RelacionExpediente> findAllRealacionVicImpDel(Pageable pageableRequest, @Param("idExpediente") Long idExpediente, @Param("tipoRelacion") Long tipoRelacion);

    /**
     * The join goes through the sdt_diligencia_relacion link table, so a relation linked twice to
     * the same diligencia appears twice.
     */
    @Query(value = "select * from sdt_relacion_expediente re\n" +
            "inner join sdt_diligencia_relacion dr\n" +
            "on re.id_relacion_expediente = dr.id_relacion\n" +
            "where dr.id_diligencia = :idDiligencia", nativeQuery = true)
    List<RelacionExpediente> findAllByDiligencia(@Param("idDiligencia") Long idDiligencia);

    @Query(value = "select id_relacion_expediente from sdt_relacion_expediente re\n" +
            "inner join sdt_diligencia_relacion dr\n" +
            "on re.id_relacion_expediente = dr.id_relacion\n" +
            "where dr.id_diligencia = :idDiligencia", nativeQuery = true)
    List<Integer> findAllByIdDiligencia(@Param("idDiligencia") Long idDiligencia);

    /**
     * Returns collaboration ids for the expediente's lowest-id relation of the given type, the
     * same row findRelacion picks. It keeps only rows whose status and receptor match the literals
     * in the SQL and whose agenda has the given hearing type. A collaboration with several
     * matching movement or agenda rows is returned once per combination.
     */
    @Query(value = "select cs.id_colaboracion_stj from sdt_relacion_expediente re \n" +
            "inner join sdt_colaboracion_stj cs \n" +
            "on re.id_relacion_expediente = cs.id_relacion \n" +
            "inner join sdt_colaboracion_relacion_movimiento_stj crm \n" +
            "on cs.id_colaboracion_stj = crm.id_colaboracion_stj \n" +
            "inner join sdt_agenda a \n" +
            "on a.id_colaboracion = cs.id_colaboracion_stj \n" +
            "where crm.id_estatus_stj = '5' \n" +
            "and cs.id_colaboracion_receptor_stj = '1' \n" +
            "and a.id_tipo_audiencia = :idTipo \n" +
            "and re.id_relacion_expediente = (\n" +
            "select min(id_relacion_expediente) \n" +
            "from sdt_relacion_expediente\n" +
            "where id_expediente = :idExpediente \n" +
            "and id_tipo_relacion = :tipoRelacion);", nativeQuery = true)
    List<Long> findAllExisteRespestaColaboracion(@Param("idExpediente") Long idExpediente, @Param("tipoRelacion") Long tipoRelacion, @Param("idTipo") Long idTipo);

    /**
     * Reads sdt_diligencia directly rather than relation rows. It returns the ids of diligencias
     * in the expediente whose id_pantalla is one of the given values.
     */
    @Query(value = "select id_diligencia from sdt_diligencia d \n" +
            "where id_pantalla in (:pantallas)\n" +
            "and id_expediente = :idExpediente", nativeQuery = true)
    List<Long> findByAutos(@Param("idExpediente") Long idExpediente, @Param("pantallas") List<String> pantallas);

    @Query(value = "select scs.id_colaboracion_stj from sdt_colaboracion_stj scs \n" +
            "inner join sdt_colaboracion_relacion_movimiento_stj scrm on scs.id_colaboracion_stj = scrm.id_colaboracion_stj \n" +
            "where scrm.id_estatus_stj = '5' and scs.id_relacion = :idRelacion", nativeQuery = true)
    List<Long> findRespuestaColabRelacion(@Param("idRelacion") Long idRelacion);

    /**
     * Like findRespuestaColabRelacion, but also needs an agenda row whose hearing type is the
     * literal in the SQL.
     */
    @Query(value = "select scrms.id_estatus_stj from sdt_agenda sa\n" +
            "inner join sdt_colaboracion_stj scs on sa.id_colaboracion = scs.id_colaboracion_stj\n" +
            "inner join sdt_colaboracion_relacion_movimiento_stj scrms on scs.id_colaboracion_stj = scrms.id_colaboracion_stj\n" +
            "where sa.id_tipo_audiencia = 1881 and scs.id_relacion = :idRelacion and scrms.id_estatus_stj = '5'", nativeQuery = true)
    List<Long> findRespuestaColabInterm(@Param("idRelacion") Long idRelacion);

    /**
     * Matches a relation by both of its persons and by one offence, through the
     * srl_relacion_delito_expediente link table.
     */
    @Query(value = "select sre.id_relacion_expediente ,sre.id_persona, sre.id_persona_relacionada, sde.id_delito_expediente from srl_relacion_delito_expediente srde \n" +
            "inner join sdt_delito_expediente sde on sde.id_delito_expediente = srde.id_delito_expediente \n" +
            "inner join sdt_relacion_expediente sre on srde.id_relacion_expediente = sre.id_relacion_expediente \n" +
            "where sre.id_persona = :idPersona and sre.id_persona_relacionada = :idPersonaRelacionada and sde.id_delito_expediente = :idDelito ", nativeQuery = true)
    List<Long> findRelacionImpVicDel(@Param("idPersona") Long idPersona, @Param("idPersonaRelacionada") Long idPersonaRelacionada, @Param("idDelito") Long idDelito);

    /**
     * The subquery takes the person of the given relation. All relations of that same person with
     * the requested type are then returned, including the given relation itself when its type
     * matches. An unknown idRelacion makes the subquery NULL, which gives an empty list.
     */
    @Query(value="select id_relacion_expediente \n" +
            "from sdt_relacion_expediente \n" +
            "where id_persona = (select id_persona from sdt_relacion_expediente where id_relacion_expediente = :idRelacion)\n" +
            "and id_tipo_relacion = :tipoRelacion", nativeQuery = true)
    List<Long> obtenerRelacionesImputado(@Param("idRelacion") Long idRelacion, @Param("tipoRelacion") Long tipoRelacion);

    @Query(value = "select estatus_judicial from sdt_relacion_expediente where id_relacion_expediente = :idRelacion", nativeQuery = true)
    String obtenerEstatusJudicialPorIdRelacion(@Param("idRelacion") Long idRelacion);

    @Query(value =  "select re.id_relacion_expediente from sdt_relacion_expediente re where re.id_expediente = :idExpediente and re.id_tipo_relacion = :tipoRelacion", nativeQuery = true)
    List<Long> findAllByRelacionExpedienteIDLong(@Param("idExpediente") Long idExpediente, @Param("tipoRelacion") Long tipoRelacion);

    /**
     * Returns null when the id is absent.
     */
    @Query(value = "select * from sdt_relacion_expediente where id_relacion_expediente = :idRelacion",nativeQuery = true)
    RelacionExpediente findByIdRelacion(@Param("idRelacion") Long idRelacion);

    @Query(value="select id_expediente from sdt_relacion_expediente where id_relacion_expediente = :idRelacion", nativeQuery = true)
    Long findIdExpedienteByIdRelacion(@Param("idRelacion") Long idRelacion);

    /**
     * Same query as findRelacion, returning Long instead of Integer.
     */
    @Query(value = "select min(id_relacion_expediente) from sdt_relacion_expediente where id_expediente = :idExpediente and id_tipo_relacion = :tipoRelacion", nativeQuery = true)
    Long findRelacionPadre(@Param("idExpediente") Long idExpediente, @Param("tipoRelacion") Long tipoRelacion);

    /**
     * Returns the id_expediente of each matching sdt_expediente_interoper row. The
     * tipo relacion 1486 and estatus 'Inicial' filters are fixed in the SQL.
     */
    @Query(value = "select sei.id_expediente from sdt_expediente_interoper sei where sei.id_expediente = any (select se.id_expediente from sdt_relacion_expediente sre \n" +
            "\t inner join sdt_expediente se on sre.id_expediente = se.id_expediente \n" +
            "\t where se.folio_externo = :nuc and se.folio_interno = :folio \n" +
            "\t and sre.id_tipo_relacion = 1486 and sre.estatus_judicial = 'Inicial')", nativeQuery = true)
    List<Long> findNucFolio(@Param("nuc") String nuc,@Param("folio") String folio);
}
