/*
 * Records one government-book entry for a relation of an expedient as a flat row. The relation is
 * its only association; the folder, district, judge, crimes, parties and outcomes are held as
 * text, so the entry keeps its own values instead of following later changes elsewhere. The stage
 * dates are independent, nullable timestamps, and no ordering between them is checked here. The
 * row id comes from an identity column, and created and updated are stamped by the lifecycle
 * callbacks. createdBy, updatedBy and activo are left to the caller.
 */
package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.detalles.RelacionExpediente;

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
 * Entry of the government book (libro de gobierno) of a relation: folder, parties, crime,
 * assigned judge and the dates and outcomes of each stage of the process up to execution or
 * archive.
 */
@Entity
@Table(name = "tdt_libro_gobierno")
public class LibroGobierno implements Serializable {

    /**
     * An explicit value keeps entries serialized under an earlier build readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null on a new entry until the insert; the database identity column then assigns it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_libro_gobierno")
    private Long id;

    /**
     * Eager by the many-to-one default, so reading an entry also reads its relation. No cascade is
     * declared, so the relation must already be stored, and the mapping lets several entries point
     * at one relation.
     */
    @ManyToOne
    @JoinColumn(name = "id_relacion")
    private RelacionExpediente relacionExpediente;

    /**
     * Free text with no catalogue link, so the mapping accepts any value.
     */
    @Column(name = "estado_carpeta")
    private String estadoCarpeta;

    /**
     * Text rather than the Unidad link that ExpedienteStj uses, so a change to the unit elsewhere
     * leaves this value unchanged.
     */
    @Column(name = "partido_judicial")
    private String partidoJudicial;

    /**
     * nuc and noCarpeta are separate text columns, with no uniqueness declared in this mapping.
     */
    @Column(name = "nuc")
    private String nuc;

    @Column(name = "no_carpeta")
    private String noCarpeta;

    /**
     * The judge is held as text, not as a user id, so this mapping cannot join it to a user.
     */
    @Column(name = "juez_designado")
    private String juezDesignado;

    /**
     * Each of the three party and crime fields is one text value sized to 2000 characters in the
     * generated column. Longer text is sent to the database unchanged.
     */
    @Column(name = "delito_relacion", length = 2000)
    private String delitoRelacion;

    @Column(name = "imputado_relacion", length = 2000)
    private String imputadoRelacion;

    @Column(name = "victima_relacion", length = 2000)
    private String victimaRelacion;

    /**
     * Free text; the mapping does not restrict it to set values.
     */
    @Column(name = "legalidad_detencion")
    private String legalidadDetencion;

    /**
     * The 4000 length only sizes the generated column, as with the other long text fields of this
     * entry. JPA does not cut longer values.
     */
    @Column(name = "condiciones_medidas_cautelares", length = 4000)
    private String condicionesMedidasCautelares;

    @Column(name = "condiciones_suspension_proceso", length = 4000)
    private String condicionesSuspensionProceso;

    /**
     * Date of the dismissal as text, in the format the caller sends.
     */
    @Column(name = "fecha_sobreseimiento")
    private String fechaSobreseimiento;

    /**
     * Appeals are kept as one free-text block, sized to 4000 characters in the generated column,
     * not as separate rows.
     */
    @Column(name = "apelaciones", length = 4000)
    private String apelaciones;

    /**
     * A single string for the appeal stage, separate from the free text of apelaciones.
     */
    @Column(name = "etapa_impugnacion")
    private String etapaImpugnacion;

    /**
     * Resolutions are likewise one text block rather than linked records.
     */
    @Column(name = "resoluciones", length = 4000)
    private String resoluciones;

    @Column(name = "observaciones", length = 4000)
    private String observaciones;

    /**
     * Each stage date is a TIMESTAMP, so both the date and the time are kept. Each may stay null
     * when that stage has no date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_solicitud")
    private Date fechaSolicitud;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_puesta_disposicion")
    private Date fechaPuestaDisposicion;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_cumplimentacion")
    private Date fechaCumplimentacion;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_prescripcion")
    private Date fechaPrescripcion;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_audiencia_inicial")
    private Date fechaAudienciaInicial;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_detencion")
    private Date fechaDetencion;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_vinculacion")
    private Date fechaVinculacion;

    /**
     * fechaInicioPlazo and fechaCierrePlazo form a pair, but nothing in this class checks that the
     * close is on or after the start.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_inicio_plazo")
    private Date fechaInicioPlazo;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_cierre_plazo")
    private Date fechaCierrePlazo;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_acuerdo_reparatorio")
    private Date fechaAcuerdoReparatorio;

    /**
     * The same holds for the suspension start and its end date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_inicio_suspension")
    private Date fechaInicioSuspension;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_fenece_suspension")
    private Date fechaFeneceSuspension;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_dictamino")
    private Date fechaDictamino;

    /**
     * fechaEjecutoria and fechaEnvioEjecucion are separate stamps, so one can be filled while the
     * other stays null.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_ejecutoria")
    private Date fechaEjecutoria;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_envio_ejecucion")
    private Date fechaEnvioEjecucion;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_acusacion")
    private Date fechaAcusacion;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_audiencia_intermedia")
    private Date fechaAudienciaIntermedia;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_apertura_juicio")
    private Date fechaAperturaJuicio;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_envio_hstj")
    private Date fechaEnvioHstj;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_archivo")
    private Date fechaArchivo;

    /**
     * Filled by onCreate only if it is still null when the entry is first persisted.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "created")
    private Date created;

    /**
     * Null until the first update, since onCreate does not set it.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "updated")
    private Date updated;

    /**
     * The callbacks do not touch createdBy or updatedBy; the caller must set them before saving.
     */
    @Column(name = "created_by")
    private String createdBy;

    @Column(name = "updated_by")
    private String updatedBy;

    /**
     * A nullable Boolean. In SQL, a filter activo = true leaves out rows where it is null.
     */
    @Column(name = "activo")
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the loaded relation itself, already read together with the entry because the fetch
     * is eager.
     */
    public RelacionExpediente getRelacionExpediente() {
        return relacionExpediente;
    }

    /**
     * Only the relation's key is written to id_relacion. A relation that is not yet stored makes
     * the flush fail, because nothing cascades.
     */
    public void setRelacionExpediente(RelacionExpediente relacionExpediente) {
        this.relacionExpediente = relacionExpediente;
    }

    public String getEstadoCarpeta() {
        return estadoCarpeta;
    }

    public void setEstadoCarpeta(String estadoCarpeta) {
        this.estadoCarpeta = estadoCarpeta;
    }

    public String getPartidoJudicial() {
        return partidoJudicial;
    }

    public void setPartidoJudicial(String partidoJudicial) {
        this.partidoJudicial = partidoJudicial;
    }

    public String getNuc() {
        return nuc;
    }

    public void setNuc(String nuc) {
        this.nuc = nuc;
    }

    public String getNoCarpeta() {
        return noCarpeta;
    }

    public void setNoCarpeta(String noCarpeta) {
        this.noCarpeta = noCarpeta;
    }

    public String getJuezDesignado() {
        return juezDesignado;
    }

    public void setJuezDesignado(String juezDesignado) {
        this.juezDesignado = juezDesignado;
    }

    public String getDelitoRelacion() {
        return delitoRelacion;
    }

    public void setDelitoRelacion(String delitoRelacion) {
        this.delitoRelacion = delitoRelacion;
    }

    public String getImputadoRelacion() {
        return imputadoRelacion;
    }

    public void setImputadoRelacion(String imputadoRelacion) {
        this.imputadoRelacion = imputadoRelacion;
    }

    public String getVictimaRelacion() {
        return victimaRelacion;
    }

    public void setVictimaRelacion(String victimaRelacion) {
        this.victimaRelacion = victimaRelacion;
    }

    public String getLegalidadDetencion() {
        return legalidadDetencion;
    }

    public void setLegalidadDetencion(String legalidadDetencion) {
        this.legalidadDetencion = legalidadDetencion;
    }

    public String getCondicionesMedidasCautelares() {
        return condicionesMedidasCautelares;
    }

    public void setCondicionesMedidasCautelares(String condicionesMedidasCautelares) {
        this.condicionesMedidasCautelares = condicionesMedidasCautelares;
    }

    public String getCondicionesSuspensionProceso() {
        return condicionesSuspensionProceso;
    }

    public void setCondicionesSuspensionProceso(String condicionesSuspensionProceso) {
        this.condicionesSuspensionProceso = condicionesSuspensionProceso;
    }

    public String getFechaSobreseimiento() {
        return fechaSobreseimiento;
    }

    /**
     * The text is stored as given, with no parsing or format check, so whoever reads it must
     * expect the format that was sent.
     */
    public void setFechaSobreseimiento(String fechaSobreseimiento) {
        this.fechaSobreseimiento = fechaSobreseimiento;
    }

    public String getApelaciones() {
        return apelaciones;
    }

    public void setApelaciones(String apelaciones) {
        this.apelaciones = apelaciones;
    }

    public String getEtapaImpugnacion() {
        return etapaImpugnacion;
    }

    public void setEtapaImpugnacion(String etapaImpugnacion) {
        this.etapaImpugnacion = etapaImpugnacion;
    }

    public String getResoluciones() {
        return resoluciones;
    }

    public void setResoluciones(String resoluciones) {
        this.resoluciones = resoluciones;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    /**
     * Returns the stored Date object itself, not a copy, so changing it in place changes this
     * entry; the same holds for every date getter here.
     */
    public Date getFechaSolicitud() {
        return fechaSolicitud;
    }

    /**
     * Keeps the caller's Date object, so later changes the caller makes to that object reach this
     * entry too; the same holds for every date setter here.
     */
    public void setFechaSolicitud(Date fechaSolicitud) {
        this.fechaSolicitud = fechaSolicitud;
    }

    public Date getFechaPuestaDisposicion() {
        return fechaPuestaDisposicion;
    }

    public void setFechaPuestaDisposicion(Date fechaPuestaDisposicion) {
        this.fechaPuestaDisposicion = fechaPuestaDisposicion;
    }

    public Date getFechaCumplimentacion() {
        return fechaCumplimentacion;
    }

    public void setFechaCumplimentacion(Date fechaCumplimentacion) {
        this.fechaCumplimentacion = fechaCumplimentacion;
    }

    public Date getFechaPrescripcion() {
        return fechaPrescripcion;
    }

    public void setFechaPrescripcion(Date fechaPrescripcion) {
        this.fechaPrescripcion = fechaPrescripcion;
    }

    public Date getFechaAudienciaInicial() {
        return fechaAudienciaInicial;
    }

    public void setFechaAudienciaInicial(Date fechaAudienciaInicial) {
        this.fechaAudienciaInicial = fechaAudienciaInicial;
    }

    public Date getFechaDetencion() {
        return fechaDetencion;
    }

    public void setFechaDetencion(Date fechaDetencion) {
        this.fechaDetencion = fechaDetencion;
    }

    public Date getFechaVinculacion() {
        return fechaVinculacion;
    }

    public void setFechaVinculacion(Date fechaVinculacion) {
        this.fechaVinculacion = fechaVinculacion;
    }

    public Date getFechaInicioPlazo() {
        return fechaInicioPlazo;
    }

    public void setFechaInicioPlazo(Date fechaInicioPlazo) {
        this.fechaInicioPlazo = fechaInicioPlazo;
    }

    public Date getFechaCierrePlazo() {
        return fechaCierrePlazo;
    }

    public void setFechaCierrePlazo(Date fechaCierrePlazo) {
        this.fechaCierrePlazo = fechaCierrePlazo;
    }

    public Date getFechaAcuerdoReparatorio() {
        return fechaAcuerdoReparatorio;
    }

    public void setFechaAcuerdoReparatorio(Date fechaAcuerdoReparatorio) {
        this.fechaAcuerdoReparatorio = fechaAcuerdoReparatorio;
    }

    public Date getFechaInicioSuspension() {
        return fechaInicioSuspension;
    }

    public void setFechaInicioSuspension(Date fechaInicioSuspension) {
        this.fechaInicioSuspension = fechaInicioSuspension;
    }

    public Date getFechaFeneceSuspension() {
        return fechaFeneceSuspension;
    }

    public void setFechaFeneceSuspension(Date fechaFeneceSuspension) {
        this.fechaFeneceSuspension = fechaFeneceSuspension;
    }

    public Date getFechaDictamino() {
        return fechaDictamino;
    }

    public void setFechaDictamino(Date fechaDictamino) {
        this.fechaDictamino = fechaDictamino;
    }

    public Date getFechaEjecutoria() {
        return fechaEjecutoria;
    }

    public void setFechaEjecutoria(Date fechaEjecutoria) {
        this.fechaEjecutoria = fechaEjecutoria;
    }

    public Date getFechaEnvioEjecucion() {
        return fechaEnvioEjecucion;
    }

    public void setFechaEnvioEjecucion(Date fechaEnvioEjecucion) {
        this.fechaEnvioEjecucion = fechaEnvioEjecucion;
    }

    public Date getFechaAcusacion() {
        return fechaAcusacion;
    }

    public void setFechaAcusacion(Date fechaAcusacion) {
        this.fechaAcusacion = fechaAcusacion;
    }

    public Date getFechaAudienciaIntermedia() {
        return fechaAudienciaIntermedia;
    }

    public void setFechaAudienciaIntermedia(Date fechaAudienciaIntermedia) {
        this.fechaAudienciaIntermedia = fechaAudienciaIntermedia;
    }

    public Date getFechaAperturaJuicio() {
        return fechaAperturaJuicio;
    }

    public void setFechaAperturaJuicio(Date fechaAperturaJuicio) {
        this.fechaAperturaJuicio = fechaAperturaJuicio;
    }

    public Date getFechaEnvioHstj() {
        return fechaEnvioHstj;
    }

    public void setFechaEnvioHstj(Date fechaEnvioHstj) {
        this.fechaEnvioHstj = fechaEnvioHstj;
    }

    public Date getFechaArchivo() {
        return fechaArchivo;
    }

    public void setFechaArchivo(Date fechaArchivo) {
        this.fechaArchivo = fechaArchivo;
    }

    /**
     * Holds either the insert stamp from onCreate or the caller's own date, whichever was present
     * at persist.
     */
    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    /**
     * Null for an entry that has never been updated.
     */
    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    /**
     * Empty unless the caller set it; nothing in this class fills it.
     */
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

    /**
     * Only sets the flag; no callback here changes it.
     */
    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

    /**
     * Stamps the creation date when the row is first written and the caller left it empty.
     */
    @PrePersist
    protected void onCreate() {
        // Runs once, before the insert; the null check keeps a date set by the caller.
        if (created == null) {
            created = new Date();
        }
    }

    /**
     * Stamps the date of the last change.
     */
    @PreUpdate
    protected void onUpdate() {
        // Runs before each update the provider writes and overwrites any updated value the caller
        // set.
        updated = new Date();
    }
}
