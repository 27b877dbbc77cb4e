/*
 * Maps one directed link between two PersonaExpediente rows, typed by a catalogue value and
 * carrying two free-text status fields. The offences and places of the link are reached through
 * two read-only lists, filled from rows keyed on id_relacion_expediente that are saved on their
 * own. Neither person nor the type is cascaded, so all three must already be saved when the
 * relation is flushed.
 */
package com.drarenor.seaged.entities.detalles;

import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.relaciones.RelacionDelitoExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionLugarExpediente;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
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
 * Relation between two persons of an expediente (imputado-víctima, imputado-defensor,
 * víctima-asesor), with its procedural stage and the offences and places it concerns.
 */
@Entity
@Table(name = "sdt_relacion_expediente")
public class RelacionExpediente implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the database on insert, so the relation has to be persisted before delito or
     * lugar rows can carry its id in id_relacion_expediente.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_relacion_expediente")
    private Long id;

    /**
     * A bare id like PersonaExpediente.idExpediente; nothing here checks that both persons carry
     * the same value.
     */
    @Column(name = "id_expediente")
    private Long idExpediente;

    /**
     * persona and personaRelacionada are separate columns, so the link has a direction: A to B and
     * B to A are two distinct rows, and the mapping lets both columns point at the same person.
     */
    @ManyToOne
    @JoinColumn(name = "id_persona")
    private PersonaExpediente persona;

    @ManyToOne
    @JoinColumn(name = "id_persona_relacionada")
    private PersonaExpediente personaRelacionada;

    /**
     * Eager by default like the two persons, so loading a relation also loads both persons and,
     * through them, their own eager catalogue references.
     */
    @ManyToOne
    @JoinColumn(name = "id_tipo_relacion")
    private CatalogoValor tipoRelacion;

    /**
     * Both status fields are free text; this class keeps no list of allowed values.
     */
    @Column(name = "estatus_judicial")
    private String estatusJudicial;

    @Column(name = "sub_estatus")
    private String subEstatus;

    /**
     * Not insertable or updatable and not cascaded: adding to this list neither saves nor links a
     * RelacionDelitoExpediente. It is lazy by default, so first access needs an open session.
     */
    @OneToMany
    @JoinColumn(name = "id_relacion_expediente", insertable = false, updatable = false)
    private List<RelacionDelitoExpediente> relacionDelitoExpediente = new ArrayList<>();

    /**
     * Same read-only, lazy rules as the delito list; RelacionLugarExpediente rows are saved and
     * linked on their own.
     */
    @OneToMany
    @JoinColumn(name = "id_relacion_expediente", insertable = false, updatable = false)
    private List<RelacionLugarExpediente> relacionLugarExpediente = new ArrayList<>();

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
     * Boolean wrapper: a null value is skipped by a filter on true and by a filter on false alike.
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

    public PersonaExpediente getPersona() {
        return persona;
    }

    public void setPersona(PersonaExpediente persona) {
        this.persona = persona;
    }

    public PersonaExpediente getPersonaRelacionada() {
        return personaRelacionada;
    }

    public void setPersonaRelacionada(PersonaExpediente personaRelacionada) {
        this.personaRelacionada = personaRelacionada;
    }

    public CatalogoValor getTipoRelacion() {
        return tipoRelacion;
    }

    public void setTipoRelacion(CatalogoValor tipoRelacion) {
        this.tipoRelacion = tipoRelacion;
    }

    public String getEstatusJudicial() {
        return estatusJudicial;
    }

    public void setEstatusJudicial(String estatusJudicial) {
        this.estatusJudicial = estatusJudicial;
    }

    public String getSubEstatus() {
        return subEstatus;
    }

    public void setSubEstatus(String subEstatus) {
        this.subEstatus = subEstatus;
    }

    /**
     * Returns the live list as loaded; edits to it are ignored on flush because the join column is
     * read-only here.
     */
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
