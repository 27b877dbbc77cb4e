package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.AmparoDTO;
import mx.gob.gartalin.entities.Amparo;

/**
 * Interface Create de Amparo
 */
public interface AmparoCreateService extends CreateGenericService<AmparoDTO, Amparo> {

}
