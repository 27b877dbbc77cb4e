/*
 * Maps sdt_delito_expediente, which ties a catalogue Delito to an expediente and marks whether it
 * is the principal one. The expediente is held only as a raw id, while the offence is a full
 * entity reference. The static metamodel DelitoExpediente_ exposes only activo, so criteria
 * queries can filter these rows by their active flag.
 */
package com.drarenor.seaged.entities.detalles;

import com.drarenor.seaged.entities.catalogos.Delito;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Offence (delito) registered in an expediente.
 */
@Entity
@Table(name = "sdt_delito_expediente")
public class DelitoExpediente implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_delito_expediente")
    private Long id;

    /**
     * Plain Long column, not a relation. Setting it stores the id exactly as given, and JPA
     * neither loads nor checks an Expediente for it.
     */
    @Column(name = "id_expediente")
    private Long idExpediente;

    /**
     * Eager by JPA default, so each loaded row also brings its Delito.
     */
    @ManyToOne
    @JoinColumn(name = "id_delito")
    private Delito delito;

    /**
     * Nothing in the mapping limits an expediente to one principal offence. As a nullable Boolean,
     * the flag may also be left unset.
     */
    @Column(name = "principal")
    private Boolean principal;

    /**
     * Audit columns set by callers, because this class has no lifecycle callback to fill them.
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
     * Nullable active flag; criteria queries reach it through DelitoExpediente_.activo.
     */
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

    public Delito getDelito() {
        return delito;
    }

    public void setDelito(Delito delito) {
        this.delito = delito;
    }

    public Boolean getPrincipal() {
        return principal;
    }

    public void setPrincipal(Boolean principal) {
        this.principal = principal;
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
