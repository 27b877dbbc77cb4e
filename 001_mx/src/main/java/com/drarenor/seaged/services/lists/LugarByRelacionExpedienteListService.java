package com.drarenor.seaged.services.lists;

import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;
import com.drarenor.seaged.entities.detalles.LugarExpediente;
import com.drarenor.services.ListService;

import java.util.List;

/**
 * Lists the places of a case file that a relation names.
 */
public interface LugarByRelacionExpedienteListService extends ListService<LugarExpedienteDTO, LugarExpediente> {

    /**
     * The places of the case file linked to the relation with the given id.
     */
    List<LugarExpediente> findEntity(Long idRelacion);
}
