package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.SujetoDTO;
import mx.gob.gartalin.entities.Sujeto;

/**
 * Interface Create de Sujeto
 *
 *
 */
public interface SujetoCreateService extends CreateGenericService<SujetoDTO, Sujeto> {}
