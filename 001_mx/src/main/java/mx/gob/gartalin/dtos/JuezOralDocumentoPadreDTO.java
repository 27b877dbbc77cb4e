/*
 * Links a JuezOral to a parent document by holding both Integer identifiers beside the link's own
 * id, with no nested objects.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of JuezOralDocumentoPadre.
 */
public class JuezOralDocumentoPadreDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Integer juezOralDocumentoPadreID;
    /**
     * Integer like DocumentoPadreDTO.documentoPadreID, so values copy across without conversion.
     */
    private Integer documentoPadreId;
    private Integer juezOralId;

    public Integer getJuezOralDocumentoPadreID() {
        return juezOralDocumentoPadreID;
    }

    public void setJuezOralDocumentoPadreID(Integer juezOralDocumentoPadreID) {
        this.juezOralDocumentoPadreID = juezOralDocumentoPadreID;
    }

    public Integer getDocumentoPadreId() {
        return documentoPadreId;
    }

    public void setDocumentoPadreId(Integer documentoPadreId) {
        this.documentoPadreId = documentoPadreId;
    }

    public Integer getJuezOralId() {
        return juezOralId;
    }

    public void setJuezOralId(Integer juezOralId) {
        this.juezOralId = juezOralId;
    }
}
