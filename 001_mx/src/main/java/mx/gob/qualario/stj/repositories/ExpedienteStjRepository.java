/*
 * Spring Data JPA repository for ExpedienteStj case files whose queries also reach relations,
 * assignments, execution folders and diligencia values. It combines derived finders, JPQL walking
 * expediente to relacionesExpediente to tipoRelacion, and native SQL where tdt_expediente_stj
 * holds extra columns keyed by id_expediente alongside sdt_expediente. Only updateFolioJuicioOral
 * and updateCentroYDocumento write, and each declares its own transaction; the rest only read.
 * findLastRecordLibroGobierno flattens a case file and many of its diligencia values into one
 * positional report row.
 */
package mx.gob.qualario.stj.repositories;

import com.drarenor.seaged.entities.detalles.RelacionExpediente;

import java.util.List;
import java.util.Optional;

import mx.gob.qualario.stj.entities.ExpedienteStj;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface ExpedienteStjRepository extends JpaRepository<ExpedienteStj, Long>, JpaSpecificationExecutor<ExpedienteStj> {

    /**
     * DISTINCT with IS NOT NULL returns each judicial status used by the expediente's relations
     * once; an empty list when none has one.
     */
    @Query("select DISTINCT(estatusJudicial) from RelacionExpediente where idExpediente = :idExpediente and estatusJudicial IS NOT NULL")
    List<String> getEstatusEtapaCarpeta(@Param("idExpediente") Long idExpediente);

    /**
     * Counts joined rows, so an expediente with several assignments to the same user is counted
     * more than once.
     */
    @Query(value = "SELECT COUNT(*) FROM sdt_expediente e JOIN sdt_asignacion a ON e.id_expediente = a.id_expediente WHERE a.usuario_asignado = :userName",nativeQuery = true)
    Long countCarpetasByUserAsignado(@Param("userName")String userName);

    /**
     * Joins through the relation's idExpediente column rather than a mapped association; empty
     * Optional when the relation id matches nothing.
     */
    @Query("select e from ExpedienteStj e INNER JOIN  RelacionExpediente r on e.id = r.idExpediente where r.id = :relacionId")
    Optional<ExpedienteStj> getExpedienteByRelacion(@Param("relacionId") Long relacionId);

    /**
     * The subquery reads the expediente's folio_interno and appends '/JO', so folio 45/2021
     * becomes 45/2021/JO. Returns rows updated, 0 when the expediente has no tdt_expediente_stj
     * row.
     */
    @Transactional
    @Modifying
    @Query(value = "update tdt_expediente_stj\n" +
            "set folio_juicio_oral = concat((select e.folio_interno from sdt_expediente e where e.id_expediente = :idExpediente), '/JO')\n" +
            "where id_expediente = :idExpediente", nativeQuery = true)
    int updateFolioJuicioOral(@Param("idExpediente") Long idExpediente);

    /**
     * Callers read each Object[] by position: 0 id, 1 nuc, 2 numero, 3 fecha, 4 juez, 5 delito, 6
     * imputado, 7 victima, 8 to 25 the dates and values in select order, 26
     * procedimientoAbreviado; 15 and 16 are always empty strings. Subquery Y keeps, per assigned
     * user, the highest expediente id, so only those expedientes appear; each MAX is taken
     * separately. DISTINCT covers the whole row, so one expediente with several diligencias,
     * parties or delitos yields several rows, each value column filled only on rows of the
     * diligencia holding it. Juez is null unless the role id is '3'.
     */
    @Query(value = "SELECT\n" +
            "distinct(A.id_expediente),\n" +
            "A.folio_externo AS nuc,\n" +
            "A.folio_interno AS numero,\n" +
            "E.dato_f AS fecha,\n" +
            "Z.name AS juez,\n" +
            "W.nombre AS delito,\n" +
            "CONCAT ( C.nombre, ' ', C.paterno, ' ', C.materno ) AS imputado,\n" +
            "CONCAT ( D.nombre, ' ', D.paterno, ' ', D.materno ) AS victima,\n" +
            "F.dato_f AS fechaOrdenAprension1,\n" +
            "G.dato_f AS fechaOrdenAprension2,\n" +
            "H.dato_f AS audienciaInicial,\n" +
            "I.dato_f AS controlDetencion,\n" +
            "J.dato_f AS vinculacionProceso,\n" +
            "K.dato_n AS medidasCautelares,\n" +
            "L.dato_c AS plazoInvestigacion,\n" +
            "'' as cierreInvestigacion,\n" +
            "'' as acuerdoReparatorio,\n" +
            "M.dato_n AS suspencionCondicional,\n" +
            "N.dato_f AS fechaInicio,\n" +
            "O.dato_f AS fechaFinal,\n" +
            "P.dato_f AS audienciaInterna,\n" +
            "Q.dato_f AS juicioOral,\n" +
            "R.dato_f AS apelacion,\n" +
            "S.dato_n AS resolucion,\n" +
            "T.dato_f AS fechaInicio1,\n" +
            "U.dato_f AS fechaFinal2,\n" +
            "X.created AS procedimientoAbreviado\n" +
            "FROM\n" +
            "sdt_expediente A\n" +
            "INNER JOIN sdt_diligencia B ON A.id_expediente = B.id_expediente\n" +
            "LEFT JOIN sdt_persona_expediente C ON A.id_expediente = C.id_expediente\n" +
            "AND C.id_tipo_interviniente = 9\n" +
            "LEFT JOIN sdt_persona_expediente D ON A.id_expediente = D.id_expediente\n" +
            "AND D.id_tipo_interviniente = 10\n" +
            "LEFT JOIN smt_diligencia_valor E ON B.id_diligencia = E.id_diligencia\n" +
            "AND E.id_pantalla_atributo = 'STJPAT01645'\n" +
            "LEFT JOIN smt_diligencia_valor F ON B.id_diligencia = F.id_diligencia\n" +
            "AND F.id_pantalla_atributo = 'STJPAT01698'\n" +
            "LEFT JOIN smt_diligencia_valor G ON B.id_diligencia = G.id_diligencia\n" +
            "AND G.id_pantalla_atributo = 'STJPAT01699'\n" +
            "LEFT JOIN smt_diligencia_valor H ON B.id_diligencia = H.id_diligencia\n" +
            "AND H.id_pantalla_atributo = 'STJPAT01169'\n" +
            "LEFT JOIN smt_diligencia_valor I ON B.id_diligencia = I.id_diligencia\n" +
            "AND I.id_pantalla_atributo = 'STJPAT00863'\n" +
            "LEFT JOIN smt_diligencia_valor J ON B.id_diligencia = J.id_diligencia\n" +
            "AND J.id_pantalla_atributo = 'STJPAT01047'\n" +
            "LEFT JOIN smt_diligencia_valor K ON B.id_diligencia = K.id_diligencia\n" +
            "AND K.id_pantalla_atributo = 'STJPAT01207'\n" +
            "LEFT JOIN smt_diligencia_valor L ON B.id_diligencia = L.id_diligencia\n" +
            "AND L.id_pantalla_atributo = 'STJPAT00505'\n" +
            "LEFT JOIN smt_diligencia_valor M ON B.id_diligencia = M.id_diligencia\n" +
            "AND M.id_pantalla_atributo = 'STJPAT00874'\n" +
            "LEFT JOIN smt_diligencia_valor N ON B.id_diligencia = N.id_diligencia\n" +
            "AND N.id_pantalla_atributo = 'STJPAT00872'\n" +
            "LEFT JOIN smt_diligencia_valor O ON B.id_diligencia = O.id_diligencia\n" +
            "AND O.id_pantalla_atributo = 'STJPAT00873'\n" +
            "LEFT JOIN smt_diligencia_valor P ON B.id_diligencia = P.id_diligencia\n" +
            "AND P.id_pantalla_atributo = 'STJPAT01687'\n" +
            "LEFT JOIN smt_diligencia_valor Q ON B.id_diligencia = Q.id_diligencia\n" +
            "AND Q.id_pantalla_atributo = 'STJPAT00845'\n" +
            "LEFT JOIN smt_diligencia_valor R ON B.id_diligencia = R.id_diligencia\n" +
            "AND R.id_pantalla_atributo = 'STJPAT00038'\n" +
            "LEFT JOIN smt_diligencia_valor S ON B.id_diligencia = S.id_diligencia\n" +
            "AND S.id_pantalla_atributo = 'STJPAT00046'\n" +
            "LEFT JOIN smt_diligencia_valor T ON B.id_diligencia = T.id_diligencia\n" +
            "AND T.id_pantalla_atributo = 'STJPAT00522'\n" +
            "LEFT JOIN smt_diligencia_valor U ON B.id_diligencia = U.id_diligencia\n" +
            "AND U.id_pantalla_atributo = 'STJPAT00961'\n" +
            "LEFT JOIN sdt_delito_expediente V ON A.id_expediente = V.id_expediente\n" +
            "LEFT JOIN sct_delito W ON V.id_delito = W.id_delito\n" +
            "LEFT JOIN sdt_diligencia X ON A.id_expediente = X.id_expediente\n" +
            "AND X.id_pantalla = 'STJPAN00037'\n" +
            "INNER JOIN (\n" +
            "\tSELECT\n" +
            "\t\tMAX(id_expediente) AS idAsig,\n" +
            "\t\tMAX(id_asignacion) AS isAxes,\n" +
            "\t\tMAX(id_rol_asignado) AS idRol,\n" +
            "\t\tusuario_asignado\n" +
            "\tFROM\n" +
            "\t\tsdt_asignacion\n" +
            "\tGROUP BY\n" +
            "\t\tusuario_asignado\n" +
            "\t) Y ON A.id_expediente = Y.idAsig\n" +
            "\tLEFT JOIN smt_rol Z ON Y.idRol = Z.id_rol\n" +
            "\tAND Z.id_rol = '3'\n" +
            "\n" +
            "ORDER BY A.id_expediente;",nativeQuery = true)
    List<Object[]> findLastRecordLibroGobierno();

    /**
     * null when the relation has no execution folder; several folders for one relation raise
     * IncorrectResultSizeDataAccessException.
     */
    @Query(value = "select ce.folio_interno from tdt_carpeta_ejecucion_stj ce \n" +
            "where ce.id_relacion = :idRelacionExpediente", nativeQuery = true)
    public String findCarpetaEjecucion(@Param("idRelacionExpediente")Long idRelacionExpediente);

    /**
     * Returns the expediente's primerJuzgadoOrigen field for the relation; null when the relation
     * is unknown.
     */
    @Query(value = "select e.primerJuzgadoOrigen from ExpedienteStj e join RelacionExpediente re on re.idExpediente = e.id where re.id = :idRelacion")
    String getJuzgadoEjecucionByRelacion(@Param("idRelacion") Long idRelacion);

    /**
     * Sets both columns in one statement and returns the count; as a bulk update it leaves already
     * loaded ExpedienteStj instances unchanged.
     */
    @Transactional
    @Modifying
    @Query("update ExpedienteStj e set e.centroReclusion = :centro, e.documentoRecibido = :documento where e.id = :id")
    Integer updateCentroYDocumento(@Param("centro") String centro, @Param("documento") String documento, @Param("id") Long id);

    List<ExpedienteStj> findExpedienteStjByFolioExternoAndTipoCarpetaIdEquals(String folioExterno,Long tipoCarpetaId);

    /**
     * Derived single-result finder: null when none matches, IncorrectResultSizeDataAccessException
     * when several expedientes share the folio.
     */
    ExpedienteStj findExpedienteStjByFolioInterno(String folioInterno);

    /**
     * Relations from every expediente with that external folio are merged, ordered by ascending
     * relation id.
     */
    @Query("select re from ExpedienteStj e  join e.relacionesExpediente re  join re.tipoRelacion tr  where e.folioExterno = :nuc and tr.id = :idTipoRelacion order by re.id asc")
    List<RelacionExpediente> findRelacionesByExpedienteAndTipo(@Param("nuc") String nuc, @Param("idTipoRelacion") Long idTipoRelacion);

    List<ExpedienteStj> findByFolioExternoAndActivoTrue(String folioExterno);

    /**
     * Reads the segundo_juzgado column, returned as a Long.
     */
    @Query(value = "select segundo_juzgado from tdt_expediente_stj where id_expediente = :idExpediente", nativeQuery = true)
    Long findPartidoOrigenByIdExpediente(@Param(value = "idExpediente")Long idExpediente);

    @Query(value = "select folio_juicio_oral from tdt_expediente_stj where id_expediente = :idExpediente", nativeQuery = true)
    String findFolioJOByIdExpediente(@Param(value = "idExpediente")Long idExpediente);

    /**
     * The subquery resolves the relation to its expediente first; null when either the relation or
     * its extension row is missing.
     */
    @Query(value = "select observaciones from tdt_expediente_stj  where id_expediente = (select id_expediente from sdt_relacion_expediente where id_relacion_expediente = :idRelacion)", nativeQuery = true)
    String findObservacionByIdRelacion(@Param(value = "idRelacion")Long idRelacion);

    /**
     * Relation type is fixed to 1486 here, and ids come back as Integer rather than Long.
     */
    @Query(value = "select id_relacion_expediente from sdt_relacion_expediente where id_expediente = :idExpediente and id_tipo_relacion = 1486 \n", nativeQuery = true)
    List<Integer> findRelacionExpedienteAcusacion(@Param(value = "idExpediente")Long idExpediente);

    /**
     * Same query as findRelacionesByExpedienteAndTipo but keyed by expediente id; the relation
     * type is whatever the caller passes.
     */
    @Query("select re from ExpedienteStj e  join e.relacionesExpediente re  join re.tipoRelacion tr  where e.id = :idExpediente and tr.id = :idTipoRelacion order by re.id asc")
    List<RelacionExpediente> findRelacionExpedienteAprehension(@Param(value = "idExpediente")Long idExpediente, @Param(value = "idTipoRelacion")Long idTipoRelacion);

}
