/*
 * Holds one carpeta digital with the same shape as CarpetaAdministrativaDTO: a Long key, a nuc
 * string and a nested DocumentoPadreDTO.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of CarpetaDigital.
 */
public class CarpetaDigitalDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long carpetaDigitalID;
    /**
     * A string, so any leading zeros or separators in the nuc are kept exactly, and nothing here
     * validates its format.
     */
    private String nuc;
    private DocumentoPadreDTO documentoPadre;

    public Long getCarpetaDigitalID() {
        return carpetaDigitalID;
    }

    public void setCarpetaDigitalID(Long carpetaDigitalID) {
        this.carpetaDigitalID = carpetaDigitalID;
    }

    public String getNuc() {
        return nuc;
    }

    public void setNuc(String nuc) {
        this.nuc = nuc;
    }

    public DocumentoPadreDTO getDocumentoPadre() {
        return documentoPadre;
    }

    public void setDocumentoPadre(DocumentoPadreDTO documentoPadre) {
        this.documentoPadre = documentoPadre;
    }
}
