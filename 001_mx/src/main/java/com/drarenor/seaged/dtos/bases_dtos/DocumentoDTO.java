/*
 * Plain data holder that describes one stored document between layers, with only getters and
 * setters; the audit fields come from BaseDTO.
 */
package com.drarenor.seaged.dtos.bases_dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;

import java.util.Date;

/**
 * Transfer object of a document kept in the ECM: its node id (uuidEcm), path, name, content type and
 * extension, its type, the user that uploaded it and when, and whether it is shared or published.
 */
public class DocumentoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Holds a repository object id as text, the form that the document service's getDocument takes
     * to look the document up.
     */
    private String uuidEcm;
    private String pathEcm;
    private String nameEcm;
    private String contentType;
    /**
     * getDocument accepts it with or without a leading dot.
     */
    private String extension;
    private String tipo;
    private Boolean compartido;
    /**
     * Unlike the other flags, this is a primitive boolean: it defaults to false, cannot be null,
     * and its getter is isEstatusPublicacion, which bean tools read as property
     * estatusPublicacion.
     */
    private boolean estatusPublicacion;
    private Date fechaDocumento;
    /**
     * The time is kept as text, apart from the fechaDocumento Date, and its format is not checked
     * here.
     */
    private String horaDocumento;
    /**
     * The uploading user is a nested UsuarioDTO, whereas the createdBy inherited from BaseDTO is
     * only a String.
     */
    private UsuarioDTO usuario;
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getNameEcm() {
        return nameEcm;
    }

    public void setNameEcm(String nameEcm) {
        this.nameEcm = nameEcm;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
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

    public Boolean getCompartido() {
        return compartido;
    }

    public void setCompartido(Boolean compartido) {
        this.compartido = compartido;
    }

    public boolean isEstatusPublicacion() {
        return estatusPublicacion;
    }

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

    public UsuarioDTO getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioDTO usuario) {
        this.usuario = usuario;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
