package com.drarenor.seaged.dtos.detalles_dtos;

import com.drarenor.seaged.dtos.bases_dtos.DocumentoDTO;

/**
 * Transfer object of a document of a case file; body64 carries its content in Base64 when it is
 * sent to another institution.
 */
public class DocExpedienteDTO extends DocumentoDTO {

    private static final long serialVersionUID = 1L;

    private ExpedienteDTO expediente;
    /**
     * Base64 text takes four characters for every three bytes, so a 3,000-byte file needs 4,000
     * characters; large files make this field large.
     */
    private String body64;

    public ExpedienteDTO getExpediente() {
        return expediente;
    }

    public void setExpediente(ExpedienteDTO expediente) {
        this.expediente = expediente;
    }

    public String getBody64() {
        return body64;
    }

    public void setBody64(String body64) {
        this.body64 = body64;
    }
}
