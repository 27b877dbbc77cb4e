/*
 * Adds to the generic listing a lookup of the interoperability links recorded for one case file.
 */
package com.drarenor.seaged.services.io.lists;

import com.drarenor.seaged.dtos.io.ExpedienteInteroperDTO;
import com.drarenor.seaged.entities.io.ExpedienteInteroper;
import com.drarenor.services.ListService;

import java.util.List;

/**
 * Lists the interoperability links of case files.
 */
public interface ExpedienteInteroperListService extends ListService<ExpedienteInteroperDTO, ExpedienteInteroper> {

    /**
     * Returns the links whose case-file id equals the argument.
     */
    List<ExpedienteInteroperDTO> findAllByExpedienteId(Long idExpediente);
}
