/*
 * Projection bean, not an entity, gathering what a hearing listing shows. Five argument-taking
 * constructors each fill a different subset of fields, one per query shape, and leave the rest
 * null, so which getters return data depends on the constructor that built the row. Some fields
 * are set by no constructor at all: the hearing name, the room object, the reclassified type name,
 * the clerk, the detained flag, and the audit data other than updated. These stay null until a
 * setter fills them after the query.
 */
package mx.gob.qualario.stj.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Row of the hearing-room listings of AgendaRepository (built with constructor expressions, not a
 * table): the hearing, its expedient folios, room, type, status and times, and, for the judge
 * listings, the judge and district. The page services then add the collaboration, the assigned
 * clerk and whether someone is detained.
 */
public class AgendaSala implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Key of the Agenda row. Every argument-taking constructor sets it, so it is the one field
     * present in all listings.
     */
    private Long idAgenda;

    /**
     * Name of the hearing.
     */
    private String nombre;

    private Long idDiligencia;

    private Long idExpediente;

    /**
     * First argument of every constructor except the two-argument one.
     */
    private String folioInterno;

    /**
     * folioExterno and folioJuicioOral come only from the full constructor; other listings leave
     * them null.
     */
    private String folioExterno;

    private String folioJuicioOral;

    /**
     * Null in rows from the waiting-for-date and two-argument constructors.
     */
    private Date fechaProgramada;

    private String horaProgramada;

    /**
     * fechaInicio, fechaTermino and the start, end, pause, resume and total times are filled only
     * by the full constructor.
     */
    private Date fechaInicio;

    private Date fechaTermino;

    private String horaInicio;

    private String horaFin;

    private String horaPausar;

    private String horaReanudar;

    private String horaTotal;

    /**
     * Room number copied from the query. The constructors never set salaAudiencia, so this number
     * is the only room data a freshly built row has.
     */
    private Integer numeroSala;

    /**
     * Set only through its setter; null in every freshly built row.
     */
    private SalaAudiencia salaAudiencia;

    private String tipoAudiencia;

    /**
     * Status name as text, while idEstatusAudiencia carries its catalogue id. The full and
     * district constructors fill both, but the judge constructor fills only the id.
     */
    private String estatus;

    private Long idEstatusAudiencia;

    private String estatusEtapa;

    private String motivoCancelada;

    /**
     * Filled only by the full constructor; the matching name in nuevaAudiencia has to come through
     * the setter.
     */
    private Long idNuevaAudiencia;

    /**
     * Name of the hearing type the agenda was reclassified to.
     */
    private String nuevaAudiencia;

    /**
     * Set by the district and judge constructors, not by the full one.
     */
    private String idPublicoPrivado;

    /**
     * Set by the full, district and judge constructors, but only the district one turns it into a
     * colaboracionStj reference.
     */
    private Long idColaboracion;

    /**
     * Holds either the id-only stub from the district constructor or whatever a setter stores
     * later; it is null after the other constructors.
     */
    private ColaboracionStj colaboracionStj;

    /**
     * No constructor sets the clerk's name or username; both stay null until filled after the
     * query.
     */
    private String auxiliarAsignado;

    private String usernameAuxiliarAsignado;

    /**
     * Id of the judge user the row belongs to, in the judge listings.
     */
    private Long juecesAsignados;

    /**
     * Full name of the judge, in the judge listings.
     */
    private String juez;

    /**
     * Name of the judicial district, in the judge listings.
     */
    private String partidoJudicial;

    /**
     * Boxed and never set by a constructor, so it stays null until a caller decides it; null is
     * distinct from false.
     */
    private Boolean detenido;

    /**
     * created, createdBy, updatedBy and activo are set only through setters. Of the audit fields,
     * only updated comes from a constructor, the full one.
     */
    private Date created;

    private Date updated;

    private String createdBy;

    private String updatedBy;

    private Boolean activo;

    public AgendaSala() {
    }

    /**
     * Full row of the room listings by clerk or by district.
     */
    public AgendaSala(String folioInterno, Date fechaProgramada, String horaProgramada, Integer numeroSala,
            String estatus, Long idEstatusAudiencia, String tipoAudiencia, Long idAgenda,
            Long idColaboracion, Long idDiligencia, Long idExpediente, String folioExterno,
            String horaInicio, String horaFin, Long idNuevaAudiencia, String folioJuicioOral,
            String estatusEtapa, String motivoCancelada, String horaPausar, String horaReanudar,
            String horaTotal, Date updated, Date fechaInicio, Date fechaTermino) {
        // A constructor expression picks this overload by argument count and types, so the select
        // list must follow this 24-item order exactly. Swapping the three trailing Dates, or any
        // of the neighbouring String times, in the query would still match and fill the wrong
        // fields.
        this.folioInterno = folioInterno;
        this.fechaProgramada = fechaProgramada;
        this.horaProgramada = horaProgramada;
        this.numeroSala = numeroSala;
        this.estatus = estatus;
        this.idEstatusAudiencia = idEstatusAudiencia;
        this.tipoAudiencia = tipoAudiencia;
        this.idAgenda = idAgenda;
        this.idColaboracion = idColaboracion;
        this.idDiligencia = idDiligencia;
        this.idExpediente = idExpediente;
        this.folioExterno = folioExterno;
        this.horaInicio = horaInicio;
        this.horaFin = horaFin;
        this.idNuevaAudiencia = idNuevaAudiencia;
        this.folioJuicioOral = folioJuicioOral;
        this.estatusEtapa = estatusEtapa;
        this.motivoCancelada = motivoCancelada;
        this.horaPausar = horaPausar;
        this.horaReanudar = horaReanudar;
        this.horaTotal = horaTotal;
        this.updated = updated;
        this.fechaInicio = fechaInicio;
        this.fechaTermino = fechaTermino;
    }

    /**
     * Row of the district listings and of the public board.
     */
    public AgendaSala(String folioInterno, Date fechaProgramada, String horaProgramada, Integer numeroSala,
            String estatus, Long idEstatusAudiencia, String tipoAudiencia, Long idAgenda,
            Long idColaboracion, Long idDiligencia, Long idExpediente, String idPublicoPrivado) {
        // The first eleven parameters are the same, in the same order, as the full overload's
        // first eleven. The twelfth is idPublicoPrivado where the full one has folioExterno, and
        // both are Strings, so only the number of select items decides which overload is used.
        this.folioInterno = folioInterno;
        this.fechaProgramada = fechaProgramada;
        this.horaProgramada = horaProgramada;
        this.numeroSala = numeroSala;
        this.estatus = estatus;
        this.idEstatusAudiencia = idEstatusAudiencia;
        this.tipoAudiencia = tipoAudiencia;
        this.idAgenda = idAgenda;
        this.idColaboracion = idColaboracion;
        this.idDiligencia = idDiligencia;
        this.idExpediente = idExpediente;
        this.idPublicoPrivado = idPublicoPrivado;
        // The collaboration is known by its id only; listings that need it whole load it on top
        // (AgendaPageServiceImpl.putColaboraciones), the public board keeps this reference.
        if (idColaboracion != null) {
            // The stub is built with the no-argument constructor and setId only, so its other
            // fields hold whatever that constructor leaves, not the stored collaboration's values.
            // When idColaboracion is null, no stub is made and colaboracionStj stays null.
            this.colaboracionStj = new ColaboracionStj();
            this.colaboracionStj.setId(idColaboracion);
        }
    }

    /**
     * Row of the listing of hearings still waiting for a date.
     */
    public AgendaSala(String folioInterno, String tipoAudiencia, Long idAgenda, Long idDiligencia,
            Long idExpediente) {
        // Sets only five fields: no date, hour, room or status. For example, a select of (folio,
        // type name, 12, 34, 56) resolves here, because no other overload takes String, String,
        // Long, Long, Long.
        this.folioInterno = folioInterno;
        this.tipoAudiencia = tipoAudiencia;
        this.idAgenda = idAgenda;
        this.idDiligencia = idDiligencia;
        this.idExpediente = idExpediente;
    }

    /**
     * Row of the judge listings, one per assigned judge.
     */
    public AgendaSala(String folioInterno, String tipoAudiencia, Date fechaProgramada, String horaProgramada,
            Long idEstatusAudiencia, String idPublicoPrivado, String juez, Long idAgenda, Long idExpediente,
            Long juecesAsignados, String partidoJudicial, Long idColaboracion, Long idDiligencia) {
        // With two judges on one hearing, the query gives two rows sharing an idAgenda such as 7
        // and differing in juecesAsignados and juez, so counting rows counts judges, not hearings.
        // This overload sets idColaboracion but builds no colaboracionStj, and it leaves the room
        // number, status name and folioExterno null.
        this.folioInterno = folioInterno;
        this.tipoAudiencia = tipoAudiencia;
        this.fechaProgramada = fechaProgramada;
        this.horaProgramada = horaProgramada;
        this.idEstatusAudiencia = idEstatusAudiencia;
        this.idPublicoPrivado = idPublicoPrivado;
        this.juez = juez;
        this.idAgenda = idAgenda;
        this.idExpediente = idExpediente;
        this.juecesAsignados = juecesAsignados;
        this.partidoJudicial = partidoJudicial;
        this.idColaboracion = idColaboracion;
        this.idDiligencia = idDiligencia;
    }

    /**
     * Name of one judge of the agenda.
     */
    public AgendaSala(Long idAgenda, String juez) {
        // Only idAgenda and juez are set and every other getter returns null, so this form only
        // pairs a judge's name with a hearing id.
        this.idAgenda = idAgenda;
        this.juez = juez;
    }

    public Long getIdAgenda() {
        return idAgenda;
    }

    public void setIdAgenda(Long idAgenda) {
        this.idAgenda = idAgenda;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public Long getIdDiligencia() {
        return idDiligencia;
    }

    public void setIdDiligencia(Long idDiligencia) {
        this.idDiligencia = idDiligencia;
    }

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public String getFolioInterno() {
        return folioInterno;
    }

    public void setFolioInterno(String folioInterno) {
        this.folioInterno = folioInterno;
    }

    public String getFolioExterno() {
        return folioExterno;
    }

    public void setFolioExterno(String folioExterno) {
        this.folioExterno = folioExterno;
    }

    public String getFolioJuicioOral() {
        return folioJuicioOral;
    }

    public void setFolioJuicioOral(String folioJuicioOral) {
        this.folioJuicioOral = folioJuicioOral;
    }

    public Date getFechaProgramada() {
        return fechaProgramada;
    }

    public void setFechaProgramada(Date fechaProgramada) {
        this.fechaProgramada = fechaProgramada;
    }

    public String getHoraProgramada() {
        return horaProgramada;
    }

    public void setHoraProgramada(String horaProgramada) {
        this.horaProgramada = horaProgramada;
    }

    public Date getFechaInicio() {
        return fechaInicio;
    }

    public void setFechaInicio(Date fechaInicio) {
        this.fechaInicio = fechaInicio;
    }

    public Date getFechaTermino() {
        return fechaTermino;
    }

    public void setFechaTermino(Date fechaTermino) {
        this.fechaTermino = fechaTermino;
    }

    public String getHoraInicio() {
        return horaInicio;
    }

    public void setHoraInicio(String horaInicio) {
        this.horaInicio = horaInicio;
    }

    public String getHoraFin() {
        return horaFin;
    }

    public void setHoraFin(String horaFin) {
        this.horaFin = horaFin;
    }

    public String getHoraPausar() {
        return horaPausar;
    }

    public void setHoraPausar(String horaPausar) {
        this.horaPausar = horaPausar;
    }

    /**
     * Introspection maps gethoraReanudar and sethoraReanudar to the property horaReanudar, because
     * the text after get already starts lowercase. The same goes for gethoraTotal,
     * getmotivoCancelada and getupdated below.
     */
    public String gethoraReanudar() {
        return horaReanudar;
    }

    public void sethoraReanudar(String horaReanudar) {
        this.horaReanudar = horaReanudar;
    }

    public String gethoraTotal() {
        return horaTotal;
    }

    public void sethoraTotal(String horaTotal) {
        this.horaTotal = horaTotal;
    }

    public Integer getNumeroSala() {
        return numeroSala;
    }

    public void setNumeroSala(Integer numeroSala) {
        this.numeroSala = numeroSala;
    }

    public SalaAudiencia getSalaAudiencia() {
        return salaAudiencia;
    }

    public void setSalaAudiencia(SalaAudiencia salaAudiencia) {
        this.salaAudiencia = salaAudiencia;
    }

    public String getTipoAudiencia() {
        return tipoAudiencia;
    }

    public void setTipoAudiencia(String tipoAudiencia) {
        this.tipoAudiencia = tipoAudiencia;
    }

    public String getEstatus() {
        return estatus;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

    public Long getIdEstatusAudiencia() {
        return idEstatusAudiencia;
    }

    public void setIdEstatusAudiencia(Long idEstatusAudiencia) {
        this.idEstatusAudiencia = idEstatusAudiencia;
    }

    public String getEstatusEtapa() {
        return estatusEtapa;
    }

    public void setEstatusEtapa(String estatusEtapa) {
        this.estatusEtapa = estatusEtapa;
    }

    public String getmotivoCancelada() {
        return motivoCancelada;
    }

    public void setmotivoCancelada(String motivoCancelada) {
        this.motivoCancelada = motivoCancelada;
    }

    public Long getIdNuevaAudiencia() {
        return idNuevaAudiencia;
    }

    public void setIdNuevaAudiencia(Long idNuevaAudiencia) {
        this.idNuevaAudiencia = idNuevaAudiencia;
    }

    public String getNuevaAudiencia() {
        return nuevaAudiencia;
    }

    public void setNuevaAudiencia(String nuevaAudiencia) {
        this.nuevaAudiencia = nuevaAudiencia;
    }

    public String getIdPublicoPrivado() {
        return idPublicoPrivado;
    }

    public void setIdPublicoPrivado(String idPublicoPrivado) {
        this.idPublicoPrivado = idPublicoPrivado;
    }

    public Long getIdColaboracion() {
        return idColaboracion;
    }

    public void setIdColaboracion(Long idColaboracion) {
        this.idColaboracion = idColaboracion;
    }

    public ColaboracionStj getColaboracionStj() {
        return colaboracionStj;
    }

    public void setColaboracionStj(ColaboracionStj colaboracionStj) {
        this.colaboracionStj = colaboracionStj;
    }

    public String getAuxiliarAsignado() {
        return auxiliarAsignado;
    }

    public void setAuxiliarAsignado(String auxiliarAsignado) {
        this.auxiliarAsignado = auxiliarAsignado;
    }

    public String getUsernameAuxiliarAsignado() {
        return usernameAuxiliarAsignado;
    }

    public void setUsernameAuxiliarAsignado(String usernameAuxiliarAsignado) {
        this.usernameAuxiliarAsignado = usernameAuxiliarAsignado;
    }

    public Long getJuecesAsignados() {
        return juecesAsignados;
    }

    public void setJuecesAsignados(Long juecesAsignados) {
        this.juecesAsignados = juecesAsignados;
    }

    public String getJuez() {
        return juez;
    }

    public void setJuez(String juez) {
        this.juez = juez;
    }

    public String getPartidoJudicial() {
        return partidoJudicial;
    }

    public void setPartidoJudicial(String partidoJudicial) {
        this.partidoJudicial = partidoJudicial;
    }

    public Boolean getDetenido() {
        return detenido;
    }

    public void setDetenido(Boolean detenido) {
        this.detenido = detenido;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getupdated() {
        return updated;
    }

    public void setupdated(Date updated) {
        this.updated = updated;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
