/*
 * Binds the library's generic UpdateService to the notification DTO and entity; unlike the show
 * contract, this one declares no key type parameter.
 */
package mx.gob.qualario.stj.services.notificaciones.updates;

import com.drarenor.services.UpdateService;

import mx.gob.qualario.stj.dtos.notificaciones.NotificacionInteroperabilidadDTO;
import mx.gob.qualario.stj.entities.notificaciones.NotificacionInteroperabilidad;

public interface NotificacionInteroperabilidadUpdateService extends UpdateService<NotificacionInteroperabilidadDTO, NotificacionInteroperabilidad> {
}
