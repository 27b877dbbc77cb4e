package com.drarenor.seaged.services.shows;

import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.entities.asignaciones.Asignacion;
import com.drarenor.services.ShowService;

import java.util.List;

/**
 * Read service for the assignments of case files.
 */
public interface AsignacionShowService extends ShowService<AsignacionDTO, Long, Asignacion> {

    /**
     * The latest assignment of the case file with the given active flag, or null.
     */
    AsignacionDTO findByExpediente(Long idExpediente, Boolean activo);

    /**
     * Every assignment of the case file with the given active flag, latest first.
     */
    List<AsignacionDTO> findAsignacionesByExpediente(Long idExpediente, Boolean activo);
}
