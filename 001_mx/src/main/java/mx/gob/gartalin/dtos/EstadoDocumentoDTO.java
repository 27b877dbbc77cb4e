/*
 * Carries only the Long identifier of a document state, enough to reference one without its
 * details.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of EstadoDocumento.
 */
public class EstadoDocumentoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * Null means no state is chosen.
     */
    private Long estadoDocumentoID;

    public Long getEstadoDocumentoID() {
        return estadoDocumentoID;
    }

    public void setEstadoDocumentoID(Long estadoDocumentoID) {
        this.estadoDocumentoID = estadoDocumentoID;
    }
}
