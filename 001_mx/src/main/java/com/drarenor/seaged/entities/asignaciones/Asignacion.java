/*
 * Maps one row of sdt_asignacion through JPA. Each row links a case file to the user and role it
 * is assigned to, and to the owning user and role. Users are stored as plain strings, while the
 * roles and the case are entity references, so this mapping does not check a username against any
 * user table. The class has no logic of its own, and nothing in it fills the audit columns or the
 * flags, so the code that saves it must set them.
 */
package com.drarenor.seaged.entities.asignaciones;

import com.drarenor.seaged.entities.detalles.Expediente;
import com.drarenor.seaged.entities.login.Rol;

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
 * Assignment of an expediente (case file) to a user and role: who owns it and who it is assigned
 * to.
 */
@Entity
@Table(name = "sdt_asignacion")
public class Asignacion implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IDENTITY leaves id generation to the database, so id is null on a new object and is filled
     * once the row is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_asignacion")
    private Long id;

    /**
     * LAZY means the case is loaded on first access, which needs an open persistence context.
     * Outside one, the provider may throw an exception instead of loading it.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_expediente")
    private Expediente expediente;

    /**
     * A plain username string, not a foreign key, so renaming a user does not update it.
     */
    @Column(name = "usuario_asignado")
    private String usuarioAsignado;

    /**
     * No fetch type is given, so the JPA default for ManyToOne applies and the role loads eagerly
     * with the assignment.
     */
    @ManyToOne
    @JoinColumn(name = "id_rol_asignado")
    private Rol rolAsignado;

    @Column(name = "usuario_propietario")
    private String usuarioPropietario;

    @ManyToOne
    @JoinColumn(name = "id_rol_propietario")
    private Rol rolPropietario;

    /**
     * TIMESTAMP stores the time of day as well as the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_asignacion")
    private Date fechaAsignacion;

    /**
     * A boxed flag kept apart from activo. Both columns may hold null, and this class does not
     * relate one to the other.
     */
    @Column(name = "vigente")
    private Boolean vigente;

    /**
     * Audit timestamp. No callback in this class sets it or updated, so the saving code must.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "created")
    private Date created;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "updated")
    private Date updated;

    /**
     * Audit users are stored as plain strings, like usuarioAsignado.
     */
    @Column(name = "created_by")
    private String createdBy;

    @Column(name = "updated_by")
    private String updatedBy;

    /**
     * Boxed, so a null column reads back as null rather than false.
     */
    @Column(name = "activo")
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Reading the case through this getter triggers the lazy load described on the field.
     */
    public Expediente getExpediente() {
        return expediente;
    }

    public void setExpediente(Expediente expediente) {
        this.expediente = expediente;
    }

    public String getUsuarioAsignado() {
        return usuarioAsignado;
    }

    public void setUsuarioAsignado(String usuarioAsignado) {
        this.usuarioAsignado = usuarioAsignado;
    }

    public Rol getRolAsignado() {
        return rolAsignado;
    }

    public void setRolAsignado(Rol rolAsignado) {
        this.rolAsignado = rolAsignado;
    }

    public String getUsuarioPropietario() {
        return usuarioPropietario;
    }

    public void setUsuarioPropietario(String usuarioPropietario) {
        this.usuarioPropietario = usuarioPropietario;
    }

    public Rol getRolPropietario() {
        return rolPropietario;
    }

    public void setRolPropietario(Rol rolPropietario) {
        this.rolPropietario = rolPropietario;
    }

    public Date getFechaAsignacion() {
        return fechaAsignacion;
    }

    public void setFechaAsignacion(Date fechaAsignacion) {
        this.fechaAsignacion = fechaAsignacion;
    }

    public Boolean getVigente() {
        return vigente;
    }

    public void setVigente(Boolean vigente) {
        this.vigente = vigente;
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
