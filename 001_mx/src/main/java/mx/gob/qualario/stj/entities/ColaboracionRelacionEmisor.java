/*
 * Maps one row of the issuer configuration table to an object that the JPA provider loads and
 * saves, with a text key, two numeric limits and the audit columns shared by the other
 * collaboration entities. Callers fill every field through the setters. The two lifecycle
 * callbacks fill in the dates: created once on the first insert, and updated on every later
 * update.
 */
package mx.gob.qualario.stj.entities;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Configuration of a collaboration issuer: how many collaborations it may send overall and how
 * deep a chain of collaborations may go. Keyed by a text code.
 */
@Entity
@Table(name = "sdt_colaboracion_relacion_emisor_stj")
public class ColaboracionRelacionEmisor implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key is a text code chosen by the caller rather than generated, so it must be set before
     * the entity is persisted.
     */
    @Id
    @Column(name = "id_colaboracion_emisor_stj")
    private String id;

    /**
     * Both limits are Integer wrappers on nullable columns, so an unset limit reads as null, and
     * unboxing it into an int throws NullPointerException.
     */
    @Column(name = "cardinalidad_global")
    private Integer cardinalidadGlobal;

    @Column(name = "profundidad")
    private Integer profundidad;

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
     * A wrapper Boolean has three states; Boolean.TRUE.equals(getActivo()) treats a null flag as
     * inactive.
     */
    @Column(name = "activo")
    private Boolean activo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getCardinalidadGlobal() {
        return cardinalidadGlobal;
    }

    public void setCardinalidadGlobal(Integer cardinalidadGlobal) {
        this.cardinalidadGlobal = cardinalidadGlobal;
    }

    public Integer getProfundidad() {
        return profundidad;
    }

    public void setProfundidad(Integer profundidad) {
        this.profundidad = profundidad;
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
        // The null check keeps any date the caller set before persisting; only an empty field gets
        // the current time.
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
