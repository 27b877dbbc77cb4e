package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.AcuerdoGrupoClasificacionGartalinDTO;
import mx.gob.gartalin.entities.AcuerdoGrupoClasificacionGartalin;

/**
 * Interface Create de AcuerdoGrupoClasificacionGartalin
 *
 *
 */
public interface AcuerdoGrupoClasificacionGartalinCreateService extends
        CreateGenericService<AcuerdoGrupoClasificacionGartalinDTO, AcuerdoGrupoClasificacionGartalin> {}
