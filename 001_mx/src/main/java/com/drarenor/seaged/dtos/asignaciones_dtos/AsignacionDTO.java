/*
 * Plain data holder that carries an assignment between layers, with no logic of its own; the audit
 * fields come from BaseDTO.
 */
package com.drarenor.seaged.dtos.asignaciones_dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.login_dtos.RolDTO;

import java.util.Date;

/**
 * Transfer object of an assignment of a case (expediente) to a user: who owns it and with which
 * role, who assigned it, who received it, and whether it is the current one (vigente).
 */
public class AsignacionDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Holds only the id of the case, not the case object.
     */
    private Long idExpediente;
    private Date fechaAsignacion;
    /**
     * The users are plain text names, while each of the three roles is a full RolDTO.
     */
    private String usuarioPropietario;
    private RolDTO rolPropietario;
    private String nombreAsignacion;
    private RolDTO rolAsignacion;
    private String usuarioAsignado;
    private RolDTO rolAsignado;
    /**
     * vigente and activo are separate flags, and nothing here ties one to the other.
     */
    private Boolean vigente;
    /**
     * Boxed types allow null, so a client may leave any field out; this class validates nothing.
     */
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

    public Date getFechaAsignacion() {
        return fechaAsignacion;
    }

    public void setFechaAsignacion(Date fechaAsignacion) {
        this.fechaAsignacion = fechaAsignacion;
    }

    public String getUsuarioPropietario() {
        return usuarioPropietario;
    }

    public void setUsuarioPropietario(String usuarioPropietario) {
        this.usuarioPropietario = usuarioPropietario;
    }

    public RolDTO getRolPropietario() {
        return rolPropietario;
    }

    public void setRolPropietario(RolDTO rolPropietario) {
        this.rolPropietario = rolPropietario;
    }

    public String getNombreAsignacion() {
        return nombreAsignacion;
    }

    public void setNombreAsignacion(String nombreAsignacion) {
        this.nombreAsignacion = nombreAsignacion;
    }

    public RolDTO getRolAsignacion() {
        return rolAsignacion;
    }

    public void setRolAsignacion(RolDTO rolAsignacion) {
        this.rolAsignacion = rolAsignacion;
    }

    public String getUsuarioAsignado() {
        return usuarioAsignado;
    }

    public void setUsuarioAsignado(String usuarioAsignado) {
        this.usuarioAsignado = usuarioAsignado;
    }

    public RolDTO getRolAsignado() {
        return rolAsignado;
    }

    public void setRolAsignado(RolDTO rolAsignado) {
        this.rolAsignado = rolAsignado;
    }

    public Boolean getVigente() {
        return vigente;
    }

    public void setVigente(Boolean vigente) {
        this.vigente = vigente;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
