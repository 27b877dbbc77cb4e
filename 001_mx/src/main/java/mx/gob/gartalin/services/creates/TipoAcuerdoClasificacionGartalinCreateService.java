package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.TipoAcuerdoClasificacionGartalinDTO;
import mx.gob.gartalin.entities.TipoAcuerdoClasificacionGartalin;

/**
 * Interface Create de tipoAcuerdoClasificacionGartalin
 *
 *
 */
public interface TipoAcuerdoClasificacionGartalinCreateService extends
        CreateGenericService<TipoAcuerdoClasificacionGartalinDTO, TipoAcuerdoClasificacionGartalin> {}
