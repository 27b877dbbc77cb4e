/*
 * Holds one carpeta administrativa: its Long key, its nuc string and the nested DocumentoPadreDTO,
 * all null until set.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of CarpetaAdministrativa.
 */
public class CarpetaAdministrativaDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long carpetaAdministrativaID;
    private String nuc;
    /**
     * Holds a reference, not a copy, so one DocumentoPadreDTO instance can be shared with other
     * DTOs. A change made through any of them shows in all.
     */
    private DocumentoPadreDTO documentoPadre;

    public Long getCarpetaAdministrativaID() {
        return carpetaAdministrativaID;
    }

    public void setCarpetaAdministrativaID(Long carpetaAdministrativaID) {
        this.carpetaAdministrativaID = carpetaAdministrativaID;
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
