package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.PersonalidadDTO;
import mx.gob.gartalin.entities.Personalidad;

/**
 * Interface Create de Personalidad
 *
 *
 */
public interface PersonalidadCreateService extends CreateGenericService<PersonalidadDTO, Personalidad> {}
