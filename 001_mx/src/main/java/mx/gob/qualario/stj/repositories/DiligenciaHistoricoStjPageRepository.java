/*
 * Queries over Diligencia that feed pending-work trays. Most methods build BandejaPendiente rows
 * through a JPQL constructor expression from the joined diligencia, screen, relation, both
 * persons, delito and expediente. Each tray is filtered by one of: assigned user and role,
 * judicial district, or the emisor or receptor of a ColaboracionStj. The remaining methods are
 * point lookups by id plus one native status update. Callers pass the screen ids (solicitudes,
 * idOtrasAudiencias) and the catalog ids (otrasAudiencias) that decide which diligencias reach a
 * tray. Because every tray joins the relation's delitos, one diligencia can produce several rows.
 */
package mx.gob.qualario.stj.repositories;

import com.drarenor.seaged.entities.detalles.Diligencia;

import java.util.List;

import mx.gob.qualario.stj.entities.BandejaPendiente;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface DiligenciaHistoricoStjPageRepository extends JpaRepository<Diligencia, Long>, JpaSpecificationExecutor<Diligencia> {
    /**
     * Returns every diligencia of the expediente whatever its status, or an empty list.
     */
    @Query("SELECT d FROM Diligencia d " +
            "WHERE d.expediente.id = :idExpediente")
    List<Diligencia> findDiligenciasBy(@Param("idExpediente") Long idExpediente);

    /**
     * Tray for one user under one role, leaving out diligencias whose status equals
     * estatusDiligencia. A row passes when its screen id is in solicitudes. It also passes when
     * its screen is idOtrasAudiencias and the left join found a value row under one of the two
     * fixed attributes with datoN in otrasAudiencias. For solicitudes screens with no such value
     * row, cv.valor and dv.datoC come back null. cv is the CatalogoValor whose id equals that
     * numeric datum. The 22 selected values must keep the order of the matching BandejaPendiente
     * constructor. Example: a relation with two delitos yields two rows that differ only in
     * sd.nombre. Rows are sorted by status ascending, newest first within a status.
     */
    @Query("select " +
            "new mx.gob.qualario.stj.entities.BandejaPendiente(" +
            "d.id, e.id, re.id, p.id, p.nombre, p.url, " +
            "d.estatusDiligencia, " +
            "pe.nombre, pe.paterno, pe.materno, " +
            "_pe.nombre, _pe.paterno, _pe.materno, " +
            "pe.razonSocial, _pe.razonSocial, sd.nombre, d.created, e.folioInterno, pe.tipoPersona, _pe.tipoPersona, cv.valor, dv.datoC) " +

            "from Diligencia d " +
            "inner join d.pantalla p " +
            "inner join d.relacionExpediente re " +
            "inner join re.persona pe " +
            "inner join re.personaRelacionada _pe " +
            "inner join d.expediente e " +
            "inner join RelacionDelitoExpediente rde on rde.idRelacionExpediente = re.id " +
            "inner join rde.delitoExpediente de " +
            "inner join de.delito sd " +
            "inner join e.asignacion a " +
            "left outer join d.diligenciaValor dv on dv.diligenciaValorPk.idDiligencia = d.id " +
            "and dv.diligenciaValorPk.idPantallaAtributo in ('STJPAT01727','STJPAT01576') " +
            "and CAST(dv.datoN AS long) in (:otrasAudiencias) " +
            "left outer join CatalogoValor cv on cv.id = CAST(dv.datoN AS int) " +

            "where a.usuarioAsignado = :userAsignado and a.rolAsignado.id = :idRolAsignado " +
            "and (p.id in (:solicitudes) " +
            "or (p.id = :idOtrasAudiencias and dv.diligenciaValorPk.idPantallaAtributo in ('STJPAT01727','STJPAT01576') " +
            "and ( CAST(dv.datoN AS long) in (:otrasAudiencias) or dv.datoC is not null )  ) )" +
            "and d.estatusDiligencia <> :estatusDiligencia order by d.estatusDiligencia asc, d.created desc ")
    List<BandejaPendiente> findUserAsignadoAndRolAsignado(
            @Param("userAsignado") String userAsignado,
            @Param("idRolAsignado") String idRolAsignado,
            @Param("solicitudes") List<String> solicitudes,
            @Param("otrasAudiencias") List<Long> otrasAudiencias,
            @Param("idOtrasAudiencias") String idOtrasAudiencias,
            @Param("estatusDiligencia") String estatusDiligencia);

    /**
     * Same tray keyed by judicial district instead of by user. ExpedienteStj is joined on the
     * shared expediente id and filtered by partidoJudicial, so the assignments of every user
     * holding the role in that district appear. It also keeps only relations whose estatusJudicial
     * is null or listed in etapas, and still drops the excluded diligencia status.
     */
    @Query("select " +
            "new mx.gob.qualario.stj.entities.BandejaPendiente(" +
            "d.id, e.id, re.id, p.id, p.nombre, p.url, " +
            "d.estatusDiligencia, " +
            "pe.nombre, pe.paterno, pe.materno, " +
            "_pe.nombre, _pe.paterno, _pe.materno, " +
            "pe.razonSocial, _pe.razonSocial, sd.nombre, d.created, e.folioInterno, pe.tipoPersona, _pe.tipoPersona, cv.valor, dv.datoC) " +

            "from Diligencia d " +
            "inner join d.pantalla p " +
            "inner join d.relacionExpediente re " +
            "inner join re.persona pe " +
            "inner join re.personaRelacionada _pe " +
            "inner join d.expediente e " +
            "inner join ExpedienteStj estj on e.id = estj.id " +
            "inner join RelacionDelitoExpediente rde on rde.idRelacionExpediente = re.id " +
            "inner join rde.delitoExpediente de " +
            "inner join de.delito sd " +
            "inner join e.asignacion a " +
            "left outer join d.diligenciaValor dv on dv.diligenciaValorPk.idDiligencia = d.id " +
            "and dv.diligenciaValorPk.idPantallaAtributo in ('STJPAT01727','STJPAT01576') " +
            "and CAST(dv.datoN AS long) in (:otrasAudiencias) " +
            "left outer join CatalogoValor cv on cv.id = CAST(dv.datoN AS int) " +

            "where estj.partidoJudicial.id = :idPartido and a.rolAsignado.id = :idRolAsignado " +
            "and (p.id in (:solicitudes) " +
            "or (p.id = :idOtrasAudiencias and dv.diligenciaValorPk.idPantallaAtributo in ('STJPAT01727','STJPAT01576') " +
            "and ( CAST(dv.datoN AS long) in (:otrasAudiencias) or dv.datoC is not null )  ) )" +
            "and (re.estatusJudicial is null or re.estatusJudicial in (:etapas) )" +
            "and d.estatusDiligencia <> :estatusDiligencia order by d.estatusDiligencia asc, d.created desc ")
    List<BandejaPendiente> findIdPartido(
            @Param("idPartido") Long idPartido,
            @Param("idRolAsignado") String idRolAsignado,
            @Param("solicitudes") List<String> solicitudes,
            @Param("otrasAudiencias") List<Long> otrasAudiencias,
            @Param("idOtrasAudiencias") String idOtrasAudiencias,
            @Param("etapas") List<String> etapas,
            @Param("estatusDiligencia") String estatusDiligencia);

    /**
     * Per-user, per-role tray that applies the etapas filter but takes no status parameter. It
     * therefore returns diligencias of every status, including those
     * findUserAsignadoAndRolAsignado drops. The join, value and ordering rules match the trays
     * above.
     */
    @Query("select " +
            "new mx.gob.qualario.stj.entities.BandejaPendiente(" +
            "d.id, e.id, re.id, p.id, p.nombre, p.url, " +
            "d.estatusDiligencia, " +
            "pe.nombre, pe.paterno, pe.materno, " +
            "_pe.nombre, _pe.paterno, _pe.materno, " +
            "pe.razonSocial, _pe.razonSocial, sd.nombre, d.created, e.folioInterno, pe.tipoPersona, _pe.tipoPersona, cv.valor, dv.datoC) " +

            "from Diligencia d " +
            "inner join d.pantalla p " +
            "inner join d.relacionExpediente re " +
            "inner join re.persona pe " +
            "inner join re.personaRelacionada _pe " +
            "inner join d.expediente e " +
            "inner join RelacionDelitoExpediente rde on rde.idRelacionExpediente = re.id " +
            "inner join rde.delitoExpediente de " +
            "inner join de.delito sd " +
            "inner join e.asignacion a " +
            "left outer join d.diligenciaValor dv on dv.diligenciaValorPk.idDiligencia = d.id " +
            "and dv.diligenciaValorPk.idPantallaAtributo in ('STJPAT01727','STJPAT01576') " +
            "and CAST(dv.datoN AS long) in (:otrasAudiencias) " +
            "left outer join CatalogoValor cv on cv.id = CAST(dv.datoN AS int) " +

            "where a.usuarioAsignado = :userAsignado " +
            "and (p.id in (:solicitudes) " +
            "or (p.id = :idOtrasAudiencias and dv.diligenciaValorPk.idPantallaAtributo in ('STJPAT01727','STJPAT01576') " +
            "and ( CAST(dv.datoN AS long) in (:otrasAudiencias) or dv.datoC is not null ) ) )" +
            "and (re.estatusJudicial is null or re.estatusJudicial in (:etapas) )" +
            "and a.rolAsignado.id = :idRolAsignado order by d.estatusDiligencia asc, d.created desc ")
    List<BandejaPendiente> findAllUserAsignadoRolAsignado(
            @Param("userAsignado") String userAsignado,
            @Param("idRolAsignado") String idRolAsignado,
            @Param("solicitudes") List<String> solicitudes,
            @Param("otrasAudiencias") List<Long> otrasAudiencias,
            @Param("idOtrasAudiencias") String idOtrasAudiencias,
            @Param("etapas") List<String> etapas);

    /**
     * Collaboration tray for the user recorded as emisor of a ColaboracionStj on the diligencia's
     * relation. The expediente assignment is not joined here, so assignee and role play no part.
     * It selects 23 values with c.id last, so it needs the BandejaPendiente constructor that takes
     * the collaboration id. A relation with two collaborations from the same emisor doubles every
     * row. No status or etapa filter applies.
     */
    @Query("select " +
            "new mx.gob.qualario.stj.entities.BandejaPendiente(" +
            "d.id, e.id, re.id, p.id, p.nombre, p.url, " +
            "d.estatusDiligencia, " +
            "pe.nombre, pe.paterno, pe.materno, " +
            "_pe.nombre, _pe.paterno, _pe.materno, " +
            "pe.razonSocial, _pe.razonSocial, sd.nombre, d.created, e.folioInterno, pe.tipoPersona, _pe.tipoPersona, cv.valor, dv.datoC, c.id) " +

            "from Diligencia d " +
            "inner join d.pantalla p " +
            "inner join d.relacionExpediente re " +
            "inner join re.persona pe " +
            "inner join re.personaRelacionada _pe "+
            "inner join d.expediente e " +
            "inner join RelacionDelitoExpediente rde on rde.idRelacionExpediente = re.id " +
            "inner join rde.delitoExpediente de " +
            "inner join de.delito sd " +
            "inner join ColaboracionStj c on c.relacion.id = re.id " +
            "left outer join d.diligenciaValor dv on dv.diligenciaValorPk.idDiligencia = d.id " +
            "and dv.diligenciaValorPk.idPantallaAtributo in ( 'STJPAT01727','STJPAT01576' ) " +
            "and CAST(dv.datoN AS long) in (:otrasAudiencias) " +
            "left outer join CatalogoValor cv on cv.id = CAST(dv.datoN AS int) " +

            "where c.emisor.id = :idUsuarioAsignado and (p.id in (:solicitudes) " +
            "or (p.id = :idOtrasAudiencias and dv.diligenciaValorPk.idPantallaAtributo in ('STJPAT01727','STJPAT01576') " +
            "and ( CAST(dv.datoN AS long) in (:otrasAudiencias) or dv.datoC is not null ) ) )" +
            "and :atributosPantalla = :atributosPantalla " +
            "order by d.estatusDiligencia asc, d.created desc ")
    List<BandejaPendiente> findAllDiligenceReceptorAsignado(
            @Param("idUsuarioAsignado") Long idUsuarioAsignado,
            @Param("otrasAudiencias") List<Long> otrasAudiencias,
            @Param("idOtrasAudiencias") String idOtrasAudiencias,
            @Param("atributosPantalla") List<String> atributosPantalla,
            @Param("solicitudes") List<String> solicitudes);

    /**
     * Emisor-side collaboration tray like the one above, but it drops every diligencia whose
     * status is '3'. Each branch of the status condition repeats that test, so estatusJudicial
     * never brings such a row back. Rows are ordered only by status, so their order within one
     * status is not fixed.
     */
    @Query("select " +
            "new mx.gob.qualario.stj.entities.BandejaPendiente(" +
            "d.id, e.id, re.id, p.id, p.nombre, p.url, " +
            "d.estatusDiligencia, " +
            "pe.nombre, pe.paterno, pe.materno, " +
            "_pe.nombre, _pe.paterno, _pe.materno, " +
            "pe.razonSocial, _pe.razonSocial, sd.nombre, d.created, e.folioInterno, pe.tipoPersona, _pe.tipoPersona, cv.valor, dv.datoC, c.id) " +

            "from Diligencia d " +
            "inner join d.pantalla p " +
            "inner join d.relacionExpediente re " +
            "inner join re.persona pe " +
            "inner join re.personaRelacionada _pe "+
            "inner join d.expediente e " +
            "inner join RelacionDelitoExpediente rde on rde.idRelacionExpediente = re.id " +
            "inner join rde.delitoExpediente de " +
            "inner join de.delito sd " +
            "inner join ColaboracionStj c on c.relacion.id = re.id " +
            "left outer join d.diligenciaValor dv on dv.diligenciaValorPk.idDiligencia = d.id " +
            "and dv.diligenciaValorPk.idPantallaAtributo in ( 'STJPAT01727','STJPAT01576' ) " +
            "and CAST(dv.datoN AS long) in (:otrasAudiencias) " +
            "left outer join CatalogoValor cv on cv.id = CAST(dv.datoN AS int) " +

            "where c.emisor.id = :idUsuarioAsignado " +
            "and (p.id in (:solicitudes) " +
            "or (p.id = :idOtrasAudiencias and dv.diligenciaValorPk.idPantallaAtributo in ('STJPAT01727','STJPAT01576') " +
            "and ( CAST(dv.datoN AS long) in (:otrasAudiencias) or dv.datoC is not null ) ) )" +
            "and :atributosPantalla = :atributosPantalla " +
            "and (d.estatusDiligencia <> '3' " +
            "or (re.estatusJudicial in (:etapas) and d.estatusDiligencia <> '3') " +
            "or (re.estatusJudicial in (:etapasMax) and d.estatusDiligencia <> '3'))" +
            "order by d.estatusDiligencia asc")
    List<BandejaPendiente> findDiligenceReceptorAsignado(
            @Param("idUsuarioAsignado") Long idUsuarioAsignado,
            @Param("otrasAudiencias") List<Long> otrasAudiencias,
            @Param("idOtrasAudiencias") String idOtrasAudiencias,
            @Param("etapas") List<String> etapas,
            @Param("etapasMax") List<String> etapasMax,
            @Param("atributosPantalla") List<String> atributosPantalla,
            @Param("solicitudes") List<String> solicitudes);

    /**
     * Native bulk update running in its own transaction. It returns the number of rows changed: 0
     * when the diligencia does not exist or belongs to another expediente. It bypasses the
     * persistence context, so Diligencia instances already loaded in the same session keep their
     * old status until reloaded.
     */
    @Transactional
    @Modifying
    @Query(value = "update sdt_diligencia set estatus_diligencia = :estatusDiligencia " +
            " where id_expediente = :idExpediente and id_diligencia  = :idDiligencia", nativeQuery = true)
    int cambiarEstatusDiligencia(
            @Param("estatusDiligencia") String estatusDiligencia,
            @Param("idExpediente") Long idExpediente,
            @Param("idDiligencia") Long idDiligencia);

    /**
     * Finds, through sdt_diligencia_relacion, the diligencia of one screen linked to a relation.
     * It returns null when none matches. More than one match makes the single-value return fail,
     * so the call works only while each screen has at most one diligencia per relation.
     */
    @Query(value = "select d.id_diligencia from sdt_diligencia  d\n" +
            "inner join sdt_diligencia_relacion dr\n" +
            "on d.id_diligencia = dr.id_diligencia\n" +
            "where d.id_pantalla = :idPantalla " +
            "and dr.id_relacion = :idRelacion", nativeQuery = true)
    Long findDiligencia(@Param("idPantalla") String idPantalla,
            @Param("idRelacion") Long idRelacion);

    /**
     * Native primary-key lookup returning the mapped entity, or null when absent, instead of the
     * Optional that findById gives.
     */
    @Query(value = "select * from sdt_diligencia where id_diligencia = :idDiligencia", nativeQuery = true)
    Diligencia findByIdDiligencia(@Param("idDiligencia") Long idDiligencia);


    /**
     * Receptor-side counterpart of the emisor collaboration tray: it filters on c.receptor.id. It
     * accepts a third fixed attribute in both the value join and the otras-audiencias test, so
     * values stored under 'STJPAT01751' also fill cv.valor and dv.datoC. It applies no status or
     * etapa filter and projects 23 values like the other collaboration queries.
     */
    @Query("select " +
            "new mx.gob.qualario.stj.entities.BandejaPendiente(" +
            "d.id, e.id, re.id, p.id, p.nombre, p.url, " +
            "d.estatusDiligencia, " +
            "pe.nombre, pe.paterno, pe.materno, " +
            "_pe.nombre, _pe.paterno, _pe.materno, " +
            "pe.razonSocial, _pe.razonSocial, sd.nombre, d.created, e.folioInterno, pe.tipoPersona, _pe.tipoPersona, cv.valor, dv.datoC, c.id) " +

            "from Diligencia d " +
            "inner join d.pantalla p " +
            "inner join d.relacionExpediente re " +
            "inner join re.persona pe " +
            "inner join re.personaRelacionada _pe "+
            "inner join d.expediente e " +
            "inner join RelacionDelitoExpediente rde on rde.idRelacionExpediente = re.id " +
            "inner join rde.delitoExpediente de " +
            "inner join de.delito sd " +
            "inner join ColaboracionStj c on c.relacion.id = re.id " +
            "left outer join d.diligenciaValor dv on dv.diligenciaValorPk.idDiligencia = d.id " +
            "and dv.diligenciaValorPk.idPantallaAtributo in ( 'STJPAT01727','STJPAT01576', 'STJPAT01751' ) " +
            "and CAST(dv.datoN AS long) in (:otrasAudiencias) " +
            "left outer join CatalogoValor cv on cv.id = CAST(dv.datoN AS int) " +

            "where c.receptor.id = :idUsuarioAsignado and (p.id in (:solicitudes) " +
            "or (p.id = :idOtrasAudiencias and dv.diligenciaValorPk.idPantallaAtributo in ('STJPAT01727','STJPAT01576', 'STJPAT01751') " +
            "and ( CAST(dv.datoN AS long) in (:otrasAudiencias) or dv.datoC is not null ) ) )" +
            "and :atributosPantalla = :atributosPantalla " +
            "order by d.estatusDiligencia asc, d.created desc ")
    List<BandejaPendiente> findAllDiligenceReceptorAsignadoBandejaTEjecucion(
            @Param("idUsuarioAsignado") Long idUsuarioAsignado,
            @Param("otrasAudiencias") List<Long> otrasAudiencias,
            @Param("idOtrasAudiencias") String idOtrasAudiencias,
            @Param("atributosPantalla") List<String> atributosPantalla,
            @Param("solicitudes") List<String> solicitudes);

    /**
     * Receptor-side tray with the three-attribute value join that also drops diligencias of status
     * '3'. Unlike its emisor twin, it sorts newest first within each status.
     */
    @Query("select " +
            "new mx.gob.qualario.stj.entities.BandejaPendiente(" +
            "d.id, e.id, re.id, p.id, p.nombre, p.url, " +
            "d.estatusDiligencia, " +
            "pe.nombre, pe.paterno, pe.materno, " +
            "_pe.nombre, _pe.paterno, _pe.materno, " +
            "pe.razonSocial, _pe.razonSocial, sd.nombre, d.created, e.folioInterno, pe.tipoPersona, _pe.tipoPersona, cv.valor, dv.datoC, c.id) " +

            "from Diligencia d " +
            "inner join d.pantalla p " +
            "inner join d.relacionExpediente re " +
            "inner join re.persona pe " +
            "inner join re.personaRelacionada _pe "+
            "inner join d.expediente e " +
            "inner join RelacionDelitoExpediente rde on rde.idRelacionExpediente = re.id " +
            "inner join rde.delitoExpediente de " +
            "inner join de.delito sd " +
            "inner join ColaboracionStj c on c.relacion.id = re.id " +
            "left outer join d.diligenciaValor dv on dv.diligenciaValorPk.idDiligencia = d.id " +
            "and dv.diligenciaValorPk.idPantallaAtributo in ( 'STJPAT01727','STJPAT01576', 'STJPAT01751' ) " +
            "and CAST(dv.datoN AS long) in (:otrasAudiencias) " +
            "left outer join CatalogoValor cv on cv.id = CAST(dv.datoN AS int) " +

            "where c.receptor.id = :idUsuarioAsignado " +
            "and (p.id in (:solicitudes) " +
            "or (p.id = :idOtrasAudiencias and dv.diligenciaValorPk.idPantallaAtributo in ('STJPAT01727','STJPAT01576', 'STJPAT01751') " +
            "and ( CAST(dv.datoN AS long) in (:otrasAudiencias) or dv.datoC is not null ) ) )" +
            "and :atributosPantalla = :atributosPantalla " +
            "and (d.estatusDiligencia <> '3' " +
            "or (re.estatusJudicial in (:etapas) and d.estatusDiligencia <> '3') " +
            "or (re.estatusJudicial in (:etapasMax) and d.estatusDiligencia <> '3'))" +
            "order by d.estatusDiligencia asc, d.created desc ")
    List<BandejaPendiente> findDiligenceReceptorAsignadoBandejaTEjecucion(
            @Param("idUsuarioAsignado") Long idUsuarioAsignado,
            @Param("otrasAudiencias") List<Long> otrasAudiencias,
            @Param("idOtrasAudiencias") String idOtrasAudiencias,
            @Param("etapas") List<String> etapas,
            @Param("etapasMax") List<String> etapasMax,
            @Param("atributosPantalla") List<String> atributosPantalla,
            @Param("solicitudes") List<String> solicitudes);

    /**
     * Two-step native lookup. The inner select reads the parent id of the given diligencia, and
     * the outer one reads that parent's id_solicitud_io. The result is null when the diligencia is
     * absent or has no parent, since equality with null matches nothing, or when the parent's
     * column is empty.
     */
    @Query(value =
            "select id_solicitud_io from sdt_diligencia where id_diligencia = (select id_diligencia_padre from sdt_diligencia where id_diligencia = :idDiligencia)", nativeQuery = true)
    String findIdSolicitudIOByIdDiligenciaHija(@Param("idDiligencia") Long idDiligencia);
}
