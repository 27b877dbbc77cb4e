/*
 * Holds an interoperability message as mutable fields with no logic. Origin, destination and
 * request type each come as an id and as a catalog value, and nothing here keeps each pair in
 * step. The message id and its parent request id are Strings, unlike the numeric ids beside them.
 * Every field starts as null.
 */
package com.drarenor.seaged.dtos.io;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;

import java.util.List;
import java.util.Map;

/**
 * Transfer object of an interoperability message (request or answer) exchanged with another
 * institution: origin, destination, message and request types, status, the message body as a map
 * and the documents that go with it.
 */
public class MensajeIODTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * A String id. idSolicitudPadre has the same type, so one message can name another as its
     * parent.
     */
    private String id;
    private Long idOrigen;
    private CatalogoValorDTO origen;
    private Long idDestino;
    private CatalogoValorDTO destino;
    /**
     * Only an id, with no catalog object beside it, unlike origin, destination and request type.
     */
    private Long idTipoMensaje;
    private Long idTipoSolicitud;
    private CatalogoValorDTO tipoSolicitud;
    /**
     * Status is held only as an id.
     */
    private Long idEstatus;
    private String idSolicitudPadre;
    /**
     * Message body as Map<String, Object>. Values can be of any type, so readers must cast them,
     * and the getter hands back this map itself.
     */
    private Map<String, Object> mensaje;
    /**
     * Documents sent with the message. Each one can carry Base64 content, so this list can make
     * the object large.
     */
    private List<DocumentoIODTO> documentosIO;
    /**
     * Separate from the pathEcm of each DocumentoIODTO. The class does not relate them.
     */
    private String pathEcm;
    private Boolean activo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getIdOrigen() {
        return idOrigen;
    }

    public void setIdOrigen(Long idOrigen) {
        this.idOrigen = idOrigen;
    }

    public CatalogoValorDTO getOrigen() {
        return origen;
    }

    public void setOrigen(CatalogoValorDTO origen) {
        this.origen = origen;
    }

    public Long getIdDestino() {
        return idDestino;
    }

    public void setIdDestino(Long idDestino) {
        this.idDestino = idDestino;
    }

    public CatalogoValorDTO getDestino() {
        return destino;
    }

    public void setDestino(CatalogoValorDTO destino) {
        this.destino = destino;
    }

    public Long getIdTipoMensaje() {
        return idTipoMensaje;
    }

    public void setIdTipoMensaje(Long idTipoMensaje) {
        this.idTipoMensaje = idTipoMensaje;
    }

    public Long getIdTipoSolicitud() {
        return idTipoSolicitud;
    }

    public void setIdTipoSolicitud(Long idTipoSolicitud) {
        this.idTipoSolicitud = idTipoSolicitud;
    }

    public CatalogoValorDTO getTipoSolicitud() {
        return tipoSolicitud;
    }

    public void setTipoSolicitud(CatalogoValorDTO tipoSolicitud) {
        this.tipoSolicitud = tipoSolicitud;
    }

    public Long getIdEstatus() {
        return idEstatus;
    }

    public void setIdEstatus(Long idEstatus) {
        this.idEstatus = idEstatus;
    }

    public String getIdSolicitudPadre() {
        return idSolicitudPadre;
    }

    public void setIdSolicitudPadre(String idSolicitudPadre) {
        this.idSolicitudPadre = idSolicitudPadre;
    }

    public Map<String, Object> getMensaje() {
        return mensaje;
    }

    public void setMensaje(Map<String, Object> mensaje) {
        this.mensaje = mensaje;
    }

    public List<DocumentoIODTO> getDocumentosIO() {
        return documentosIO;
    }

    public void setDocumentosIO(List<DocumentoIODTO> documentosIO) {
        this.documentosIO = documentosIO;
    }

    public String getPathEcm() {
        return pathEcm;
    }

    public void setPathEcm(String pathEcm) {
        this.pathEcm = pathEcm;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
