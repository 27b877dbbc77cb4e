/*
 * Records where a document is kept in an external store and how to read it back: its content type,
 * name and extension, and the store's uuid and path, plus audit columns. No column holds the
 * file's bytes, so reading the content means using uuidEcm or pathEcm against that store. The
 * class has no association fields, so any link from a message to this row is kept outside it.
 */
package com.drarenor.seaged.entities.io;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Document carried by an interoperability message.
 */
@Entity
@Table(name = "sdt_documento_io")
public class DocumentoIO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IDENTITY key: null until the row is inserted, then filled from the database.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_documento_io")
    private Long id;

    @Column(name = "content_type")
    private String contentType;

    @Column(name = "name_ecm")
    private String nameEcm;

    /**
     * Stored apart from nameEcm and contentType; nothing in this class checks that the three
     * agree.
     */
    @Column(name = "extension")
    private String extension;

    @Column(name = "uuid_ecm")
    private String uuidEcm;

    /**
     * The 1000 only shapes generated DDL; the setter does not check length, so a longer path fails
     * only when the row is flushed.
     */
    @Column(name = "path_ecm", length = 1000)
    private String pathEcm;

    /**
     * Audit times and users are not stamped by this class; callers set them before saving.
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
     * Boolean wrapper, so null is a third state that a filter on true or on false both skip.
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
