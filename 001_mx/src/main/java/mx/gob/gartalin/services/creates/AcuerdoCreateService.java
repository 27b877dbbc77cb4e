package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.AcuerdoDTO;
import mx.gob.gartalin.entities.Acuerdo;

/**
 * Interface Create de acuerdo
 *
 *
 */
public interface AcuerdoCreateService extends CreateGenericService<AcuerdoDTO, Acuerdo> {}
