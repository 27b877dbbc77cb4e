/*
 * Stores one history row for a reclassified crime of a relation, keyed by an identity id. It
 * points at the relation and at the expedient's crime record through plain Long ids rather than
 * associations, so JPA neither loads nor checks either of them. The two lifecycle callbacks fill
 * created on insert and updated on each update. createdBy and updatedBy keep whatever the caller
 * sets.
 */
package mx.gob.qualario.stj.entities;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * History of a crime of a relation that was reclassified: the crime record, its previous name and
 * the reclassification given.
 */
@Entity
@Table(name = "tht_delito_reclasificado")
public class DelitoReclasificado implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null on a new instance until the insert runs; the database identity column then assigns it,
     * so callers can read it only after the row has been inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_delito_reclasificado")
    private Long id;

    @Column(name = "id_relacion")
    private Long idRelacion;

    @Column(name = "id_delito_expediente")
    private Long idDelitoExpediente;

    /**
     * The length of 500 only sizes the generated column. JPA does not cut a longer name; it passes
     * it to the database unchanged.
     */
    @Column(name = "nombre_delito", length = 500)
    private String nombreDelito;

    /**
     * A Boolean wrapper, so it can be null as well as true or false. Unboxing it without a null
     * check throws a NullPointerException.
     */
    @Column(name = "delito_reclasificacion")
    private Boolean delitoReclasificacion;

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

    public Long getIdDelitoExpediente() {
        return idDelitoExpediente;
    }

    public void setIdDelitoExpediente(Long idDelitoExpediente) {
        this.idDelitoExpediente = idDelitoExpediente;
    }

    public String getNombreDelito() {
        return nombreDelito;
    }

    public void setNombreDelito(String nombreDelito) {
        this.nombreDelito = nombreDelito;
    }

    public Boolean getDelitoReclasificacion() {
        return delitoReclasificacion;
    }

    public void setDelitoReclasificacion(Boolean delitoReclasificacion) {
        this.delitoReclasificacion = delitoReclasificacion;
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

    /**
     * Stamps the creation date when the row is first written and the caller left it empty.
     */
    @PrePersist
    protected void onCreate() {
        // The null check keeps a date the caller set before persist. updated is not touched here
        // and stays null until the first update.
        if (created == null) {
            created = new Date();
        }
    }

    /**
     * Stamps the date of the last change.
     */
    @PreUpdate
    protected void onUpdate() {
        updated = new Date();
    }
}
