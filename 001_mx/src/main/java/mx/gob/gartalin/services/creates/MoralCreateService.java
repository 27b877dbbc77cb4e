package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.MoralDTO;
import mx.gob.gartalin.entities.Moral;

/**
 * Interface Create de Moral
 *
 *
 */
public interface MoralCreateService extends CreateGenericService<MoralDTO, Moral> {}
