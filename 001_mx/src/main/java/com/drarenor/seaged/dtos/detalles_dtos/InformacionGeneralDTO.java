package com.drarenor.seaged.dtos.detalles_dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object with the general information of a relation of a case: the relation itself and
 * the case file it belongs to.
 */
public class InformacionGeneralDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * The relation's id may be given both here and inside relacionExpediente; nothing here keeps
     * the two equal.
     */
    private Long idRelacion;
    private RelacionExpedienteDTO relacionExpediente;
    /**
     * This is the case of the relation, held separately from any case nested inside
     * relacionExpediente; the two may differ.
     */
    private ExpedienteDTO expediente;

    public Long getIdRelacion() {
        return idRelacion;
    }

    public void setIdRelacion(Long idRelacion) {
        this.idRelacion = idRelacion;
    }

    public RelacionExpedienteDTO getRelacionExpediente() {
        return relacionExpediente;
    }

    public void setRelacionExpediente(RelacionExpedienteDTO relacionExpediente) {
        this.relacionExpediente = relacionExpediente;
    }

    public ExpedienteDTO getExpediente() {
        return expediente;
    }

    public void setExpediente(ExpedienteDTO expediente) {
        this.expediente = expediente;
    }
}
