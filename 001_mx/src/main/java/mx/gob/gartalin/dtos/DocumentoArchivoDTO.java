/*
 * Carries one link between a document and a stored file as three plain Long identifiers with no
 * nested objects, so a caller must set both sides itself.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of DocumentoArchivo.
 */
public class DocumentoArchivoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * Identifier of the link row itself. It is a boxed Long, so it stays null until one is
     * assigned.
     */
    private Long documentoArchivoID;
    private Long archivoId;
    private Long documentoId;

    public Long getDocumentoArchivoID() {
        return documentoArchivoID;
    }

    public void setDocumentoArchivoID(Long documentoArchivoID) {
        this.documentoArchivoID = documentoArchivoID;
    }

    public Long getArchivoId() {
        return archivoId;
    }

    public void setArchivoId(Long archivoId) {
        this.archivoId = archivoId;
    }

    public Long getDocumentoId() {
        return documentoId;
    }

    public void setDocumentoId(Long documentoId) {
        this.documentoId = documentoId;
    }
}
