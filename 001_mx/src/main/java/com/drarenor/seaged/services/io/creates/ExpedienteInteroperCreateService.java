package com.drarenor.seaged.services.io.creates;

import com.drarenor.seaged.dtos.io.ExpedienteInteroperDTO;
import com.drarenor.seaged.entities.io.ExpedienteInteroper;
import com.drarenor.services.CreateService;

/**
 * Create service for the links between a case file and the interoperability request it came from.
 */
public interface ExpedienteInteroperCreateService extends CreateService<ExpedienteInteroperDTO, ExpedienteInteroper> {
}
