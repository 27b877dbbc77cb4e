/*
 * Maps one interoperability message row of sdt_mensaje_io: its JSON body, a path_ecm string, three
 * catalogue values, an optional link to a parent message and the documents that belong to it.
 * Messages chain through the parent reference. The documents list is written together with the
 * message by cascading, so persisting, merging or removing a message does the same to its
 * documents.
 */
package com.drarenor.seaged.entities.io;

import com.drarenor.seaged.entities.catalogos.CatalogoValor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Interoperability message (request or answer) exchanged with another institution, identified by
 * the id the exchange gives it; answers point to the request they answer.
 */
@Entity
@Table(name = "sdt_mensaje_io")
public class MensajeIO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key is not generated: the caller must set the string id before persisting, and
     * persisting a second message with an id already stored fails on the primary key.
     */
    @Id
    @Column(name = "id_io")
    private String id;

    /**
     * Optional link to another MensajeIO through id_solicitud_padre; LAZY, so the parent is loaded
     * only when first accessed, which needs an open persistence context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_solicitud_padre")
    private MensajeIO mensajeIO;

    /**
     * The catalogue references use the default eager fetch of a many-to-one, so loading a message
     * also loads its tipoSolicitud, origen and destino values.
     */
    @ManyToOne
    @JoinColumn(name = "id_tipo_solicitud")
    private CatalogoValor tipoSolicitud;

    @ManyToOne
    @JoinColumn(name = "id_origen")
    private CatalogoValor origen;

    @ManyToOne
    @JoinColumn(name = "id_destino")
    private CatalogoValor destino;

    @Lob
    @Column(name = "mensaje")
    private String jsonMensaje;

    /**
     * length = 1000 sets the column size when the schema is generated from this mapping.
     */
    @Column(name = "path_ecm", length = 1000)
    private String pathEcm;

    /**
     * Unidirectional one-to-many: the id_io foreign key lives in DocumentoIO's table and is
     * written from this side. CascadeType.ALL carries persist, merge and remove to every document
     * in the list. The list starts empty, so a new message returns an empty list here unless the
     * setter was given null.
     */
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumn(name = "id_io")
    private List<DocumentoIO> documentosIO = new ArrayList<>();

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

    @Column(name = "activo")
    private Boolean activo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MensajeIO getMensajeIO() {
        return mensajeIO;
    }

    public void setMensajeIO(MensajeIO mensajeIO) {
        this.mensajeIO = mensajeIO;
    }

    public CatalogoValor getTipoSolicitud() {
        return tipoSolicitud;
    }

    public void setTipoSolicitud(CatalogoValor tipoSolicitud) {
        this.tipoSolicitud = tipoSolicitud;
    }

    public CatalogoValor getOrigen() {
        return origen;
    }

    public void setOrigen(CatalogoValor origen) {
        this.origen = origen;
    }

    public CatalogoValor getDestino() {
        return destino;
    }

    public void setDestino(CatalogoValor destino) {
        this.destino = destino;
    }

    public String getJsonMensaje() {
        return jsonMensaje;
    }

    public void setJsonMensaje(String jsonMensaje) {
        this.jsonMensaje = jsonMensaje;
    }

    public String getPathEcm() {
        return pathEcm;
    }

    public void setPathEcm(String pathEcm) {
        this.pathEcm = pathEcm;
    }

    public List<DocumentoIO> getDocumentosIO() {
        return documentosIO;
    }

    public void setDocumentosIO(List<DocumentoIO> documentosIO) {
        this.documentosIO = documentosIO;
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
