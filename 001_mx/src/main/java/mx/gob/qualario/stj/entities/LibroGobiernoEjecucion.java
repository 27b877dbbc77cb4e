/*
 * Maps one row of the execution book table to a JPA entity whose many nullable columns are plain
 * text or timestamp values, read and written only through pass-through accessors. The appeals list
 * is the one part with behavior of its own. The entity owns the appeals through a foreign key on
 * the appeal rows, loads them eagerly with a separate select, and cascades every persistence
 * operation to them, deleting appeals that drop out of the list. Lifecycle callbacks stamp the
 * audit dates just before insert and update, while the user columns and the active flag are left
 * to the caller.
 */
package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.detalles.RelacionExpediente;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * Entry of the execution government book of a relation: execution and origin folders, parties,
 * crime, the received documents, the dates of each benefit, substitution or payment during the
 * execution of the sentence, and its appeals.
 */
@Entity
@Table(name = "tdt_libro_gobierno_ejecucion")
public class LibroGobiernoEjecucion implements Serializable {

    /**
     * Kept constant so serialized instances stay readable while the class layout is compatible;
     * change it only when old serialized forms must be refused.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Left null by callers: with identity generation the database assigns the key during the
     * insert, so a new instance has no id until persist runs.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_libro_gobierno_ejecucion")
    private Long id;

    /**
     * Many entries may share one relation. The mapping has no cascade, so the referenced relation
     * must already be stored when this entry is flushed. A to-one association is fetched eagerly
     * by default, so loading an entry also loads its relation.
     */
    @ManyToOne
    @JoinColumn(name = "id_relacion")
    private RelacionExpediente relacionExpediente;

    /**
     * Text columns without a length use the default column length; the length attribute only
     * shapes generated schema, so nothing in this class trims or rejects a longer value.
     */
    @Column(name = "juzgado_ejecucion")
    private String juzgadoEjecucion;

    @Column(name = "estado_carpeta")
    private String estadoCarpeta;

    @Column(name = "carpeta_digital_ejecucion")
    private String carpetaDigitalEjecucion;

    @Column(name = "carpeta_digital_origen")
    private String carpetaDigitalOrigen;

    /**
     * Parties and crime get a length of 2000 for long or several names; the limit is enforced, if
     * at all, by the database column and not here.
     */
    @Column(name = "imputado", length = 2000)
    private String imputado;

    @Column(name = "delito", length = 2000)
    private String delito;

    @Column(name = "victima", length = 2000)
    private String victima;

    /**
     * Received document, payment order, policy and mortgage are free text; nothing here links them
     * to other records or checks their format.
     */
    @Column(name = "documento_recibido")
    private String documentoRecibido;

    @Column(name = "orden_pago")
    private String ordenPago;

    @Column(name = "poliza")
    private String poliza;

    @Column(name = "hipoteca")
    private String hipoteca;

    /**
     * Every date in this entity is mapped as TIMESTAMP, so the time of day is kept; a null value
     * means that event has not been recorded for the entry.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "creacion_carpeta")
    private Date creacionCarpeta;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_orden_reaprehension")
    private Date fechaOrdenReaprehension;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_compurgo")
    private Date fechaCompurgo;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_sustitucion_multa")
    private Date fechaSustitucionMulta;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_sustitucion_trabajo")
    private Date fechaSustitucionTrabajo;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_tratamiento_libertad")
    private Date fechaTratamientoLibertad;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_semilibertad")
    private Date fechaSemilibertad;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_sustitucion_condicional")
    private Date fechaSustitucionCondicional;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_libertad_preparatoria")
    private Date fechaLibertadPreparatoria;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_remision_parcial")
    private Date fechaRemisionParcial;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_preliberacion")
    private Date fechaPreliberacion;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_reduccion_reparacion")
    private Date fechaReduccionReparacion;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_libertad_condicionada")
    private Date fechaLibertadCondicionada;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_libertad_anticipada")
    private Date fechaLibertadAnticipada;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_sustitucion_pena")
    private Date fechaSustitucionPena;

    /**
     * The name string must equal the existing column exactly; changing it here without changing
     * the table makes reads and writes of this date fail.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_suspencion_temporal_pena")
    private Date fechaSuspencionTemporalPena;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_preliberacion_penitenciaria")
    private Date fechaPreliberacionPenitenciaria;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_pae")
    private Date fechaPAE;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_multa_pagada")
    private Date fechaMultaPagada;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_multa_sustitucion_trabajo")
    private Date fechaMultaSustitucionTrabajo;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_reparacion_pagada")
    private Date fechaReparacionPagada;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_parcialidades")
    private Date fechaParcialidades;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_convenio")
    private Date fechaConvenio;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_pae_reparacion")
    private Date fechaPAEReparacion;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_queja")
    private Date fechaQueja;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_indulto")
    private Date fechaIndulto;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_permiso")
    private Date fechaPermiso;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_garantia")
    private Date fechaGarantia;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_aplicacion")
    private Date fechaAplicacion;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_devolucion")
    private Date fechaDevolucion;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_rehabilitacion")
    private Date fechaRehabilitacion;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_baja_unidad")
    private Date fechaBajaUnidad;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_conclusion")
    private Date fechaConclusion;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_remision_carpeta")
    private Date fechaRemisionCarpeta;

    /**
     * Appeals of the entry; they are stored and replaced together with it.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @JoinColumn(name = "id_libro_gobierno_ejecucion")
    private List<ApelacionLibroGobierno> apelaciones = new ArrayList<>();

    /**
     * Set by onCreate on the first insert if still null and never touched again by this class, so
     * it keeps the first stored value unless a caller overwrites it.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "created")
    private Date created;

    /**
     * Stays null after the insert and is refreshed by onUpdate on each flushed change, so it shows
     * the last modification, not the creation.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "updated")
    private Date updated;

    /**
     * Neither user column is filled by the callbacks; callers must set them, or they are stored as
     * null.
     */
    @Column(name = "created_by")
    private String createdBy;

    @Column(name = "updated_by")
    private String updatedBy;

    /**
     * Boxed Boolean with no default, so a new entry is stored with null unless the caller sets it;
     * code reading it must handle null apart from false.
     */
    @Column(name = "activo")
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public RelacionExpediente getRelacionExpediente() {
        return relacionExpediente;
    }

    public void setRelacionExpediente(RelacionExpediente relacionExpediente) {
        this.relacionExpediente = relacionExpediente;
    }

    public String getJuzgadoEjecucion() {
        return juzgadoEjecucion;
    }

    public void setJuzgadoEjecucion(String juzgadoEjecucion) {
        this.juzgadoEjecucion = juzgadoEjecucion;
    }

    public String getEstadoCarpeta() {
        return estadoCarpeta;
    }

    public void setEstadoCarpeta(String estadoCarpeta) {
        this.estadoCarpeta = estadoCarpeta;
    }

    public String getCarpetaDigitalEjecucion() {
        return carpetaDigitalEjecucion;
    }

    public void setCarpetaDigitalEjecucion(String carpetaDigitalEjecucion) {
        this.carpetaDigitalEjecucion = carpetaDigitalEjecucion;
    }

    public String getCarpetaDigitalOrigen() {
        return carpetaDigitalOrigen;
    }

    public void setCarpetaDigitalOrigen(String carpetaDigitalOrigen) {
        this.carpetaDigitalOrigen = carpetaDigitalOrigen;
    }

    public String getImputado() {
        return imputado;
    }

    public void setImputado(String imputado) {
        this.imputado = imputado;
    }

    public String getDelito() {
        return delito;
    }

    public void setDelito(String delito) {
        this.delito = delito;
    }

    public String getVictima() {
        return victima;
    }

    public void setVictima(String victima) {
        this.victima = victima;
    }

    public String getDocumentoRecibido() {
        return documentoRecibido;
    }

    public void setDocumentoRecibido(String documentoRecibido) {
        this.documentoRecibido = documentoRecibido;
    }

    public String getOrdenPago() {
        return ordenPago;
    }

    public void setOrdenPago(String ordenPago) {
        this.ordenPago = ordenPago;
    }

    public String getPoliza() {
        return poliza;
    }

    public void setPoliza(String poliza) {
        this.poliza = poliza;
    }

    public String getHipoteca() {
        return hipoteca;
    }

    public void setHipoteca(String hipoteca) {
        this.hipoteca = hipoteca;
    }

    /**
     * An ordinary column set by callers, independent of the audit date that onCreate stamps into
     * created.
     */
    public Date getCreacionCarpeta() {
        return creacionCarpeta;
    }

    public void setCreacionCarpeta(Date creacionCarpeta) {
        this.creacionCarpeta = creacionCarpeta;
    }

    public Date getFechaOrdenReaprehension() {
        return fechaOrdenReaprehension;
    }

    public void setFechaOrdenReaprehension(Date fechaOrdenReaprehension) {
        this.fechaOrdenReaprehension = fechaOrdenReaprehension;
    }

    public Date getFechaCompurgo() {
        return fechaCompurgo;
    }

    public void setFechaCompurgo(Date fechaCompurgo) {
        this.fechaCompurgo = fechaCompurgo;
    }

    public Date getFechaSustitucionMulta() {
        return fechaSustitucionMulta;
    }

    public void setFechaSustitucionMulta(Date fechaSustitucionMulta) {
        this.fechaSustitucionMulta = fechaSustitucionMulta;
    }

    public Date getFechaSustitucionTrabajo() {
        return fechaSustitucionTrabajo;
    }

    public void setFechaSustitucionTrabajo(Date fechaSustitucionTrabajo) {
        this.fechaSustitucionTrabajo = fechaSustitucionTrabajo;
    }

    public Date getFechaTratamientoLibertad() {
        return fechaTratamientoLibertad;
    }

    public void setFechaTratamientoLibertad(Date fechaTratamientoLibertad) {
        this.fechaTratamientoLibertad = fechaTratamientoLibertad;
    }

    public Date getFechaSemilibertad() {
        return fechaSemilibertad;
    }

    public void setFechaSemilibertad(Date fechaSemilibertad) {
        this.fechaSemilibertad = fechaSemilibertad;
    }

    public Date getFechaSustitucionCondicional() {
        return fechaSustitucionCondicional;
    }

    public void setFechaSustitucionCondicional(Date fechaSustitucionCondicional) {
        this.fechaSustitucionCondicional = fechaSustitucionCondicional;
    }

    public Date getFechaLibertadPreparatoria() {
        return fechaLibertadPreparatoria;
    }

    public void setFechaLibertadPreparatoria(Date fechaLibertadPreparatoria) {
        this.fechaLibertadPreparatoria = fechaLibertadPreparatoria;
    }

    public Date getFechaRemisionParcial() {
        return fechaRemisionParcial;
    }

    public void setFechaRemisionParcial(Date fechaRemisionParcial) {
        this.fechaRemisionParcial = fechaRemisionParcial;
    }

    public Date getFechaPreliberacion() {
        return fechaPreliberacion;
    }

    public void setFechaPreliberacion(Date fechaPreliberacion) {
        this.fechaPreliberacion = fechaPreliberacion;
    }

    public Date getFechaReduccionReparacion() {
        return fechaReduccionReparacion;
    }

    public void setFechaReduccionReparacion(Date fechaReduccionReparacion) {
        this.fechaReduccionReparacion = fechaReduccionReparacion;
    }

    public Date getFechaLibertadCondicionada() {
        return fechaLibertadCondicionada;
    }

    public void setFechaLibertadCondicionada(Date fechaLibertadCondicionada) {
        this.fechaLibertadCondicionada = fechaLibertadCondicionada;
    }

    public Date getFechaLibertadAnticipada() {
        return fechaLibertadAnticipada;
    }

    public void setFechaLibertadAnticipada(Date fechaLibertadAnticipada) {
        this.fechaLibertadAnticipada = fechaLibertadAnticipada;
    }

    public Date getFechaSustitucionPena() {
        return fechaSustitucionPena;
    }

    public void setFechaSustitucionPena(Date fechaSustitucionPena) {
        this.fechaSustitucionPena = fechaSustitucionPena;
    }

    public Date getFechaSuspencionTemporalPena() {
        return fechaSuspencionTemporalPena;
    }

    public void setFechaSuspencionTemporalPena(Date fechaSuspencionTemporalPena) {
        this.fechaSuspencionTemporalPena = fechaSuspencionTemporalPena;
    }

    public Date getFechaPreliberacionPenitenciaria() {
        return fechaPreliberacionPenitenciaria;
    }

    public void setFechaPreliberacionPenitenciaria(Date fechaPreliberacionPenitenciaria) {
        this.fechaPreliberacionPenitenciaria = fechaPreliberacionPenitenciaria;
    }

    public Date getFechaPAE() {
        return fechaPAE;
    }

    public void setFechaPAE(Date fechaPAE) {
        this.fechaPAE = fechaPAE;
    }

    public Date getFechaMultaPagada() {
        return fechaMultaPagada;
    }

    public void setFechaMultaPagada(Date fechaMultaPagada) {
        this.fechaMultaPagada = fechaMultaPagada;
    }

    public Date getFechaMultaSustitucionTrabajo() {
        return fechaMultaSustitucionTrabajo;
    }

    public void setFechaMultaSustitucionTrabajo(Date fechaMultaSustitucionTrabajo) {
        this.fechaMultaSustitucionTrabajo = fechaMultaSustitucionTrabajo;
    }

    public Date getFechaReparacionPagada() {
        return fechaReparacionPagada;
    }

    public void setFechaReparacionPagada(Date fechaReparacionPagada) {
        this.fechaReparacionPagada = fechaReparacionPagada;
    }

    public Date getFechaParcialidades() {
        return fechaParcialidades;
    }

    public void setFechaParcialidades(Date fechaParcialidades) {
        this.fechaParcialidades = fechaParcialidades;
    }

    public Date getFechaConvenio() {
        return fechaConvenio;
    }

    public void setFechaConvenio(Date fechaConvenio) {
        this.fechaConvenio = fechaConvenio;
    }

    public Date getFechaPAEReparacion() {
        return fechaPAEReparacion;
    }

    public void setFechaPAEReparacion(Date fechaPAEReparacion) {
        this.fechaPAEReparacion = fechaPAEReparacion;
    }

    public Date getFechaQueja() {
        return fechaQueja;
    }

    public void setFechaQueja(Date fechaQueja) {
        this.fechaQueja = fechaQueja;
    }

    public Date getFechaIndulto() {
        return fechaIndulto;
    }

    public void setFechaIndulto(Date fechaIndulto) {
        this.fechaIndulto = fechaIndulto;
    }

    public Date getFechaPermiso() {
        return fechaPermiso;
    }

    public void setFechaPermiso(Date fechaPermiso) {
        this.fechaPermiso = fechaPermiso;
    }

    public Date getFechaGarantia() {
        return fechaGarantia;
    }

    public void setFechaGarantia(Date fechaGarantia) {
        this.fechaGarantia = fechaGarantia;
    }

    public Date getFechaAplicacion() {
        return fechaAplicacion;
    }

    public void setFechaAplicacion(Date fechaAplicacion) {
        this.fechaAplicacion = fechaAplicacion;
    }

    public Date getFechaDevolucion() {
        return fechaDevolucion;
    }

    public void setFechaDevolucion(Date fechaDevolucion) {
        this.fechaDevolucion = fechaDevolucion;
    }

    public Date getFechaRehabilitacion() {
        return fechaRehabilitacion;
    }

    public void setFechaRehabilitacion(Date fechaRehabilitacion) {
        this.fechaRehabilitacion = fechaRehabilitacion;
    }

    public Date getFechaBajaUnidad() {
        return fechaBajaUnidad;
    }

    public void setFechaBajaUnidad(Date fechaBajaUnidad) {
        this.fechaBajaUnidad = fechaBajaUnidad;
    }

    public Date getFechaConclusion() {
        return fechaConclusion;
    }

    public void setFechaConclusion(Date fechaConclusion) {
        this.fechaConclusion = fechaConclusion;
    }

    public Date getFechaRemisionCarpeta() {
        return fechaRemisionCarpeta;
    }

    public void setFechaRemisionCarpeta(Date fechaRemisionCarpeta) {
        this.fechaRemisionCarpeta = fechaRemisionCarpeta;
    }

    /**
     * Returns the live managed list, not a copy. The cascade and orphan removal act on additions
     * and removals made here at the next flush, so an appeal removed from this list is deleted.
     */
    public List<ApelacionLibroGobierno> getApelaciones() {
        return apelaciones;
    }

    /**
     * Replaces the contents of the existing list rather than the reference, so the provider keeps
     * tracking the same orphan-removing collection instance and deletes the appeals that disappear
     * from it. Elements are copied in, so later changes to the argument list do not reach the
     * entity.
     */
    public void setApelaciones(List<ApelacionLibroGobierno> apelaciones) {
        // Guards against passing the entity's own list back in: without this check, clear() would
        // also empty the argument and addAll would add nothing, deleting every appeal. Example:
        // setApelaciones(getApelaciones()) with three appeals keeps all three.
        if (this.apelaciones == apelaciones) {
            return;
        }
        // Cleared elements become orphans, so their rows are deleted on flush unless they are
        // added back below.
        this.apelaciones.clear();
        // A null argument leaves the list empty, which deletes all appeals of the entry on flush;
        // the field itself never becomes null.
        if (apelaciones != null) {
            this.apelaciones.addAll(apelaciones);
        }
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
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
        // Only fills a missing value, so a creation date set by the caller is kept.
        if (created == null) {
            created = new Date();
        }
    }

    /**
     * Stamps the date of the last change.
     */
    @PreUpdate
    protected void onUpdate() {
        // Always overwrites, so a value set by the caller is replaced with the JVM's current time.
        // The callback runs only when the provider flushes an actual change to this row, so an
        // unchanged entry keeps its old date.
        updated = new Date();
    }
}
