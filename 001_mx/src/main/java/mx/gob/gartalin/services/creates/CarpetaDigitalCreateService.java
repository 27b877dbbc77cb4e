package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.CarpetaDigitalDTO;
import mx.gob.gartalin.entities.CarpetaDigital;

/**
 * Interface Create de CarpetaDigital
 *
 *
 */
public interface CarpetaDigitalCreateService extends CreateGenericService<CarpetaDigitalDTO, CarpetaDigital> {}
