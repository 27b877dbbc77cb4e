/*
 * JPA entity for one row of sdt_agenda. Each row links a hearing to its diligencia, the
 * collaboration that requested it, catalogue values for its type, status and reclassified type,
 * and its room and district. The schedule is a date column plus a separate time string, and the
 * start, end, pause and resume times are also kept as strings. Lifecycle callbacks stamp created
 * on the first insert and updated on each change; the author columns and the active flag come from
 * callers.
 */
package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.entities.login.Unidad;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A scheduled hearing (audiencia) of a diligence: its type and status, date, time and room, the
 * collaboration that requested it, and the times at which it started, paused, resumed and ended.
 */
@Entity
@Table(name = "sdt_agenda")
public class Agenda implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Filled by the database's identity column at insert; null on a new instance before persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_agenda")
    private Long id;

    /**
     * ManyToOne fetches eagerly by JPA default, so loading an agenda also loads its diligencia,
     * and the same holds for each of the other ManyToOne links here.
     */
    @ManyToOne
    @JoinColumn(name = "id_diligencia")
    private Diligencia diligencia;

    @ManyToOne
    @JoinColumn(name = "id_colaboracion")
    private ColaboracionStj colaboracionStj;

    /**
     * tipoAudiencia, estatusAudiencia and nuevaAudiencia all point at CatalogoValor; only the join
     * column tells which role a catalogue row plays.
     */
    @ManyToOne
    @JoinColumn(name = "id_tipo_audiencia")
    private CatalogoValor tipoAudiencia;

    @ManyToOne
    @JoinColumn(name = "id_estatus_audiencia")
    private CatalogoValor estatusAudiencia;

    /**
     * Hearing type the agenda was reclassified to.
     */
    @ManyToOne
    @JoinColumn(name = "id_nueva_audiencia")
    private CatalogoValor nuevaAudiencia;

    @ManyToOne
    @JoinColumn(name = "id_sala_audiencia")
    private SalaAudiencia salaAudiencia;

    @ManyToOne
    @JoinColumn(name = "id_partido_judicial")
    private Unidad partidoJudicial;

    /**
     * DATE keeps only the day. The time of day lives in horaProgramada as free text, so date and
     * hour have to be read together to know when the hearing is set.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "fecha_programada")
    private Date fechaProgramada;

    /**
     * Stored as a String with no format enforced here; comparing two hours as strings matches
     * their time order only if every writer uses the same fixed-width format.
     */
    @Column(name = "hora_programada")
    private String horaProgramada;

    /**
     * Only the day the hearing actually began; the clock time is in horaInicio.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "fecha_inicio")
    private Date fechaInicio;

    /**
     * Day the hearing ended; the clock time is in horaFin.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "fecha_termino")
    private Date fechaTermino;

    @Column(name = "hora_inicio")
    private String horaInicio;

    @Column(name = "hora_fin")
    private String horaFin;

    /**
     * A single text column, so it holds one pause time and each call to the setter replaces the
     * previous value.
     */
    @Column(name = "hora_pausar")
    private String horaPausar;

    /**
     * Paired with horaPausar, and likewise holds a single value.
     */
    @Column(name = "hora_reanudar")
    private String horaReanudar;

    /**
     * Running length of the hearing, kept as the callers compute it.
     */
    @Column(name = "hora_total")
    private String horaTotal;

    /**
     * Free-text stage status, separate from the catalogue status in estatusAudiencia.
     */
    @Column(name = "estatus_etapa")
    private String estatusEtapa;

    /**
     * length 4000 sizes the column when the schema is generated from the mapping; nothing in Java
     * trims the text, so a longer value reaches the database as is.
     */
    @Column(name = "motivo_cancelada", length = 4000)
    private String motivoCancelada;

    @Column(name = "motivo_diferida", length = 4000)
    private String motivoDiferida;

    /**
     * Catalogue value saying whether the hearing is public or private.
     */
    @Column(name = "id_publico_privado")
    private String idPublicoPrivado;

    @Column(name = "lugar_audiencia")
    private String lugarAudiencia;

    /**
     * Boxed flag; null is a third state besides true and false.
     */
    @Column(name = "ejecucion")
    private Boolean ejecucion;

    /**
     * Plain numeric id rather than a mapped relation, so JPA neither joins it nor checks it
     * against any table.
     */
    @Column(name = "colaboracion_juez")
    private Long colaboracionJuez;

    /**
     * TIMESTAMP, unlike the DATE columns above, also keeps the time of day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "created")
    private Date created;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "updated")
    private Date updated;

    /**
     * Not filled by the callbacks; callers must set the author of the insert and of each change.
     */
    @Column(name = "created_by")
    private String createdBy;

    @Column(name = "updated_by")
    private String updatedBy;

    @Column(name = "activo")
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Diligencia getDiligencia() {
        return diligencia;
    }

    public void setDiligencia(Diligencia diligencia) {
        this.diligencia = diligencia;
    }

    public ColaboracionStj getColaboracionStj() {
        return colaboracionStj;
    }

    public void setColaboracionStj(ColaboracionStj colaboracionStj) {
        this.colaboracionStj = colaboracionStj;
    }

    public CatalogoValor getTipoAudiencia() {
        return tipoAudiencia;
    }

    public void setTipoAudiencia(CatalogoValor tipoAudiencia) {
        this.tipoAudiencia = tipoAudiencia;
    }

    public CatalogoValor getEstatusAudiencia() {
        return estatusAudiencia;
    }

    public void setEstatusAudiencia(CatalogoValor estatusAudiencia) {
        this.estatusAudiencia = estatusAudiencia;
    }

    public CatalogoValor getNuevaAudiencia() {
        return nuevaAudiencia;
    }

    public void setNuevaAudiencia(CatalogoValor nuevaAudiencia) {
        this.nuevaAudiencia = nuevaAudiencia;
    }

    public SalaAudiencia getSalaAudiencia() {
        return salaAudiencia;
    }

    public void setSalaAudiencia(SalaAudiencia salaAudiencia) {
        this.salaAudiencia = salaAudiencia;
    }

    public Unidad getPartidoJudicial() {
        return partidoJudicial;
    }

    public void setPartidoJudicial(Unidad partidoJudicial) {
        this.partidoJudicial = partidoJudicial;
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

    public String getHoraReanudar() {
        return horaReanudar;
    }

    public void setHoraReanudar(String horaReanudar) {
        this.horaReanudar = horaReanudar;
    }

    public String getHoraTotal() {
        return horaTotal;
    }

    public void setHoraTotal(String horaTotal) {
        this.horaTotal = horaTotal;
    }

    public String getEstatusEtapa() {
        return estatusEtapa;
    }

    public void setEstatusEtapa(String estatusEtapa) {
        this.estatusEtapa = estatusEtapa;
    }

    /**
     * JavaBeans introspection still reads this pair as the property motivoCancelada, because the
     * text after get already starts lowercase; callers must use the accessor name as written.
     */
    public String getmotivoCancelada() {
        return motivoCancelada;
    }

    public void setmotivoCancelada(String motivoCancelada) {
        this.motivoCancelada = motivoCancelada;
    }

    public String getMotivoDiferida() {
        return motivoDiferida;
    }

    public void setMotivoDiferida(String motivoDiferida) {
        this.motivoDiferida = motivoDiferida;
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

    public Boolean getEjecucion() {
        return ejecucion;
    }

    public void setEjecucion(Boolean ejecucion) {
        this.ejecucion = ejecucion;
    }

    public Long getColaboracionJuez() {
        return colaboracionJuez;
    }

    public void setColaboracionJuez(Long colaboracionJuez) {
        this.colaboracionJuez = colaboracionJuez;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    /**
     * Likewise resolves to the property updated; onUpdate overwrites whatever is set here the next
     * time a change is flushed.
     */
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

    /**
     * Stamps the creation date when the row is first written and the caller left it empty.
     */
    @PrePersist
    protected void onCreate() {
        if (created == null) {
            created = new Date();
        }
    }

    /**
     * Stamps the date of the last change.
     */
    @PreUpdate
    protected void onUpdate() {
        // Called when changes to a managed entity are flushed, not on the initial persist, so a
        // new agenda keeps updated null until it is first modified.
        updated = new Date();
    }
}
