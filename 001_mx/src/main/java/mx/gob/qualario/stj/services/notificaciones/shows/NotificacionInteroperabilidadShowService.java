/*
 * Binds the library's generic ShowService to the interoperability notification DTO, its Long key
 * and its entity, so callers can inject this narrower contract.
 */
package mx.gob.qualario.stj.services.notificaciones.shows;

import com.drarenor.services.ShowService;

import mx.gob.qualario.stj.dtos.notificaciones.NotificacionInteroperabilidadDTO;
import mx.gob.qualario.stj.entities.notificaciones.NotificacionInteroperabilidad;

public interface NotificacionInteroperabilidadShowService extends ShowService<NotificacionInteroperabilidadDTO, Long, NotificacionInteroperabilidad> {
}
