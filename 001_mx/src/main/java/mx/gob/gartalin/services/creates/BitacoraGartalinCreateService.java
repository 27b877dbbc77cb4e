package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.BitacoraDTO;
import mx.gob.gartalin.entities.Bitacora;

/**
 * Interface Create de bitacoraGartalin
 *
 *
 */
public interface BitacoraGartalinCreateService extends CreateGenericService<BitacoraDTO, Bitacora> {}
