package com.drarenor.seaged.services.updates;

import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.entities.asignaciones.Asignacion;
import com.drarenor.services.UpdateService;

/**
 * Update service for the assignments of case files.
 */
public interface AsignacionUpdateService extends UpdateService<AsignacionDTO, Asignacion> {
}
