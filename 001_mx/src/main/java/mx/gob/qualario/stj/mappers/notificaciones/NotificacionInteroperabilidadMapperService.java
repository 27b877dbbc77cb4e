/*
 * Declares a MapStruct mapper, registered as a Spring bean, that converts between the
 * interoperability notification DTO and its entity in both directions. Nested expediente and
 * notification-route fields are handed to the two mappers listed in uses.
 */
package mx.gob.qualario.stj.mappers.notificaciones;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.notificaciones.RutaNotificacionMapperService;

import mx.gob.qualario.stj.dtos.notificaciones.NotificacionInteroperabilidadDTO;
import mx.gob.qualario.stj.entities.notificaciones.NotificacionInteroperabilidad;
import mx.gob.qualario.stj.mappers.detalles.ExpedienteStjMapperService;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {ExpedienteStjMapperService.class, RutaNotificacionMapperService.class})
public interface NotificacionInteroperabilidadMapperService extends BaseMapper<NotificacionInteroperabilidadDTO, NotificacionInteroperabilidad> {
}
