/*
 * Maps sdt_expediente as the root of a JOINED hierarchy. Each subclass keeps its own columns in a
 * separate table joined on the primary key, so loading a subclass reads both tables. Besides text,
 * folios, status strings and audit columns, it exposes two collections: assignments owned by
 * Asignacion, and persons loaded read-only from the PersonaExpediente table. Expediente_ exposes
 * id and activo for criteria queries.
 */
package com.drarenor.seaged.entities.detalles;

import com.drarenor.seaged.entities.asignaciones.Asignacion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Expediente (case file): folios, ECM folder, status, assignments and the persons involved. Base of
 * the court's own case file.
 */
@Entity
@Table(name = "sdt_expediente")
@Inheritance(strategy = InheritanceType.JOINED)
public class Expediente implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Identity key assigned by the database on insert; subclass rows reuse it as their own key.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_expediente")
    private Long id;

    @Column(name = "titulo")
    private String titulo;

    /**
     * Widened to 4000 characters, while titulo and the folios keep the default length of 255.
     */
    @Column(name = "descripcion", length = 4000)
    private String descripcion;

    @Column(name = "folio_interno")
    private String folioInterno;

    @Column(name = "folio_externo")
    private String folioExterno;

    @Column(name = "path_ecm", length = 1000)
    private String pathEcm;

    /**
     * TemporalType.DATE keeps only the calendar day. The time of attention is stored separately in
     * the free String horaAtencion, so the mapping never validates a value like 14:30 or combines
     * it with the date.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "fecha_atencion")
    private Date fechaAtencion;

    @Column(name = "hora_atencion")
    private String horaAtencion;

    /**
     * Inverse side: Asignacion.expediente owns the foreign key. Adding to or removing from this
     * list alone changes nothing in the database; the Asignacion side must be set.
     */
    @OneToMany(mappedBy = "expediente")
    private List<Asignacion> asignacion = new ArrayList<>();

    @Column(name = "estatus")
    private String estatus;

    /**
     * Read-only one-to-many keyed on id_expediente in the PersonaExpediente table. Because that
     * column is neither insertable nor updatable here, saving the Expediente never writes it, and
     * each PersonaExpediente must set its own link.
     */
    @OneToMany
    @JoinColumn(name = "id_expediente", insertable = false, updatable = false)
    private List<PersonaExpediente> personasExpediente = new ArrayList<>();

    /**
     * A second status String, kept apart from estatus. Its accessors keep the underscore in their
     * names, which matters to anything that binds by property name.
     */
    @Column(name = "estatus_transferir")
    private String estatus_transferir;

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
     * Nullable Boolean active flag; Expediente_.activo points criteria queries at it.
     */
    @Column(name = "activo")
    private Boolean activo;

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

    public List<Asignacion> getAsignacion() {
        return asignacion;
    }

    /**
     * Setters replace the collection reference outright. Passing null makes the getter return null
     * instead of the initial empty list.
     */
    public void setAsignacion(List<Asignacion> asignacion) {
        this.asignacion = asignacion;
    }

    public String getEstatus() {
        return estatus;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

    public List<PersonaExpediente> getPersonasExpediente() {
        return personasExpediente;
    }

    public void setPersonasExpediente(List<PersonaExpediente> personasExpediente) {
        this.personasExpediente = personasExpediente;
    }

    public String getEstatus_transferir() {
        return estatus_transferir;
    }

    public void setEstatus_transferir(String estatus_transferir) {
        this.estatus_transferir = estatus_transferir;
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
