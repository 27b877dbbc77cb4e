/*
 * Maps one row of srl_relacion_expediente_victima, which links up to three RelacionExpediente rows
 * and exposes the offence and place rows that point at it. The two lists are the inverse side of
 * the relacionExpedienteVictima fields in RelacionDelitoExpediente and RelacionLugarExpediente.
 * Those children hold the foreign key, so a child is linked by setting its own field and saving
 * it. Audit columns and an activo flag complete the row.
 */
package com.drarenor.seaged.entities.relaciones;

import com.drarenor.seaged.entities.detalles.RelacionExpediente;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Imputado-víctima relation with the defensor and asesor relations that go with it, and its
 * offences and places.
 */
@Entity
@Table(name = "srl_relacion_expediente_victima")
public class RelacionExpedienteVictima implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key is named idRelacionExpedienteVictimas rather than id, so its accessors differ from
     * those of the other entities; the database assigns it on insert (IDENTITY).
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_relacion_expediente_victimas")
    private Long idRelacionExpedienteVictimas;

    /**
     * All three RelacionExpediente links are LAZY: each loads on first access and needs an open
     * persistence context. They may point at the same row or at different rows, since the class
     * does not constrain them.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_relacion_expediente")
    private RelacionExpediente relacionExpediente;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_relacion_expediente_imputado_defensor")
    private RelacionExpediente relacionExpedienteImputadoDefensor;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_relacion_expediente_victima_asesor")
    private RelacionExpediente relacionExpedienteVictimaAsesor;

    /**
     * Inverse side (mappedBy): JPA fills this list from the RelacionDelitoExpediente rows whose
     * id_relacion_expediente_victimas matches, but ignores changes made only to the list. No
     * cascade is set, so saving this entity does not save the list's members. A one-to-many
     * defaults to LAZY, so the list loads on first access.
     */
    @OneToMany(mappedBy = "relacionExpedienteVictima")
    private List<RelacionDelitoExpediente> relacionDelitoExpediente = new ArrayList<>();

    /**
     * Same rules as the offence list: it is filled from RelacionLugarExpediente rows, edits to it
     * are not written, and it is not cascaded.
     */
    @OneToMany(mappedBy = "relacionExpedienteVictima")
    private List<RelacionLugarExpediente> relacionLugarExpediente = new ArrayList<>();

    /**
     * Nothing in the class sets the audit values; created and updated keep date and time.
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
     * Boolean wrapper; null is possible and must be handled before unboxing.
     */
    @Column(name = "activo")
    private Boolean activo;

    public Long getIdRelacionExpedienteVictimas() {
        return idRelacionExpedienteVictimas;
    }

    public void setIdRelacionExpedienteVictimas(Long idRelacionExpedienteVictimas) {
        this.idRelacionExpedienteVictimas = idRelacionExpedienteVictimas;
    }

    public RelacionExpediente getRelacionExpediente() {
        return relacionExpediente;
    }

    public void setRelacionExpediente(RelacionExpediente relacionExpediente) {
        this.relacionExpediente = relacionExpediente;
    }

    public RelacionExpediente getRelacionExpedienteImputadoDefensor() {
        return relacionExpedienteImputadoDefensor;
    }

    public void setRelacionExpedienteImputadoDefensor(RelacionExpediente relacionExpedienteImputadoDefensor) {
        this.relacionExpedienteImputadoDefensor = relacionExpedienteImputadoDefensor;
    }

    public RelacionExpediente getRelacionExpedienteVictimaAsesor() {
        return relacionExpedienteVictimaAsesor;
    }

    public void setRelacionExpedienteVictimaAsesor(RelacionExpediente relacionExpedienteVictimaAsesor) {
        this.relacionExpedienteVictimaAsesor = relacionExpedienteVictimaAsesor;
    }

    public List<RelacionDelitoExpediente> getRelacionDelitoExpediente() {
        return relacionDelitoExpediente;
    }

    public void setRelacionDelitoExpediente(List<RelacionDelitoExpediente> relacionDelitoExpediente) {
        this.relacionDelitoExpediente = relacionDelitoExpediente;
    }

    public List<RelacionLugarExpediente> getRelacionLugarExpediente() {
        return relacionLugarExpediente;
    }

    public void setRelacionLugarExpediente(List<RelacionLugarExpediente> relacionLugarExpediente) {
        this.relacionLugarExpediente = relacionLugarExpediente;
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
