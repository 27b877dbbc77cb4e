/*
 * Maps one row of srl_relacion_lugar_expediente, which ties a LugarExpediente to a
 * RelacionExpedienteVictima. The row also holds a bare numeric idRelacionExpediente, audit columns
 * and an activo flag. This entity owns the id_relacion_expediente_victimas foreign key behind
 * RelacionExpedienteVictima's place list.
 */
package com.drarenor.seaged.entities.relaciones;

import com.drarenor.seaged.entities.detalles.LugarExpediente;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Place of an expediente that an imputado-víctima relation concerns (where the offence happened).
 */
@Entity
@Table(name = "srl_relacion_lugar_expediente")
public class RelacionLugarExpediente implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Database-assigned on insert (IDENTITY); null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_relacion_lugar_expediente")
    private Long id;

    /**
     * Stored only as a number, not as an association, so JPA neither loads nor validates the row
     * it refers to.
     */
    @Column(name = "id_relacion_expediente")
    private Long idRelacionExpediente;

    /**
     * Default eager fetch: the LugarExpediente row is read together with this one.
     */
    @ManyToOne
    @JoinColumn(name = "id_lugar_expediente")
    private LugarExpediente lugarExpediente;

    /**
     * This field writes the link. Setting it and saving puts this place in that relation's list
     * the next time the list loads; adding the object only to the list stores nothing. LAZY, so
     * access needs an open persistence context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_relacion_expediente_victimas")
    private RelacionExpedienteVictima relacionExpedienteVictima;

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
     * Boolean wrapper, so the value may be null; check it before unboxing.
     */
    @Column(name = "activo")
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdRelacionExpediente() {
        return idRelacionExpediente;
    }

    public void setIdRelacionExpediente(Long idRelacionExpediente) {
        this.idRelacionExpediente = idRelacionExpediente;
    }

    public LugarExpediente getLugarExpediente() {
        return lugarExpediente;
    }

    public void setLugarExpediente(LugarExpediente lugarExpediente) {
        this.lugarExpediente = lugarExpediente;
    }

    public RelacionExpedienteVictima getRelacionExpedienteVictima() {
        return relacionExpedienteVictima;
    }

    public void setRelacionExpedienteVictima(RelacionExpedienteVictima relacionExpedienteVictima) {
        this.relacionExpedienteVictima = relacionExpedienteVictima;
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
