package com.drarenor.seaged.services.lists;

import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;
import com.drarenor.seaged.entities.detalles.LugarExpediente;
import com.drarenor.services.ListService;

import java.util.List;

/**
 * Lists the places of case files.
 */
public interface LugarExpedienteListService extends ListService<LugarExpedienteDTO, LugarExpediente> {

    /**
     * The places (addresses) registered for the person of a case file with the given id.
     */
    List<LugarExpedienteDTO> listByPersonaExpediente(Long idPersonaExpediente);
}
