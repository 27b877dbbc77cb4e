/*
 * Maps one appeal row of tdt_apelacion_libro_gobierno with field access, since the mapping
 * annotations sit on the fields. Callers set the dates, the act text and the outcome through
 * setters. The provider assigns id on insert, the two lifecycle callbacks fill created and
 * updated, and createdBy, updatedBy and activo are left for callers to set.
 */
package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.catalogos.CatalogoValor;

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
 * An appeal recorded in an execution government-book entry: reception and remittance dates, the
 * act appealed, the resolution date and its outcome.
 */
@Entity
@Table(name = "tdt_apelacion_libro_gobierno")
public class ApelacionLibroGobierno implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IDENTITY leaves id null until the database generates it on insert, so code that needs the
     * key must read it after the appeal has been persisted and flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_apelacion_libro_gobierno")
    private Long id;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_recepcion")
    private Date fechaRecepcion;

    /**
     * The length of 2000 only shapes the column when the schema is generated; JPA itself does not
     * shorten a longer act text before writing it.
     */
    @Column(name = "acto", length = 2000)
    private String acto;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_remision_apelacion")
    private Date fechaRemisionApelacion;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_resolucion")
    private Date fechaResolucion;

    /**
     * With no fetch or cascade attributes, the outcome is loaded eagerly with the appeal and must
     * already be a stored catalogue value; an unsaved CatalogoValor here makes the flush fail.
     */
    @ManyToOne
    @JoinColumn(name = "id_sentido_resolucion")
    private CatalogoValor sentidoResolucion;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "created")
    private Date created;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "updated")
    private Date updated;

    @Column(name = "created_by")
    private String createdBy;

    @Column(name = "updated_by")
    private String updatedBy;

    /**
     * A Boolean rather than a boolean, so a row can hold null; nothing in this class defaults it
     * to true or false.
     */
    @Column(name = "activo")
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getFechaRecepcion() {
        return fechaRecepcion;
    }

    public void setFechaRecepcion(Date fechaRecepcion) {
        this.fechaRecepcion = fechaRecepcion;
    }

    public String getActo() {
        return acto;
    }

    public void setActo(String acto) {
        this.acto = acto;
    }

    public Date getFechaRemisionApelacion() {
        return fechaRemisionApelacion;
    }

    public void setFechaRemisionApelacion(Date fechaRemisionApelacion) {
        this.fechaRemisionApelacion = fechaRemisionApelacion;
    }

    public Date getFechaResolucion() {
        return fechaResolucion;
    }

    public void setFechaResolucion(Date fechaResolucion) {
        this.fechaResolucion = fechaResolucion;
    }

    public CatalogoValor getSentidoResolucion() {
        return sentidoResolucion;
    }

    public void setSentidoResolucion(CatalogoValor sentidoResolucion) {
        this.sentidoResolucion = sentidoResolucion;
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
        // The null check keeps a date the caller set itself; an appeal saved without one gets the
        // current time.
        if (created == null) {
            created = new Date();
        }
    }

    /**
     * Stamps the date of the last change.
     */
    @PreUpdate
    protected void onUpdate() {
        // Fires only when the provider flushes a detected change, so an appeal inserted and never
        // modified keeps updated at null, because onCreate does not set it.
        updated = new Date();
    }
}
