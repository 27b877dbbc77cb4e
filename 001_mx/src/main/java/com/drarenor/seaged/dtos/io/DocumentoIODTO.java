/*
 * Holds one interoperability document as mutable fields with no logic. The three Ecm strings
 * locate the document in the content store, and contentType and extension describe its format.
 * Every field starts as null.
 */
package com.drarenor.seaged.dtos.io;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of a document sent or received through interoperability: its ECM data and,
 * when it travels, its content in Base64.
 */
public class DocumentoIODTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Kept as a String, so its format is not checked here.
     */
    private String uuidEcm;
    private String pathEcm;
    private String nameEcm;
    private String contentType;
    private String extension;
    /**
     * Base64 text, not bytes. The class neither encodes nor decodes it, and it stays null unless
     * it is set.
     */
    private String contenido;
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

    public String getContenido() {
        return contenido;
    }

    public void setContenido(String contenido) {
        this.contenido = contenido;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
