/*
 * Gathers a case's identifying text, timing, status and related lists into one object, with no
 * logic or checks beyond getters and setters. People and assignments are held as nested lists,
 * while each PersonaExpedienteDTO points back to its case only by id, so the graph has no cycle
 * through persons.
 */
package com.drarenor.seaged.dtos.detalles_dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;

import java.util.Date;
import java.util.List;

/**
 * Transfer object of a case file (expediente): its folios, title, ECM folder, status, assignments
 * and the people that take part in it.
 */
public class ExpedienteDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String titulo;
    private String descripcion;
    private String folioInterno;
    private String folioExterno;
    private String pathEcm;
    /**
     * Date and time of attention are kept apart, with the time as free text; nothing here checks
     * its format or joins it to the date.
     */
    private Date fechaAtencion;
    private String horaAtencion;
    /**
     * Status is kept as text rather than an enum, so any value passes through unchecked.
     */
    private String estatus;
    /**
     * The underscore carries into the accessor names getEstatus_transferir and
     * setEstatus_transferir, so bean-based mappers see a property whose name includes it.
     */
    private String estatus_transferir;
    /**
     * The setters store the caller's list itself, not a copy, so later changes to that list show
     * here; either list may be null.
     */
    private List<AsignacionDTO> asignacion;
    private List<PersonaExpedienteDTO> personasExpediente;
    private Boolean activo;

    public ExpedienteDTO() {
    }

    /**
     * Fills only the id; every other field and both lists stay null.
     */
    public ExpedienteDTO(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getFolioInterno() {
        return folioInterno;
    }

    public void setFolioInterno(String folioInterno) {
        this.folioInterno = folioInterno;
    }

    public String getFolioExterno() {
        return folioExterno;
    }

    public void setFolioExterno(String folioExterno) {
        this.folioExterno = folioExterno;
    }

    public String getPathEcm() {
        return pathEcm;
    }

    public void setPathEcm(String pathEcm) {
        this.pathEcm = pathEcm;
    }

    public Date getFechaAtencion() {
        return fechaAtencion;
    }

    public void setFechaAtencion(Date fechaAtencion) {
        this.fechaAtencion = fechaAtencion;
    }

    public String getHoraAtencion() {
        return horaAtencion;
    }

    public void setHoraAtencion(String horaAtencion) {
        this.horaAtencion = horaAtencion;
    }

    public String getEstatus() {
        return estatus;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

    public String getEstatus_transferir() {
        return estatus_transferir;
    }

    public void setEstatus_transferir(String estatus_transferir) {
        this.estatus_transferir = estatus_transferir;
    }

    public List<AsignacionDTO> getAsignacion() {
        return asignacion;
    }

    public void setAsignacion(List<AsignacionDTO> asignacion) {
        this.asignacion = asignacion;
    }

    public List<PersonaExpedienteDTO> getPersonasExpediente() {
        return personasExpediente;
    }

    public void setPersonasExpediente(List<PersonaExpedienteDTO> personasExpediente) {
        this.personasExpediente = personasExpediente;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
