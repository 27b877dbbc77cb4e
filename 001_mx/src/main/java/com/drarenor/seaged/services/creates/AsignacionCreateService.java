package com.drarenor.seaged.services.creates;

import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.entities.asignaciones.Asignacion;
import com.drarenor.services.CreateService;

/**
 * Create service for the assignments of case files to users.
 */
public interface AsignacionCreateService extends CreateService<AsignacionDTO, Asignacion> {
}
