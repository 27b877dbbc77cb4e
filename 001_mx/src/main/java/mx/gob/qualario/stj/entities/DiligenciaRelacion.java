/*
 * Records that a diligence concerns a relation, holding the diligence, the relation and the
 * optional parent relation as plain Long ids with no JPA associations. Loading a row therefore
 * loads nothing else, and JPA checks none of the three ids. The row id comes from an identity
 * column. created is filled on insert when it is empty and updated on each update, while createdBy
 * and updatedBy are left to the caller.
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
 * Link between a diligence and one of the relations it concerns, with the relation it came from
 * when it was derived from another.
 */
@Entity
@Table(name = "sdt_diligencia_relacion")
public class DiligenciaRelacion implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the database identity column on insert, so it is null on a new instance until
     * then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_diligencia_relacion")
    private Long id;

    @Column(name = "id_diligencia")
    private Long idDiligencia;

    @Column(name = "id_relacion")
    private Long idRelacion;

    /**
     * Left null when the link has no parent relation; the column allows null, since no
     * nullable=false is declared.
     */
    @Column(name = "id_relacion_padre")
    private Long idRelacionPadre;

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

    public Long getIdDiligencia() {
        return idDiligencia;
    }

    public void setIdDiligencia(Long idDiligencia) {
        this.idDiligencia = idDiligencia;
    }

    public Long getIdRelacion() {
        return idRelacion;
    }

    public void setIdRelacion(Long idRelacion) {
        this.idRelacion = idRelacion;
    }

    public Long getIdRelacionPadre() {
        return idRelacionPadre;
    }

    public void setIdRelacionPadre(Long idRelacionPadre) {
        this.idRelacionPadre = idRelacionPadre;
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
        // Fills created only while it is still null, so a date the caller set before persisting
        // survives. updated stays null until the first update.
        if (created == null) {
            created = new Date();
        }
    }

    /**
     * Stamps the date of the last change.
     */
    @PreUpdate
    protected void onUpdate() {
        // Runs before each update the provider writes, overwriting any value the caller put in
        // updated.
        updated = new Date();
    }
}
