/*
 * Maps an administrative folder row, holding a NUC string and a many-to-one link to the
 * DocumentoPadre it hangs from, whose own link leads on to DocumentoPersonalidad and then
 * Documento.
 */
package mx.gob.gartalin.entities;

import com.drarenor.generic.entities.BaseGenericEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Administrative folder, identified by its NUC, over a parent document. Table
 * dbGartalin.CarpetaAdministrativa.
 */
@Entity
@Table(name = "CarpetaAdministrativa")
public class CarpetaAdministrativa extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "CarpetaAdministrativaID")
    private Long carpetaAdministrativaID;

    /**
     * This is a plain string; this class enforces neither uniqueness nor format.
     */
    @Column(name = "Nuc")
    private String nuc;

    /**
     * The join column is written from the id of the DocumentoPadre set here. Because no cascade is
     * declared, that entity must already be persisted when this folder is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "DocumentoPadreID")
    private DocumentoPadre documentoPadre;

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

    public DocumentoPadre getDocumentoPadre() {
        return documentoPadre;
    }

    public void setDocumentoPadre(DocumentoPadre documentoPadre) {
        this.documentoPadre = documentoPadre;
    }
}
