package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.PersonaDTO;
import mx.gob.gartalin.entities.Persona;

/**
 * Interface Create de Persona
 *
 *
 */
public interface PersonaCreateService extends CreateGenericService<PersonaDTO, Persona> {}
