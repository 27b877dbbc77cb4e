package com.drarenor.seaged.services.deletes;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;
import com.drarenor.seaged.entities.detalles.LugarExpediente;
import com.drarenor.services.DeleteService;

/**
 * Deletes places of a case file.
 */
public interface LugarExpedienteDeleteService extends DeleteService<LugarExpedienteDTO, Long, LugarExpediente> {

    /**
     * Deletes the place with the given id and returns it.
     */
    LugarExpedienteDTO deleteById(Long id) throws GlobalException;
}
