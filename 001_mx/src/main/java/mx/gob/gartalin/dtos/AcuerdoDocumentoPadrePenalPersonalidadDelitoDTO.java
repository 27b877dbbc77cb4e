package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of AcuerdoDocumentoPadrePenalPersonalidadDelito.
 */
public class AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * The id's words run in a different order from the class name; the accessors follow the field.
     */
    private Long acuerdoDocumentoPersonalidadPenalDelitoID;
    private Long acuerdoId;
    /**
     * Holds only the id of the related record, as a Long, although its name has no ID suffix.
     */
    private Long documentoPersonalidadPenalDelito;

    public Long getAcuerdoDocumentoPersonalidadPenalDelitoID() {
        return acuerdoDocumentoPersonalidadPenalDelitoID;
    }

    public void setAcuerdoDocumentoPersonalidadPenalDelitoID(Long acuerdoDocumentoPersonalidadPenalDelitoID) {
        this.acuerdoDocumentoPersonalidadPenalDelitoID = acuerdoDocumentoPersonalidadPenalDelitoID;
    }

    public Long getAcuerdoId() {
        return acuerdoId;
    }

    public void setAcuerdoId(Long acuerdoId) {
        this.acuerdoId = acuerdoId;
    }

    public Long getDocumentoPersonalidadPenalDelito() {
        return documentoPersonalidadPenalDelito;
    }

    public void setDocumentoPersonalidadPenalDelito(Long documentoPersonalidadPenalDelito) {
        this.documentoPersonalidadPenalDelito = documentoPersonalidadPenalDelito;
    }
}
