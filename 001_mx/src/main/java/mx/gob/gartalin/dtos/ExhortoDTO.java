/*
 * Carries an Exhorto's Long identifier and the DocumentoPadreDTO it hangs from, through which the
 * year, sequence number and personality data are reached.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of Exhorto.
 */
public class ExhortoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long exhortoID;
    /**
     * Null unless a caller sets it.
     */
    private DocumentoPadreDTO documentoPadre;

    public Long getExhortoID() {
        return exhortoID;
    }

    public void setExhortoID(Long exhortoID) {
        this.exhortoID = exhortoID;
    }

    public DocumentoPadreDTO getDocumentoPadre() {
        return documentoPadre;
    }

    public void setDocumentoPadre(DocumentoPadreDTO documentoPadre) {
        this.documentoPadre = documentoPadre;
    }
}
