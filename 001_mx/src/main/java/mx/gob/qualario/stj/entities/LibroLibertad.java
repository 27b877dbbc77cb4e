/*
 * Maps the editable liberation data of one relation to a JPA entity. The relation is held as a
 * bare id, the liberation type and prison as references to catalog values, and the event dates as
 * date-only columns. Accessors pass values through unchanged, and the same pair of lifecycle
 * callbacks as in the execution book stamp the creation and update times, leaving the user columns
 * and the active flag to the caller.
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
 * Editable part of the liberation book of a relation: type of liberation, prison, serving date,
 * official letter number and acknowledgement, liberation date and remarks (the table the
 * liberation-book report reads as libro_libertad_editables).
 */
@Entity
@Table(name = "libro_libertad_editables")
public class LibroLibertad implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null on a new instance; the database identity column assigns it during the insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_libro_libertad")
    private Long id;

    /**
     * A plain number rather than an association, so saving does not check that the relation exists
     * and loading does not fetch it. Lookups by relation must query this column, and nothing here
     * stops two rows from holding the same value.
     */
    @Column(name = "id_relacion_expediente")
    private Long idRelacion;

    /**
     * Both catalog references use the same catalog value type, so the mapping itself does not
     * restrict which catalog a chosen value belongs to. With no cascade, the value must already be
     * stored.
     */
    @ManyToOne
    @JoinColumn(name = "id_tipo_libertad")
    private CatalogoValor tipoLibertad;

    @ManyToOne
    @JoinColumn(name = "id_centro_reclusion")
    private CatalogoValor centroReclusion;

    /**
     * DATE keeps only the day: a value at 15:30 is stored as that day and read back at midnight,
     * so comparisons with the execution book's timestamps can differ by the time part.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "fecha_compurgacion")
    private Date fechaCompurgacion;

    @Column(name = "numero_oficio")
    private String numeroOficio;

    @Temporal(TemporalType.DATE)
    @Column(name = "fecha_acuse")
    private Date fechaAcuse;

    @Temporal(TemporalType.DATE)
    @Column(name = "fecha_libertad")
    private Date fechaLibertad;

    /**
     * Remarks get 4000 characters in generated schema; longer text is not checked in this class.
     */
    @Column(name = "observaciones", length = 4000)
    private String observaciones;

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
     * Null unless the caller sets it, since there is no default; readers must handle null apart
     * from false.
     */
    @Column(name = "activo")
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdRelacion() {
        return idRelacion;
    }

    public void setIdRelacion(Long idRelacion) {
        this.idRelacion = idRelacion;
    }

    public CatalogoValor getTipoLibertad() {
        return tipoLibertad;
    }

    public void setTipoLibertad(CatalogoValor tipoLibertad) {
        this.tipoLibertad = tipoLibertad;
    }

    public CatalogoValor getCentroReclusion() {
        return centroReclusion;
    }

    public void setCentroReclusion(CatalogoValor centroReclusion) {
        this.centroReclusion = centroReclusion;
    }

    public Date getFechaCompurgacion() {
        return fechaCompurgacion;
    }

    public void setFechaCompurgacion(Date fechaCompurgacion) {
        this.fechaCompurgacion = fechaCompurgacion;
    }

    public String getNumeroOficio() {
        return numeroOficio;
    }

    public void setNumeroOficio(String numeroOficio) {
        this.numeroOficio = numeroOficio;
    }

    public Date getFechaAcuse() {
        return fechaAcuse;
    }

    public void setFechaAcuse(Date fechaAcuse) {
        this.fechaAcuse = fechaAcuse;
    }

    public Date getFechaLibertad() {
        return fechaLibertad;
    }

    public void setFechaLibertad(Date fechaLibertad) {
        this.fechaLibertad = fechaLibertad;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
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
        // Keeps a caller-supplied creation date; only a missing one is filled.
        if (created == null) {
            created = new Date();
        }
    }

    /**
     * Stamps the date of the last change.
     */
    @PreUpdate
    protected void onUpdate() {
        // Runs only when a change to this row is flushed, and always replaces the previous value
        // with the JVM's current time.
        updated = new Date();
    }
}
