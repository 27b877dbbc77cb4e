package com.drarenor.seaged.dtos.relaciones;

import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;

/**
 * Transfer object of the víctima record of a relation: it carries the data of the relation
 * (idRelacionExpediente) together with the links to the defensor and asesor relations.
 */
public class RelacionExpedienteVictimaDTO extends RelacionExpedienteDTO {

    private static final long serialVersionUID = 1L;

    /**
     * This field is distinct from the inherited id. The two may hold different values, so they
     * must not be swapped when mapping.
     */
    private Long idRelacionExpediente;

    public Long getIdRelacionExpediente() {
        return idRelacionExpediente;
    }

    public void setIdRelacionExpediente(Long idRelacionExpediente) {
        this.idRelacionExpediente = idRelacionExpediente;
    }
}
