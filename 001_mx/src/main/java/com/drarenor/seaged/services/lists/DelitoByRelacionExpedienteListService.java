package com.drarenor.seaged.services.lists;

import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.services.ListService;

import java.util.List;

/**
 * Lists the crimes of a case file that a relation names.
 */
public interface DelitoByRelacionExpedienteListService extends ListService<DelitoExpedienteDTO, DelitoExpediente> {

    /**
     * The crimes of the case file linked to the relation with the given id.
     */
    List<DelitoExpediente> findEntity(Long idRelacion);
}
