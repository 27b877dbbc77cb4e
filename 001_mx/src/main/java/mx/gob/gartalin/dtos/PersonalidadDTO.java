/*
 * Ties a SujetoDTO to a DocumentoPersonalidadDTO, with a TipoPersonalidadDTO saying which kind of
 * personality it is. Each part is a nested object that stays null until set.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of Personalidad.
 */
public class PersonalidadDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long personalidadID;
    /**
     * Nested, so reaching the person's name goes sujeto, then fisica or moral, then persona, then
     * nombre.
     */
    private SujetoDTO sujeto;
    private DocumentoPersonalidadDTO documentoPersonalidad;
    /**
     * TipoPersonalidadDTO has a constructor taking only the id, so this reference can be set from
     * an id alone, leaving nombre null.
     */
    private TipoPersonalidadDTO tipoPersonalidad;

    public Long getPersonalidadID() {
        return personalidadID;
    }

    public void setPersonalidadID(Long personalidadID) {
        this.personalidadID = personalidadID;
    }

    public SujetoDTO getSujeto() {
        return sujeto;
    }

    public void setSujeto(SujetoDTO sujeto) {
        this.sujeto = sujeto;
    }

    public DocumentoPersonalidadDTO getDocumentoPersonalidad() {
        return documentoPersonalidad;
    }

    public void setDocumentoPersonalidad(DocumentoPersonalidadDTO documentoPersonalidad) {
        this.documentoPersonalidad = documentoPersonalidad;
    }

    public TipoPersonalidadDTO getTipoPersonalidad() {
        return tipoPersonalidad;
    }

    public void setTipoPersonalidad(TipoPersonalidadDTO tipoPersonalidad) {
        this.tipoPersonalidad = tipoPersonalidad;
    }
}
