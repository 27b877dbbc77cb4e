/*
 * Pairs a local case id with the id that another institution uses, as plain mutable fields.
 * Nothing here checks that either one is set.
 */
package com.drarenor.seaged.dtos.io;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of the link between a case and the id that another institution gives it.
 */
public class ExpedienteInteroperDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long idExpediente;
    /**
     * A String, unlike the numeric idExpediente, so the external id is not limited to numbers.
     */
    private String idIo;
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public String getIdIo() {
        return idIo;
    }

    public void setIdIo(String idIo) {
        this.idIo = idIo;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
