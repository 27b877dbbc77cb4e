package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.FisicaDTO;
import mx.gob.gartalin.entities.Fisica;

/**
 * Interface Create de Fisica
 *
 *
 */
public interface FisicaCreateService extends CreateGenericService<FisicaDTO, Fisica> {}
