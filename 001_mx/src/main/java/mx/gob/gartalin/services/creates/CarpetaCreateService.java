package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.CarpetaDTO;
import mx.gob.gartalin.entities.Documento;

/**
 * Interface Create de Carpeta
 *
 *
 */
public interface CarpetaCreateService extends CreateGenericService<CarpetaDTO, Documento> {}
