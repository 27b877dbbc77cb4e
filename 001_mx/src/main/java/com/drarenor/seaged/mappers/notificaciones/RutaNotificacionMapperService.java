package com.drarenor.seaged.mappers.notificaciones;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.notificaciones_dtos.RutaNotificacionDTO;
import com.drarenor.seaged.entities.notificaciones.RutaNotificacion;

/**
 * Converts notification routes between RutaNotificacionDTO and the RutaNotificacion entity, one at a time or as lists.
 */
public interface RutaNotificacionMapperService extends BaseMapper<RutaNotificacionDTO, RutaNotificacion> {
}
