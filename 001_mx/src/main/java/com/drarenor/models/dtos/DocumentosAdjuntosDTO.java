package com.drarenor.models.dtos;

import java.io.Serializable;
import java.util.List;

/**
 * Result of attaching files: the documents saved (as DTOs) and one message per file that failed.
 */
public class DocumentosAdjuntosDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A wildcard, because the element DTO type depends on the kind of document attached.
     */
    private List<?> successDocuments;
    /**
     * Holds one text per failed file, so a partly failed upload still reports the saved ones.
     */
    private List<String> errorDocument;

    public List<?> getSuccessDocuments() {
        return successDocuments;
    }

    public void setSuccessDocuments(List<?> successDocuments) {
        this.successDocuments = successDocuments;
    }

    public List<String> getErrorDocument() {
        return errorDocument;
    }

    public void setErrorDocument(List<String> errorDocument) {
        this.errorDocument = errorDocument;
    }
}
