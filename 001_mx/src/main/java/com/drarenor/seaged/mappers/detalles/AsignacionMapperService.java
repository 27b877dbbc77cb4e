package com.drarenor.seaged.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.entities.asignaciones.Asignacion;

/**
 * Converts assignments of case files between AsignacionDTO and the Asignacion entity.
 */
public interface AsignacionMapperService extends BaseMapper<AsignacionDTO, Asignacion> {
}
