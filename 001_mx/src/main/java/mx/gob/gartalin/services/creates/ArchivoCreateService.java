package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.ArchivoDTO;
import mx.gob.gartalin.entities.Archivo;

/**
 * Interface Create de Archivo
 *
 *
 */
public interface ArchivoCreateService extends CreateGenericService<ArchivoDTO, Archivo> {}
