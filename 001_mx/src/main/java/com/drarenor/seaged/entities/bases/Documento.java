/*
 * JPA root entity for table sdt_documento holding the metadata of a file kept in an ECM: content
 * type, name, extension, ECM uuid and path, sharing and publication flags, document date and time,
 * and audit columns. With JOINED inheritance each subclass stores its own fields in a separate
 * table whose rows share this table's id, so loading a subclass joins both tables. The publication
 * flag is a nullable column read through a boolean getter that turns null into false.
 */
package com.drarenor.seaged.entities.bases;

import com.drarenor.seaged.entities.login.Usuario;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Document stored in the ECM (content repository): name, type and ECM location. Base of the
 * documents attached to expedientes, diligencias and colaboraciones.
 */
@Entity
@Table(name = "sdt_documento")
@Inheritance(strategy = InheritanceType.JOINED)
public class Documento implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IDENTITY generation: the database assigns the id on insert, so it is null before the entity
     * is persisted; subclass tables take this same value as their key.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_documento")
    private Long id;

    @Column(name = "content_type")
    private String contentType;

    @Column(name = "name_ecm")
    private String nameEcm;

    @Column(name = "extension")
    private String extension;

    @Column(name = "tipo")
    private String tipo;

    @Column(name = "uuid_ecm")
    private String uuidEcm;

    /**
     * Declared length 1000, against the JPA default of 255 that the other string columns use.
     */
    @Column(name = "path_ecm", length = 1000)
    private String pathEcm;

    @Column(name = "compartido")
    private Boolean compartido;

    /**
     * Nullable Boolean on the field side; the setter takes a primitive, so once set through it the
     * value is true or false, and only a row never set (or loaded as null) holds null.
     */
    @Column(name = "publication_status")
    private Boolean estatusPublicacion;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_documento")
    private Date fechaDocumento;

    /**
     * Time of the document kept as text, apart from fechaDocumento, which is mapped as a full
     * timestamp.
     */
    @Column(name = "hora_documento")
    private String horaDocumento;

    /** User who created the document; filled by the services from createdBy, not stored. */
    @Transient
    private Usuario usuario;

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
     * Returned as is by its getter, so unlike estatusPublicacion a null here reaches callers
     * unchanged.
     */
    @Column(name = "activo")
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getNameEcm() {
        return nameEcm;
    }

    public void setNameEcm(String nameEcm) {
        this.nameEcm = nameEcm;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getUuidEcm() {
        return uuidEcm;
    }

    public void setUuidEcm(String uuidEcm) {
        this.uuidEcm = uuidEcm;
    }

    public String getPathEcm() {
        return pathEcm;
    }

    public void setPathEcm(String pathEcm) {
        this.pathEcm = pathEcm;
    }

    public Boolean getCompartido() {
        return compartido;
    }

    public void setCompartido(Boolean compartido) {
        this.compartido = compartido;
    }

    /**
     * A document whose status was never set counts as not published.
     */
    public boolean getEstatusPublicacion() {
        return Boolean.TRUE.equals(estatusPublicacion);
    }

    /**
     * Autoboxes the primitive argument, so this setter can never store null.
     */
    public void setEstatusPublicacion(boolean estatusPublicacion) {
        this.estatusPublicacion = estatusPublicacion;
    }

    public Date getFechaDocumento() {
        return fechaDocumento;
    }

    public void setFechaDocumento(Date fechaDocumento) {
        this.fechaDocumento = fechaDocumento;
    }

    public String getHoraDocumento() {
        return horaDocumento;
    }

    public void setHoraDocumento(String horaDocumento) {
        this.horaDocumento = horaDocumento;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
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
