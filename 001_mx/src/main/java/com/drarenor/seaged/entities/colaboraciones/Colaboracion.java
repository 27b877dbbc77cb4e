/*
 * JPA entity for table sdt_colaboracion: a collaboration on an Expediente from an emitting user to
 * a receiving user, with audit columns and an activity flag. The expediente is loaded lazily,
 * while both users use the default eager fetch. Its transfers are the inverse side of the link
 * owned by ColaboracionTransferencia, so that entity's colaboracion field alone decides what is
 * stored, and this list only reflects it when loaded.
 */
package com.drarenor.seaged.entities.colaboraciones;

import com.drarenor.seaged.entities.detalles.Expediente;
import com.drarenor.seaged.entities.login.Usuario;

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
 * Collaboration request on an expediente, sent by one user (emisor) to another (receptor).
 */
@Entity
@Table(name = "sdt_colaboracion")
public class Colaboracion implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IDENTITY generation: the id is null until the row is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_colaboracion")
    private Long id;

    /**
     * Lazy many-to-one: the expediente is fetched only on first access, inside a persistence
     * context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_expediente")
    private Expediente expediente;

    /**
     * No fetch type given, so the sender is loaded eagerly with each collaboration; the same holds
     * for the receiver below.
     */
    @ManyToOne
    @JoinColumn(name = "id_emisor")
    private Usuario emisor;

    @ManyToOne
    @JoinColumn(name = "id_receptor")
    private Usuario receptor;

    /**
     * Inverse side mapped by ColaboracionTransferencia.colaboracion: adding to this list writes
     * nothing to the database unless each transfer's colaboracion is also set. It starts as an
     * empty list, so a new instance never returns null here.
     */
    @OneToMany(mappedBy = "colaboracion")
    private List<ColaboracionTransferencia> transferencias = new ArrayList<>();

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
     * Nullable activity flag, returned as is.
     */
    @Column(name = "activo")
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Expediente getExpediente() {
        return expediente;
    }

    public void setExpediente(Expediente expediente) {
        this.expediente = expediente;
    }

    public Usuario getEmisor() {
        return emisor;
    }

    public void setEmisor(Usuario emisor) {
        this.emisor = emisor;
    }

    public Usuario getReceptor() {
        return receptor;
    }

    public void setReceptor(Usuario receptor) {
        this.receptor = receptor;
    }

    public List<ColaboracionTransferencia> getTransferencias() {
        return transferencias;
    }

    /**
     * Replaces the list reference itself; the stored links still depend on each transfer's own
     * colaboracion field.
     */
    public void setTransferencias(List<ColaboracionTransferencia> transferencias) {
        this.transferencias = transferencias;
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
