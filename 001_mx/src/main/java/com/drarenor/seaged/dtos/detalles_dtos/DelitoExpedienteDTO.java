/*
 * Ties one offence to one case, keeping the case only as its id and the offence as a nested
 * DelitoDTO, so serializing this object does not pull in the whole case.
 */
package com.drarenor.seaged.dtos.detalles_dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.DelitoDTO;

/**
 * Transfer object of an offence charged in a case, pointing to the offences catalogue; principal
 * marks the main offence of the case.
 */
public class DelitoExpedienteDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long idExpediente;
    private DelitoDTO delito;
    /**
     * Boxed flag, so null means not stated, which differs from false; nothing in this class
     * relates it to the flags of the case's other offences.
     */
    private Boolean principal;
    private Boolean activo;

    public DelitoExpedienteDTO() {
    }

    /**
     * Fills only the id; the case id, the offence and both flags stay null.
     */
    public DelitoExpedienteDTO(Long id) {
        this.id = id;
    }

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

    public DelitoDTO getDelito() {
        return delito;
    }

    public void setDelito(DelitoDTO delito) {
        this.delito = delito;
    }

    public Boolean getPrincipal() {
        return principal;
    }

    public void setPrincipal(Boolean principal) {
        this.principal = principal;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
