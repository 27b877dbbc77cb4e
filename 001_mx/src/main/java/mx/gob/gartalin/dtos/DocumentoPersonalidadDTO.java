/*
 * Carries a document-personality link: its own identifier, an origin document identifier for a
 * transfer, and the CarpetaDTO it belongs to.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Transfer object of DocumentoPersonalidad; an XML root element, since the audit log stores it as
 * XML.
 */
@XmlRootElement
public class DocumentoPersonalidadDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Integer documentoPersonalidadID;
    /**
     * Long, while the own identifier is Integer, so the two are not interchangeable without
     * conversion.
     */
    private Long documentoIDOrigenTransferir;
    /**
     * Typed as CarpetaDTO although the accessors call it documento, which is also the element name
     * XML output uses for it by default.
     */
    private CarpetaDTO documento;

    public Integer getDocumentoPersonalidadID() {
        return documentoPersonalidadID;
    }

    public void setDocumentoPersonalidadID(Integer documentoPersonalidadID) {
        this.documentoPersonalidadID = documentoPersonalidadID;
    }

    public Long getDocumentoIDOrigenTransferir() {
        return documentoIDOrigenTransferir;
    }

    public void setDocumentoIDOrigenTransferir(Long documentoIDOrigenTransferir) {
        this.documentoIDOrigenTransferir = documentoIDOrigenTransferir;
    }

    public CarpetaDTO getDocumento() {
        return documento;
    }

    public void setDocumento(CarpetaDTO documento) {
        this.documento = documento;
    }
}
