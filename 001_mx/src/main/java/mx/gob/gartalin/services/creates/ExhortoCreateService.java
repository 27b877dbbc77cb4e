package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.ExhortoDTO;
import mx.gob.gartalin.entities.Exhorto;

/**
 * Interface Create de Exhorto
 *
 *
 */
public interface ExhortoCreateService extends CreateGenericService<ExhortoDTO, Exhorto> {}
