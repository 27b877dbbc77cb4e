/*
 * Carries one scheduled hearing between the agenda services and their callers, on top of the
 * common fields inherited from BaseDTO. Most references appear twice, once as a Long id and once
 * as the nested DTO (diligencia, hearing type, status, room, judicial district), and the class
 * keeps no link between the two copies. The planned, actual start and end moments are each split
 * into a Date and a separate String time. Up to three judges and one auxiliary sit in fixed
 * UsuarioDTO slots. Only the id and the update date have adapted accessors; every other accessor
 * stores or returns its field as it is.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.login_dtos.UnidadDTO;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;

import java.util.Date;
import java.util.List;

/**
 * Transfer object of a hearing agenda entry: the diligencia it belongs to, hearing type and status,
 * room, judicial district, scheduled and actual dates and times, and the judges assigned to it.
 */
public class AgendaDTO extends BaseDTO {

    /**
     * With a fixed value, Java serialization does not derive the version from the class shape, so
     * adding a method alone does not stop older streams from being read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The getter returns a Long, but the only setter is setId(Integer) below; no setter takes a
     * Long.
     */
    private Long id;
    /**
     * The diligencia id is kept apart from the diligencia object. A caller that sends only one of
     * them leaves the other null.
     */
    private Long idDiligencia;
    private DiligenciaDTO diligencia;
    /**
     * The catalogue id of the hearing type is set independently of the CatalogoValorDTO in
     * tipoAudiencia.
     */
    private Long idTipoAudiencia;
    private CatalogoValorDTO tipoAudiencia;
    /**
     * Status is also held both as a catalogue id and as a CatalogoValorDTO, and reading one never
     * fills the other.
     */
    private Long idEstatusAudiencia;
    private CatalogoValorDTO estatusAudiencia;
    /**
     * The room id is paired with the full SalaAudienciaDTO below; the two are filled separately.
     */
    private Long idSalaAudiencia;
    private SalaAudienciaDTO salaAudiencia;
    /**
     * The judicial district id sits beside the district carried as a UnidadDTO, with no sync
     * between them.
     */
    private Long idPartidoJudicial;
    private UnidadDTO partidoJudicial;
    /**
     * The collaboration is held as a ColaboracionStjDTO, while colaboracionJuez is a separate bare
     * Long with no shared value.
     */
    private ColaboracionStjDTO colaboracionStj;
    private Long colaboracionJuez;
    /**
     * Deferral and cancellation reasons are free text and may be null. The cancellation reason
     * uses lowercase accessor names.
     */
    private String motivoDiferida;
    private String motivoCancelada;
    /**
     * The scheduled moment is split: the Date and the String time are set separately, and no
     * format is enforced on the time text here.
     */
    private Date fechaProgramada;
    private String horaProgramada;
    /**
     * The actual start and end use the same Date plus String split; fechaTermino pairs with
     * horaFin.
     */
    private Date fechaInicio;
    private String horaInicio;
    private Date fechaTermino;
    private String horaFin;
    /**
     * Pause and resume times are kept only as text, with no date of their own.
     */
    private String horaPausar;
    private String horaReanudar;
    /**
     * This field and the other Boolean wrappers allow a third, unset state (null) besides true and
     * false.
     */
    private Boolean ejecucion;
    private String estatusEtapa;
    /**
     * This field is held as a String, unlike the Long ids around it.
     */
    private String idPublicoPrivado;
    private String lugarAudiencia;
    private Boolean activo;
    /**
     * This Boolean flag is distinct from the inherited update date that getupdated and getUpdated
     * expose.
     */
    private Boolean update;
    private UsuarioDTO auxiliar;
    /**
     * Up to three judges occupy fixed slots, and an unused slot stays null.
     */
    private UsuarioDTO juezAsignadoUno;
    private UsuarioDTO juezAsignadoDos;
    private UsuarioDTO juezAsignadoTres;
    private Long idRolUserNameCreateby;
    /**
     * The setter keeps the caller's list object itself, so later changes the caller makes to that
     * list show through the getter.
     */
    private List<Date> listaFechasAutos;
    private Boolean responded;

    public AgendaDTO() {
    }

    public Long getId() {
        return id;
    }

    public Long getIdDiligencia() {
        return idDiligencia;
    }

    public void setIdDiligencia(Long idDiligencia) {
        this.idDiligencia = idDiligencia;
    }

    public DiligenciaDTO getDiligencia() {
        return diligencia;
    }

    public void setDiligencia(DiligenciaDTO diligencia) {
        this.diligencia = diligencia;
    }

    public Long getIdTipoAudiencia() {
        return idTipoAudiencia;
    }

    public void setIdTipoAudiencia(Long idTipoAudiencia) {
        this.idTipoAudiencia = idTipoAudiencia;
    }

    public CatalogoValorDTO getTipoAudiencia() {
        return tipoAudiencia;
    }

    public void setTipoAudiencia(CatalogoValorDTO tipoAudiencia) {
        this.tipoAudiencia = tipoAudiencia;
    }

    public Long getIdEstatusAudiencia() {
        return idEstatusAudiencia;
    }

    public void setIdEstatusAudiencia(Long idEstatusAudiencia) {
        this.idEstatusAudiencia = idEstatusAudiencia;
    }

    public CatalogoValorDTO getEstatusAudiencia() {
        return estatusAudiencia;
    }

    public void setEstatusAudiencia(CatalogoValorDTO estatusAudiencia) {
        this.estatusAudiencia = estatusAudiencia;
    }

    public Long getIdSalaAudiencia() {
        return idSalaAudiencia;
    }

    public void setIdSalaAudiencia(Long idSalaAudiencia) {
        this.idSalaAudiencia = idSalaAudiencia;
    }

    public SalaAudienciaDTO getSalaAudiencia() {
        return salaAudiencia;
    }

    public void setSalaAudiencia(SalaAudienciaDTO salaAudiencia) {
        this.salaAudiencia = salaAudiencia;
    }

    public Long getIdPartidoJudicial() {
        return idPartidoJudicial;
    }

    public void setIdPartidoJudicial(Long idPartidoJudicial) {
        this.idPartidoJudicial = idPartidoJudicial;
    }

    public UnidadDTO getPartidoJudicial() {
        return partidoJudicial;
    }

    public void setPartidoJudicial(UnidadDTO partidoJudicial) {
        this.partidoJudicial = partidoJudicial;
    }

    public ColaboracionStjDTO getColaboracionStj() {
        return colaboracionStj;
    }

    public void setColaboracionStj(ColaboracionStjDTO colaboracionStj) {
        this.colaboracionStj = colaboracionStj;
    }

    public Long getColaboracionJuez() {
        return colaboracionJuez;
    }

    public void setColaboracionJuez(Long colaboracionJuez) {
        this.colaboracionJuez = colaboracionJuez;
    }

    public String getMotivoDiferida() {
        return motivoDiferida;
    }

    public void setMotivoDiferida(String motivoDiferida) {
        this.motivoDiferida = motivoDiferida;
    }

    /**
     * The lowercase m after get still names the JavaBeans property motivoCancelada, because
     * introspection only lowercases a leading capital; the setter behaves the same way.
     */
    public String getmotivoCancelada() {
        return motivoCancelada;
    }

    public void setmotivoCancelada(String motivoCancelada) {
        this.motivoCancelada = motivoCancelada;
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

    public Boolean getEjecucion() {
        return ejecucion;
    }

    public void setEjecucion(Boolean ejecucion) {
        this.ejecucion = ejecucion;
    }

    public String getEstatusEtapa() {
        return estatusEtapa;
    }

    public void setEstatusEtapa(String estatusEtapa) {
        this.estatusEtapa = estatusEtapa;
    }

    public String getIdPublicoPrivado() {
        return idPublicoPrivado;
    }

    public void setIdPublicoPrivado(String idPublicoPrivado) {
        this.idPublicoPrivado = idPublicoPrivado;
    }

    public String getLugarAudiencia() {
        return lugarAudiencia;
    }

    public void setLugarAudiencia(String lugarAudiencia) {
        this.lugarAudiencia = lugarAudiencia;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

    public Boolean getUpdate() {
        return update;
    }

    public void setUpdate(Boolean update) {
        this.update = update;
    }

    public UsuarioDTO getAuxiliar() {
        return auxiliar;
    }

    public void setAuxiliar(UsuarioDTO auxiliar) {
        this.auxiliar = auxiliar;
    }

    public UsuarioDTO getJuezAsignadoUno() {
        return juezAsignadoUno;
    }

    public void setJuezAsignadoUno(UsuarioDTO juezAsignadoUno) {
        this.juezAsignadoUno = juezAsignadoUno;
    }

    public UsuarioDTO getJuezAsignadoDos() {
        return juezAsignadoDos;
    }

    public void setJuezAsignadoDos(UsuarioDTO juezAsignadoDos) {
        this.juezAsignadoDos = juezAsignadoDos;
    }

    public UsuarioDTO getJuezAsignadoTres() {
        return juezAsignadoTres;
    }

    public void setJuezAsignadoTres(UsuarioDTO juezAsignadoTres) {
        this.juezAsignadoTres = juezAsignadoTres;
    }

    public Long getIdRolUserNameCreateby() {
        return idRolUserNameCreateby;
    }

    public void setIdRolUserNameCreateby(Long idRolUserNameCreateby) {
        this.idRolUserNameCreateby = idRolUserNameCreateby;
    }

    public List<Date> getListaFechasAutos() {
        return listaFechasAutos;
    }

    public void setListaFechasAutos(List<Date> listaFechasAutos) {
        this.listaFechasAutos = listaFechasAutos;
    }

    public Boolean getResponded() {
        return responded;
    }

    public void setResponded(Boolean responded) {
        this.responded = responded;
    }

    /**
     * The id is read as a Long but written from an Integer, which is how the agenda mapper fills
     * it.
     */
    public void setId(Integer id) {
        // longValue widens without loss, so Integer 42 becomes 42L. A null Integer keeps id null
        // instead of failing on unboxing.
        this.id = id == null ? null : id.longValue();
    }

    /**
     * The agenda mappers read and write the update date under this name; it is the same value as
     * {@link #getUpdated()}.
     */
    public Date getupdated() {
        return getUpdated();
    }

    public void setupdated(Date updated) {
        // This setter writes through the inherited setter, so this class keeps no second copy of
        // the update date.
        setUpdated(updated);
    }
}
