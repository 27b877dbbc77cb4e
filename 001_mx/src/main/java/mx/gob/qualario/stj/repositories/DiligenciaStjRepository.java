/*
 * Spring Data JPA repository for Diligencia rows that mixes JPQL and native SQL over
 * sdt_diligencia, its relation table and its attribute-value table smt_diligencia_valor. Most
 * lookups filter diligencias by screen id (id_pantalla) and then match one value row by attribute
 * id and its value, so a person or catalog entry is found through the value table rather than
 * through a column of the diligencia. Several methods hinge on the interoperability request id
 * id_solicitud_io: one stores it, others read the diligencia, its screen or one of its values back
 * from it, and one changes status for every row carrying it.
 */
package mx.gob.qualario.stj.repositories;

import com.drarenor.seaged.entities.detalles.Diligencia;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public interface DiligenciaStjRepository extends JpaRepository<Diligencia, Long>, JpaSpecificationExecutor<Diligencia> {

    /**
     * The join yields one row per matching value row, so a diligencia whose dato_n equals the
     * person id under two of the three attributes comes back twice. Rows with status '3' are left
     * out.
     */
    @Query("select d from Diligencia as d join d.diligenciaValor dv where d.pantalla.id in ('STJPAN00062','STJPAN00063','STJPAN00064') and d.estatusDiligencia <> '3' and ( dv.diligenciaValorPk.idPantallaAtributo in ('STJPAT01918','STJPAT01914','STJPAT01917') and dv.datoN = :idPersona ) ")
    List<Diligencia> obtenerDiligenciasAsesorActivas(@Param(value = "idPersona") String idPersona);

    /**
     * Same shape as obtenerDiligenciasAsesorActivas, with its own three screens and three
     * attributes, so duplicates arise the same way.
     */
    @Query("select d from Diligencia as d join d.diligenciaValor dv where d.pantalla.id in ('STJPAN00065','STJPAN00066','STJPAN00067') and d.estatusDiligencia <> '3' and ( dv.diligenciaValorPk.idPantallaAtributo in ('STJPAT01931','STJPAT01926','STJPAT01935') and dv.datoN = :idPersona ) ")
    List<Diligencia> obtenerDiligenciasDefensorActivas(@Param(value = "idPersona") String idPersona);

    /**
     * Updates at most the one diligencia with that id and returns the row count, 0 when the id is
     * unknown. As a bulk update it bypasses the persistence context, so a Diligencia already
     * loaded there keeps its old values until refreshed.
     */
    @Modifying
    @Query("UPDATE Diligencia  d SET estatus_diligencia = :estatus, id_solicitud_io = :solicitudIO WHERE id_diligencia = :idDiligencia")
    int actualizarSolicitudIO(@Param("estatus") String estatus, @Param("solicitudIO") String solicitudIO, @Param("idDiligencia")Long idDiligencia);

    /**
     * Returns null when nothing matches. One row is produced per matching relation, so a
     * diligencia linked to two of the given relations gives two rows and Spring Data raises
     * IncorrectResultSizeDataAccessException.
     */
    @Query(value = "select d.id_diligencia from sdt_diligencia d \n" +
            "inner join sdt_diligencia_relacion dr on d.id_diligencia = dr.id_diligencia \n" +
            "inner join smt_diligencia_valor dv on dv.id_diligencia = d.id_diligencia \n" +
            "where d.id_pantalla = 'STJPAN00068' \n" +
            "and dr.id_relacion in (:listIdRelaciones) \n" +
            "and d.estatus_diligencia <> '3' \n" +
            "and dv.id_pantalla_atributo = 'STJPAT01946' \n" +
            "and dv.dato_n = :idCatalogo \n", nativeQuery = true)
    Long optenerDiligenciaMCorSCP(@Param(value = "listIdRelaciones") List<Long> listIdRelaciones, @Param(value = "idCatalogo") String idCatalogo);

    /**
     * null when no diligencia carries the request id; two diligencias sharing it raise
     * IncorrectResultSizeDataAccessException.
     */
    @Query(value = "select id_diligencia from sdt_diligencia where id_solicitud_io = :idIO", nativeQuery = true)
    Long optenerDiligeciaporIdIO(@Param(value = "idIO")String idIO);

    /**
     * TOP 1 has no ORDER BY, so when several related persons match, which id_interoper is
     * returned is not fixed. Only active persons that have a non-null interoperability id count.
     */
    @Query(value = "select top 1 tpes.id_interoper from sdt_relacion_expediente sre \n" +
            "\tinner join sdt_persona_expediente spe on sre.id_persona_relacionada = spe.id_persona_expediente \n" +
            "\tinner join tdt_persona_expediente_stj tpes on sre.id_persona_relacionada = tpes.id_persona_expediente \n" +
            "\twhere sre.id_persona = :idPersona and sre.id_tipo_relacion = :idTipoRelacion and tpes.id_interoper is not null and spe.activo = 1", nativeQuery = true)
    String isAseVicIO(@Param(value = "idPersona")Long idPersona, @Param(value = "idTipoRelacion")Long idTipoRelacion);

    /**
     * Reads the dato_n of attribute STJPAT01963 on the diligencia that carries the given request
     * id; null when either the diligencia or that value row is absent.
     */
    @Query(value = "select dv.dato_n from sdt_diligencia d \n" +
            " inner join smt_diligencia_valor dv \n" +
            " on d.id_diligencia = dv.id_diligencia \n" +
            " where d.id_solicitud_io = :idSolicitudPadre \n" +
            " and dv.id_pantalla_atributo = 'STJPAT01963' \n" +
            " ", nativeQuery = true)
    public String idDiligenciaSolicitudPadreIOUEMCSA(@Param(value = "idSolicitudPadre") String idSolicitudPadre);

    /**
     * Reverse of optenerDiligeciaporIdIO: reads the request id stored on a diligencia, null when
     * the row or the column is empty.
     */
    @Query(value = "select id_solicitud_io from sdt_diligencia where id_diligencia = :idDiligencia", nativeQuery = true)
    public String idSolicitudPadreIOUEMCSA(@Param(value = "idDiligencia")Long idDiligencia);

    @Query(value = "select id_pantalla from sdt_diligencia where id_solicitud_io = :idSolicitudPadre", nativeQuery = true)
    public String idPantallaIO(@Param(value = "idSolicitudPadre")String idSolicitudPadre);

    /**
     * Unlike actualizarSolicitudIO this matches on the request id, so every diligencia sharing it
     * gets the new status; the count tells how many.
     */
    @Modifying
    @Query("UPDATE Diligencia  d SET d.estatusDiligencia = :estatus WHERE d.idSolicitudIO = :idSolicitudPadre")
    int actualizarEstatusSolicitudIOForIdSolicitudPadre(@Param("estatus") String estatus, @Param("idSolicitudPadre") String idSolicitudPadre);

    /**
     * Stores the parent link on one diligencia; returns 0 when the id does not exist.
     */
    @Modifying
    @Query(value= "UPDATE sdt_diligencia  SET id_diligencia_padre = :idDiligenciaPadre WHERE id_diligencia = :idDiligencia", nativeQuery = true)
    int idDiligenciaPadreIOUECSA(@Param("idDiligenciaPadre") Long idDiligenciaPadre, @Param("idDiligencia") Long idDiligencia);

    /**
     * Only diligencias in status '2' on the given screen count. This method matches the person on
     * sre.id_persona, while findSolicitudIOAsesor matches sre.id_persona_relacionada.
     */
    @Query(value = "select sd.id_diligencia from sdt_diligencia sd \n" +
            "\tinner join sdt_relacion_expediente sre on sd.id_relacion_expediente = sre.id_relacion_expediente\n" +
            "\twhere sd.id_pantalla = :idPantalla and sd.estatus_diligencia = '2' and sre.id_persona = :idPersona", nativeQuery = true)
    List<Long> findSolicitudIODefensor(@Param("idPantalla")String idPantalla, @Param("idPersona")Long idPersona);

    @Query(value = "select sd.id_diligencia from sdt_diligencia sd \n" +
            "\tinner join sdt_relacion_expediente sre on sd.id_relacion_expediente = sre.id_relacion_expediente\n" +
            "\twhere sd.id_pantalla = :idPantalla and sd.estatus_diligencia = '2' and sre.id_persona_relacionada = :idPersona", nativeQuery = true)
    List<Long> findSolicitudIOAsesor(@Param(value = "idPantalla")String idPantalla, @Param(value = "idPersona")Long idPersona);

    /**
     * Each inner join can multiply results: a diligencia comes back once per matching relation,
     * value and sdt_mensaje_io row, and one without any message row for its request id is left
     * out. A value row whose dato_n is null fails the <> test under SQL null rules and so is
     * excluded too.
     */
    @Query(value = "select d.* from sdt_diligencia d \n" +
            "inner join sdt_diligencia_relacion dr on d.id_diligencia = dr.id_diligencia \n" +
            "inner join smt_diligencia_valor dv on dv.id_diligencia = d.id_diligencia \n" +
            "inner join sdt_mensaje_io mio on mio.id_solicitud_padre = d.id_solicitud_io \n" +
            "where dv.id_pantalla_atributo = :idPantallaAtributo \n" +
            "and dv.dato_n <> :idCatalogoValor \n" +
            "and d.id_pantalla = :idPantalla \n" +
            "and d.estatus_diligencia = :estatus \n" +
            "and dr.id_relacion = :idRelacion", nativeQuery = true)
    List<Diligencia> optenerDiligenciaPorRelacionAndEstatus(
            @Param(value = "idRelacion") Long idRelacion,
            @Param(value = "idPantalla")String idPantalla,
            @Param(value = "estatus")String estatus,
            @Param(value = "idPantallaAtributo")String idPantallaAtributo,
            @Param(value = "idCatalogoValor")String idCatalogoValor
    );

    /**
     * Unlike optenerDiligenciaMCorSCP this takes one relation, any screen, and a caller-chosen
     * status to exclude; several matching diligencias raise
     * IncorrectResultSizeDataAccessException.
     */
    @Query(value = "select sd.id_diligencia from sdt_diligencia sd \n" +
            "inner join sdt_diligencia_relacion sdr on sd.id_diligencia = sdr.id_diligencia \n" +
            "inner join smt_diligencia_valor sdv on sdv.id_diligencia = sd.id_diligencia \n" +
            "where sdr.id_relacion = :idRelacion \n" +
            "and sdv.id_pantalla_atributo = 'STJPAT01946' \n" +
            "and sdv.dato_n = :idCataloValor \n" +
            "and sd.estatus_diligencia <> :estatus", nativeQuery = true)
    Long optenerSiExisteSCPOMC(@Param(value = "idRelacion")Long idRelacion,
                               @Param(value = "idCataloValor")String idCatalogoValor,
                               @Param(value = "estatus")String estatus);

    /**
     * Fixed to screen STJPAN00031; null when the expediente has no such diligencia for the
     * relation.
     */
    @Query(value = "select id_solicitud_io from sdt_diligencia where id_expediente = :idExpediente and id_pantalla = 'STJPAN00031' and id_relacion_expediente = :idRelacion", nativeQuery = true)
    String getSolicitudIO(@Param(value = "idExpediente")Long idExpediente, @Param(value = "idRelacion")Long idRelacion);

    /**
     * Despite the name, returns the id of the diligencia whose STJPAT02011 value, compared on the
     * text column dato_c, equals the argument.
     */
    @Query(value = "select id_diligencia from smt_diligencia_valor where id_pantalla_atributo = 'STJPAT02011' and dato_c = :idSolicitudPadre", nativeQuery = true)
    Long getIdSolicitudPadre(@Param(value = "idSolicitudPadre")String idSolicitudPadre);

    @Query(value = "select id_expediente from sdt_diligencia where id_diligencia = :idDiligencia", nativeQuery = true)
    Long findIdExpedienteByIdDiligencia(@Param("idDiligencia") Long idDiligencia);


    /**
     * Native select * is mapped to Diligencia; an empty list when the expediente has nothing on
     * that screen.
     */
    @Query(value = "select * from sdt_diligencia where id_pantalla = :idPantalla and id_expediente = :idExpediente",nativeQuery = true)
    List<Diligencia> findAllByIdPantallaAndIdExpediente(@Param(value = "idPantalla") String idPantalla, @Param(value = "idExpediente") Long idExpediente);
}
