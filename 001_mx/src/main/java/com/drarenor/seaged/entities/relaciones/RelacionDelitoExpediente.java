/*
 * Maps one row of srl_relacion_delito_expediente, which ties a DelitoExpediente to a
 * RelacionExpedienteVictima and records eight classification values taken from CatalogoValor. It
 * is the owning side of the relacionDelitoExpediente list in RelacionExpedienteVictima. The
 * id_relacion_expediente_victimas column is therefore written from this entity's field, not from
 * that list. Besides the audit columns and the activo flag, it also keeps idRelacionExpediente as
 * a bare number.
 */
package com.drarenor.seaged.entities.relaciones;

import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;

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
 * Offence of an expediente that an imputado-víctima relation concerns, with its legal
 * classification.
 */
@Entity
@Table(name = "srl_relacion_delito_expediente")
public class RelacionDelitoExpediente implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the database on insert (IDENTITY); null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_relacion_delito_expediente")
    private Long id;

    /**
     * A plain numeric column, not an association: JPA neither loads nor checks the row it names.
     * The class does not tie this value to relacionExpedienteVictima, so callers set both.
     */
    @Column(name = "id_relacion_expediente")
    private Long idRelacionExpediente;

    /**
     * Default eager fetch, so the DelitoExpediente row is read together with this one.
     */
    @ManyToOne
    @JoinColumn(name = "id_delito_expediente")
    private DelitoExpediente delitoExpediente;

    /**
     * This field writes the link. To attach this offence to a relation, set it before saving;
     * adding the object only to RelacionExpedienteVictima's list stores nothing. LAZY, so the
     * relation loads on first access, inside an open persistence context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_relacion_expediente_victimas")
    private RelacionExpedienteVictima relacionExpedienteVictima;

    /**
     * Each of the eight catalogue references from here down to modalidad uses the default eager
     * fetch. Reading one row therefore also reads the CatalogoValor row of each non-null join
     * column, at most eight.
     */
    @ManyToOne
    @JoinColumn(name = "id_clasificacion")
    private CatalogoValor clasificacion;

    @ManyToOne
    @JoinColumn(name = "id_clasificacion_delito_orden")
    private CatalogoValor clasificacionDelitoOrden;

    @ManyToOne
    @JoinColumn(name = "id_concurso_delito")
    private CatalogoValor concursoDelito;

    @ManyToOne
    @JoinColumn(name = "id_consumacion")
    private CatalogoValor consumacion;

    @ManyToOne
    @JoinColumn(name = "id_elemento_comision")
    private CatalogoValor elementoComision;

    @ManyToOne
    @JoinColumn(name = "id_forma_accion")
    private CatalogoValor formaAccion;

    @ManyToOne
    @JoinColumn(name = "id_forma_comision")
    private CatalogoValor formaComision;

    @ManyToOne
    @JoinColumn(name = "id_modalidad")
    private CatalogoValor modalidad;

    /**
     * The class never fills the audit fields itself; created and updated keep the date and time
     * (TIMESTAMP) that the caller sets.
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
     * Boolean wrapper, so the value may be null; unboxing a null throws NullPointerException.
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

    public DelitoExpediente getDelitoExpediente() {
        return delitoExpediente;
    }

    public void setDelitoExpediente(DelitoExpediente delitoExpediente) {
        this.delitoExpediente = delitoExpediente;
    }

    public RelacionExpedienteVictima getRelacionExpedienteVictima() {
        return relacionExpedienteVictima;
    }

    public void setRelacionExpedienteVictima(RelacionExpedienteVictima relacionExpedienteVictima) {
        this.relacionExpedienteVictima = relacionExpedienteVictima;
    }

    public CatalogoValor getClasificacion() {
        return clasificacion;
    }

    public void setClasificacion(CatalogoValor clasificacion) {
        this.clasificacion = clasificacion;
    }

    public CatalogoValor getClasificacionDelitoOrden() {
        return clasificacionDelitoOrden;
    }

    public void setClasificacionDelitoOrden(CatalogoValor clasificacionDelitoOrden) {
        this.clasificacionDelitoOrden = clasificacionDelitoOrden;
    }

    public CatalogoValor getConcursoDelito() {
        return concursoDelito;
    }

    public void setConcursoDelito(CatalogoValor concursoDelito) {
        this.concursoDelito = concursoDelito;
    }

    public CatalogoValor getConsumacion() {
        return consumacion;
    }

    public void setConsumacion(CatalogoValor consumacion) {
        this.consumacion = consumacion;
    }

    public CatalogoValor getElementoComision() {
        return elementoComision;
    }

    public void setElementoComision(CatalogoValor elementoComision) {
        this.elementoComision = elementoComision;
    }

    public CatalogoValor getFormaAccion() {
        return formaAccion;
    }

    public void setFormaAccion(CatalogoValor formaAccion) {
        this.formaAccion = formaAccion;
    }

    public CatalogoValor getFormaComision() {
        return formaComision;
    }

    public void setFormaComision(CatalogoValor formaComision) {
        this.formaComision = formaComision;
    }

    public CatalogoValor getModalidad() {
        return modalidad;
    }

    public void setModalidad(CatalogoValor modalidad) {
        this.modalidad = modalidad;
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
