/*
 * Maps one row of sdt_expediente_interoper, pairing an expediente's numeric id with a string
 * interoperability id. The row also carries audit columns and an activo flag. The class is a plain
 * JPA bean: its getters and setters only read and write the fields, and it keeps no rule that ties
 * one field to another.
 */
package com.drarenor.seaged.entities.io;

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
 * Link between an expediente and the interoperability id under which another institution knows it.
 */
@Entity
@Table(name = "sdt_expediente_interoper")
public class ExpedienteInteroper implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The database assigns the key on insert (IDENTITY), so it is null on a new instance until the
     * entity is persisted and flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_expediente_interoper")
    private Long id;

    /**
     * Stored as a bare number, not as an association, so JPA neither joins it nor checks it
     * against any expediente row.
     */
    @Column(name = "id_expediente")
    private Long idExpediente;

    /**
     * Same column name and String type as the key of MensajeIO, but mapped here as a plain value
     * with no foreign key declared.
     */
    @Column(name = "id_io")
    private String idIo;

    /**
     * Nothing in this class fills the audit timestamps or user columns; they hold whatever the
     * caller sets before saving.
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

    @Column(name = "activo")
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public String getIdIo() {
        return idIo;
    }

    public void setIdIo(String idIo) {
        this.idIo = idIo;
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
