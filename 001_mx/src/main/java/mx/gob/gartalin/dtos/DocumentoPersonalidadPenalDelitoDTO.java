/*
 * Describes one offence record on a document: which personality is the offended party, which is
 * the accused, and which offence applies. Each is held as a bare Long identifier rather than a
 * nested object.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of DocumentoPersonalidadPenalDelito.
 */
public class DocumentoPersonalidadPenalDelitoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long documentoPersonalidadPenalDelitoID;
    /**
     * The offended and accused ids both point at personality records, and nothing here rejects the
     * same id in both or a swapped pair.
     */
    private Long ofendidoPersonalidadId;
    private Long inculpadoPersonalidadId;
    /**
     * Offence identifier; no check here ties it to an existing offence.
     */
    private Long delitoId;

    public Long getDocumentoPersonalidadPenalDelitoID() {
        return documentoPersonalidadPenalDelitoID;
    }

    public void setDocumentoPersonalidadPenalDelitoID(Long documentoPersonalidadPenalDelitoID) {
        this.documentoPersonalidadPenalDelitoID = documentoPersonalidadPenalDelitoID;
    }

    public Long getOfendidoPersonalidadId() {
        return ofendidoPersonalidadId;
    }

    public void setOfendidoPersonalidadId(Long ofendidoPersonalidadId) {
        this.ofendidoPersonalidadId = ofendidoPersonalidadId;
    }

    public Long getInculpadoPersonalidadId() {
        return inculpadoPersonalidadId;
    }

    public void setInculpadoPersonalidadId(Long inculpadoPersonalidadId) {
        this.inculpadoPersonalidadId = inculpadoPersonalidadId;
    }

    public Long getDelitoId() {
        return delitoId;
    }

    public void setDelitoId(Long delitoId) {
        this.delitoId = delitoId;
    }
}
