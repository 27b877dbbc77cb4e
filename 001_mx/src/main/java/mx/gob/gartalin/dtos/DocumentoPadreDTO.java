/*
 * Holds a parent document's identifier, year and sequence number together with a nested
 * DocumentoPersonalidadDTO. Through that object a caller can reach the personality data, and from
 * it a CarpetaDTO, starting from this one object.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of DocumentoPadre; the year is numeric here and text in the entity.
 */
public class DocumentoPadreDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Integer documentoPadreID;
    private Integer anio;
    /**
     * Sequence number kept as text, so leading zeros or other formatting survive exactly as given.
     */
    private String consecutivo;
    /**
     * Nested object that stays null unless a caller sets it.
     */
    private DocumentoPersonalidadDTO documentoPersonalidad;

    public Integer getDocumentoPadreID() {
        return documentoPadreID;
    }

    public void setDocumentoPadreID(Integer documentoPadreID) {
        this.documentoPadreID = documentoPadreID;
    }

    public Integer getAnio() {
        return anio;
    }

    public void setAnio(Integer anio) {
        this.anio = anio;
    }

    public String getConsecutivo() {
        return consecutivo;
    }

    public void setConsecutivo(String consecutivo) {
        this.consecutivo = consecutivo;
    }

    public DocumentoPersonalidadDTO getDocumentoPersonalidad() {
        return documentoPersonalidad;
    }

    public void setDocumentoPersonalidad(DocumentoPersonalidadDTO documentoPersonalidad) {
        this.documentoPersonalidad = documentoPersonalidad;
    }
}
