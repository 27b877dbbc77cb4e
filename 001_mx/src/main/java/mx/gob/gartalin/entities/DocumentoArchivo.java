/*
 * Pairs one Archivo id with one Documento id as plain Integer columns, under a generated key of
 * its own, so neither side is loaded when the link is read.
 */
package mx.gob.gartalin.entities;

import com.drarenor.generic.entities.BaseGenericEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Link between a document and a stored file. Table dbGartalin.DocumentoArchivo.
 */
@Entity
@Table(name = "DocumentoArchivo")
public class DocumentoArchivo extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "DocumentoArchivoID")
    private Long documentoArchivoID;

    /**
     * No unique constraint is declared on this pair, so the class itself does not prevent the same
     * link being saved twice.
     */
    @Column(name = "ArchivoID")
    private Integer archivoId;

    /**
     * This is an Integer column, so a Documento key taken from that entity's Long getter has to be
     * converted to int before it is stored here.
     */
    @Column(name = "DocumentoID")
    private Integer documentoId;

    public Long getDocumentoArchivoID() {
        return documentoArchivoID;
    }

    public void setDocumentoArchivoID(Long documentoArchivoID) {
        this.documentoArchivoID = documentoArchivoID;
    }

    public Integer getArchivoId() {
        return archivoId;
    }

    public void setArchivoId(Integer archivoId) {
        this.archivoId = archivoId;
    }

    public Integer getDocumentoId() {
        return documentoId;
    }

    public void setDocumentoId(Integer documentoId) {
        this.documentoId = documentoId;
    }
}
