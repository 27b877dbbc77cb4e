/*
 * JPA entity for table sdt_colaboracion_transferencia: one transfer of a Colaboracion from its
 * current user to an assigned user, with audit columns and an activity flag. It owns the link
 * behind Colaboracion.transferencias, so setting colaboracion here is what stores the relation.
 */
package com.drarenor.seaged.entities.colaboraciones;

import com.drarenor.seaged.entities.login.Usuario;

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
 * Transfer of a collaboration between users: its current holder and the user it was assigned to.
 */
@Entity
@Table(name = "sdt_colaboracion_transferencia")
public class ColaboracionTransferencia implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IDENTITY generation: the id is null until the row is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_colaboracion_transferencia")
    private Long id;

    /**
     * Owning side of the collaboration link and loaded lazily; the id_colaboracion column is
     * written from this field, not from the collaboration's list.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_colaboracion")
    private Colaboracion colaboracion;

    /**
     * No fetch type given, so the current user is loaded eagerly, and the assigned user below
     * likewise.
     */
    @ManyToOne
    @JoinColumn(name = "id_usuario_actual")
    private Usuario usuarioActual;

    /**
     * Kept in its own id_usuario_asignacion column, so the current and assigned users can differ
     * per transfer.
     */
    @ManyToOne
    @JoinColumn(name = "id_usuario_asignacion")
    private Usuario usuarioAsignacion;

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

    public Colaboracion getColaboracion() {
        return colaboracion;
    }

    public void setColaboracion(Colaboracion colaboracion) {
        this.colaboracion = colaboracion;
    }

    public Usuario getUsuarioActual() {
        return usuarioActual;
    }

    public void setUsuarioActual(Usuario usuarioActual) {
        this.usuarioActual = usuarioActual;
    }

    public Usuario getUsuarioAsignacion() {
        return usuarioAsignacion;
    }

    public void setUsuarioAsignacion(Usuario usuarioAsignacion) {
        this.usuarioAsignacion = usuarioAsignacion;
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
