package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.AcuerdoClasificacionGartalinDTO;
import mx.gob.gartalin.entities.AcuerdoClasificacionGartalin;

/**
 * Interface Create de acuerdoClasificacion
 *
 *
 */
public interface AcuerdoClasificacionGartalinCreateService extends
        CreateGenericService<AcuerdoClasificacionGartalinDTO, AcuerdoClasificacionGartalin> {}
