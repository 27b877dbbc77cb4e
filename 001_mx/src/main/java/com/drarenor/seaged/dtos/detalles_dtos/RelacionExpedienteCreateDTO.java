package com.drarenor.seaged.dtos.detalles_dtos;

/**
 * Transfer object that a new relation of a case is created from; it carries the same data as
 * RelacionExpedienteDTO.
 */
public class RelacionExpedienteCreateDTO extends RelacionExpedienteDTO {

    /**
     * Kept at 1 so serialized forms stay compatible; this subclass adds no fields of its own.
     */
    private static final long serialVersionUID = 1L;
}
