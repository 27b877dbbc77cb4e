/*
 * Maps one row of sdt_media_filiacion that holds only a generated key and audit columns.
 * PersonaExpediente refers to it through a one-to-one foreign key with full cascade, so it is
 * normally saved, merged and removed together with its person rather than on its own.
 */
package com.drarenor.seaged.entities.detalles;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Physical description (media filiación) of a person of an expediente.
 */
@Entity
@Table(name = "sdt_media_filiacion")
public class MediaFiliacion implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The database assigns the key on insert (IDENTITY), so id stays null until the entity is
     * persisted, and Hibernate runs the insert at persist time to read it back.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_media_filiacion")
    private Long id;

    /**
     * Nothing in this class fills the audit fields; callers set both timestamps and both user
     * names before saving. TIMESTAMP keeps the date and the time of day.
     */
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
     * A Boolean wrapper, so a row can hold true, false or null, and a filter on true or on false
     * skips the null rows.
     */
    @Column(name = "activo")
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
}
