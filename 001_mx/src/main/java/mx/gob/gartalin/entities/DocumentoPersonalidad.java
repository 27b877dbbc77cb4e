/*
 * Maps a row with a generated Integer key, an eager many-to-one link to its Documento, and a raw
 * Long id kept in DocumentoIDOrigenTransferir. DocumentoPadre in turn links to this entity.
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
 * A document seen as the holder of the parties (personalidades) of a folder. Table
 * dbGartalin.DocumentoPersonalidad.
 */
@Entity
@Table(name = "DocumentoPersonalidad")
public class DocumentoPersonalidad extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "DocumentoPersonalidadID")
    private Integer documentoPersonalidadID;

    /**
     * Unlike documento, this is a bare Long with no association, so it is null when unset and no
     * Documento is loaded through it; its type matches Documento's Long key.
     */
    @Column(name = "DocumentoIDOrigenTransferir")
    private Long documentoIDOrigenTransferir;

    /**
     * The DocumentoID join column takes the key of the Documento set here; with no cascade, that
     * Documento must be persisted first.
     */
    @ManyToOne
    @JoinColumn(name = "DocumentoID")
    private Documento documento;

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

    public Documento getDocumento() {
        return documento;
    }

    public void setDocumento(Documento documento) {
        this.documento = documento;
    }
}
