/*
 * Holds one flattened row for the hearing-room board. Unlike AgendaDTO, most related data arrives
 * as display text (hearing type, status, judge, judicial district, auxiliary) next to the ids
 * needed to act on the row. The agenda, diligencia and expediente ids and three folios tie the row
 * back to its records. Timing mirrors the agenda: a Date plus a String time for the planned, start
 * and end moments, text pause and resume times, and a text total. Judges appear as one name
 * string, as a list of ids and as three fixed id slots, and nothing here keeps these consistent.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;

import java.util.Date;
import java.util.List;

/**
 * Row of the hearing room board: one agenda entry with its carpeta folios, room, hearing type and
 * status, times, judges, assigned auxiliary and detention flag.
 */
public class AgendaSalaDTO extends BaseDTO {

    /**
     * With a fixed value, serialization does not derive a version from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is the id of the agenda entry the row shows; the row has no id field of its own, unlike
     * AgendaDTO.
     */
    private Long idAgenda;
    private String nombre;
    private Long idDiligencia;
    /**
     * This id links the row to the expediente, while idDiligencia above links it to the
     * diligencia; both are plain Longs with no check between them.
     */
    private Long idExpediente;
    /**
     * The internal, external and oral-trial folios are all held as text, and any of them may be
     * null.
     */
    private String folioInterno;
    private String folioExterno;
    private String folioJuicioOral;
    /**
     * The planned, start and end moments are each split into a Date and a String time, as in
     * AgendaDTO.
     */
    private Date fechaProgramada;
    private String horaProgramada;
    private Date fechaInicio;
    private String horaInicio;
    private Date fechaTermino;
    private String horaFin;
    /**
     * Pause and resume are text times only, with no date.
     */
    private String horaPausar;
    private String horaReanudar;
    /**
     * The total duration is kept as text, and nothing here computes it from the start, pause,
     * resume and end times, so whoever builds the row must fill it.
     */
    private String horaTotal;
    /**
     * The room number is an Integer beside the full SalaAudienciaDTO, and the two are filled
     * separately.
     */
    private Integer numeroSala;
    private SalaAudienciaDTO salaAudiencia;
    /**
     * The hearing type arrives as display text, not as the CatalogoValorDTO that AgendaDTO uses.
     */
    private String tipoAudiencia;
    /**
     * The status text has two numeric ids beside it; idEstatus and idEstatusAudiencia are
     * independent fields and may hold different values.
     */
    private String estatus;
    private Long idEstatus;
    private Long idEstatusAudiencia;
    /**
     * The stage status is text, the same String type as in AgendaDTO.
     */
    private String estatusEtapa;
    /**
     * The nuevaAudiencia text and its id idNuevaAudiencia are set independently, so one can be
     * filled while the other is null.
     */
    private String nuevaAudiencia;
    private Long idNuevaAudiencia;
    /**
     * The accessors for the cancellation reason use the lowercase form getmotivoCancelada and
     * setmotivoCancelada, which introspection still maps to the property motivoCancelada.
     */
    private String motivoCancelada;
    /**
     * This field is a String even though its name starts with id.
     */
    private String idPublicoPrivado;
    /**
     * The collaboration id sits beside the full ColaboracionStjDTO; AgendaDTO holds the same
     * object without a separate id.
     */
    private Long idColaboracion;
    private ColaboracionStjDTO colaboracionStj;
    /**
     * The auxiliary is described by three text fields: a display name, a username and a separate
     * auxiliar string. None is derived from another, so each must be filled on its own.
     */
    private String auxiliarAsignado;
    private String usernameAuxiliarAsignado;
    private String auxiliar;
    /**
     * This Long is separate from the judge name, the id list and the slots below, and it is never
     * computed from them.
     */
    private Long juecesAsignados;
    /**
     * The judge is given as one text, while judge ids come both as the idJueces list and as three
     * fixed slots. None is derived from another, so a producer must fill every form it relies on.
     */
    private String juez;
    /**
     * The setter keeps the caller's list object, so later edits to that list show through
     * getIdJueces.
     */
    private List<Long> idJueces;
    private Long idJuezUno;
    private Long idJuezDos;
    private Long idJuezTres;
    /**
     * The judicial district is text only, whereas AgendaDTO carries a UnidadDTO.
     */
    private String partidoJudicial;
    /**
     * detenido is a tri-state flag and detenidos is a separate text field; one is not computed
     * from the other.
     */
    private Boolean detenido;
    private String detenidos;
    /**
     * Because this is a Boolean wrapper, null means the flag was not set, which differs from
     * false.
     */
    private Boolean existeAuto;
    /**
     * These are two separate minuta ids, and either may be null on its own.
     */
    private Long idMinutaInicial;
    private Long idMinutaInter;
    /**
     * The creator's role is held as a plain Long id.
     */
    private Long idRolCreatedBy;
    /**
     * The property name follows the spelling jucioOralAudiencia, which is the key any bean-based
     * mapping will see.
     */
    private Boolean jucioOralAudiencia;
    private Boolean activo;

    public AgendaSalaDTO() {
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

    public String getHoraInicio() {
        return horaInicio;
    }

    public void setHoraInicio(String horaInicio) {
        this.horaInicio = horaInicio;
    }

    public Date getFechaTermino() {
        return fechaTermino;
    }

    public void setFechaTermino(Date fechaTermino) {
        this.fechaTermino = fechaTermino;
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

    public String getHoraReanudar() {
        return horaReanudar;
    }

    public void setHoraReanudar(String horaReanudar) {
        this.horaReanudar = horaReanudar;
    }

    /**
     * The lowercase h after get still yields the bean property horaTotal under introspection; the
     * setter matches.
     */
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

    public SalaAudienciaDTO getSalaAudiencia() {
        return salaAudiencia;
    }

    public void setSalaAudiencia(SalaAudienciaDTO salaAudiencia) {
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

    public Long getIdEstatus() {
        return idEstatus;
    }

    public void setIdEstatus(Long idEstatus) {
        this.idEstatus = idEstatus;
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

    public String getNuevaAudiencia() {
        return nuevaAudiencia;
    }

    public void setNuevaAudiencia(String nuevaAudiencia) {
        this.nuevaAudiencia = nuevaAudiencia;
    }

    public Long getIdNuevaAudiencia() {
        return idNuevaAudiencia;
    }

    public void setIdNuevaAudiencia(Long idNuevaAudiencia) {
        this.idNuevaAudiencia = idNuevaAudiencia;
    }

    public String getmotivoCancelada() {
        return motivoCancelada;
    }

    public void setmotivoCancelada(String motivoCancelada) {
        this.motivoCancelada = motivoCancelada;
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

    public ColaboracionStjDTO getColaboracionStj() {
        return colaboracionStj;
    }

    public void setColaboracionStj(ColaboracionStjDTO colaboracionStj) {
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

    public String getAuxiliar() {
        return auxiliar;
    }

    public void setAuxiliar(String auxiliar) {
        this.auxiliar = auxiliar;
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

    public List<Long> getIdJueces() {
        return idJueces;
    }

    public void setIdJueces(List<Long> idJueces) {
        this.idJueces = idJueces;
    }

    public Long getIdJuezUno() {
        return idJuezUno;
    }

    public void setIdJuezUno(Long idJuezUno) {
        this.idJuezUno = idJuezUno;
    }

    public Long getIdJuezDos() {
        return idJuezDos;
    }

    public void setIdJuezDos(Long idJuezDos) {
        this.idJuezDos = idJuezDos;
    }

    public Long getIdJuezTres() {
        return idJuezTres;
    }

    public void setIdJuezTres(Long idJuezTres) {
        this.idJuezTres = idJuezTres;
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

    public String getDetenidos() {
        return detenidos;
    }

    public void setDetenidos(String detenidos) {
        this.detenidos = detenidos;
    }

    public Boolean getExisteAuto() {
        return existeAuto;
    }

    public void setExisteAuto(Boolean existeAuto) {
        this.existeAuto = existeAuto;
    }

    public Long getIdMinutaInicial() {
        return idMinutaInicial;
    }

    public void setIdMinutaInicial(Long idMinutaInicial) {
        this.idMinutaInicial = idMinutaInicial;
    }

    public Long getIdMinutaInter() {
        return idMinutaInter;
    }

    public void setIdMinutaInter(Long idMinutaInter) {
        this.idMinutaInter = idMinutaInter;
    }

    public Long getIdRolCreatedBy() {
        return idRolCreatedBy;
    }

    public void setIdRolCreatedBy(Long idRolCreatedBy) {
        this.idRolCreatedBy = idRolCreatedBy;
    }

    public Boolean getJucioOralAudiencia() {
        return jucioOralAudiencia;
    }

    public void setJucioOralAudiencia(Boolean jucioOralAudiencia) {
        this.jucioOralAudiencia = jucioOralAudiencia;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
