/*
 * Copies an interoperability notification between entity and DTO, in both directions, and maps
 * lists element by element. Audit fields, id, username, title, read flag and content are assigned
 * directly. The notification route and the expediente are converted by the two injected mappers.
 * The list methods call the single-object methods, so each element follows the same rules.
 */
package mx.gob.qualario.stj.mappers.notificaciones;

import com.drarenor.seaged.mappers.notificaciones.RutaNotificacionMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.notificaciones.NotificacionInteroperabilidadDTO;
import mx.gob.qualario.stj.entities.notificaciones.NotificacionInteroperabilidad;
import mx.gob.qualario.stj.mappers.detalles.ExpedienteStjMapperService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class NotificacionInteroperabilidadMapperServiceImpl implements NotificacionInteroperabilidadMapperService{

    /**
     * Field injection means both mappers are set only when Spring builds this bean; the conversion
     * methods call them without null checks.
     */
    @Autowired
    private ExpedienteStjMapperService expedienteStjMapperService;
    @Autowired
    private RutaNotificacionMapperService rutaNotificacionMapperService;

    /**
     * Returns null for a null entity; otherwise it fills a new DTO. The nested route and
     * expediente are passed to the injected mappers even when null, so those mappers decide what a
     * null nested value becomes.
     */
    @Override
    public NotificacionInteroperabilidadDTO entityToDto(NotificacionInteroperabilidad entity) {
        if ( entity == null ) {
            return null;
        }

        NotificacionInteroperabilidadDTO notificacionInteroperabilidadDTO = new NotificacionInteroperabilidadDTO();

        notificacionInteroperabilidadDTO.setCreated( entity.getCreated() );
        notificacionInteroperabilidadDTO.setUpdated( entity.getUpdated() );
        notificacionInteroperabilidadDTO.setCreatedBy( entity.getCreatedBy() );
        notificacionInteroperabilidadDTO.setUpdatedBy( entity.getUpdatedBy() );
        notificacionInteroperabilidadDTO.setId( entity.getId() );
        notificacionInteroperabilidadDTO.setUsername( entity.getUsername() );
        notificacionInteroperabilidadDTO.setTitulo( entity.getTitulo() );
        notificacionInteroperabilidadDTO.setLeido( entity.getLeido() );
        notificacionInteroperabilidadDTO.setRutaNotificacion( rutaNotificacionMapperService.entityToDto( entity.getRutaNotificacion() ) );
        notificacionInteroperabilidadDTO.setContenido( entity.getContenido() );
        notificacionInteroperabilidadDTO.setExpedienteStj( expedienteStjMapperService.entityToDto( entity.getExpedienteStj() ) );

        return notificacionInteroperabilidadDTO;
    }

    /**
     * Mirrors entityToDto: null in gives null out, and the route and expediente go through the
     * reverse methods of the same two mappers.
     */
    @Override
    public NotificacionInteroperabilidad dtoToEntity(NotificacionInteroperabilidadDTO dto) {
        if ( dto == null ) {
            return null;
        }

        NotificacionInteroperabilidad notificacionInteroperabilidad = new NotificacionInteroperabilidad();

        notificacionInteroperabilidad.setCreated( dto.getCreated() );
        notificacionInteroperabilidad.setUpdated( dto.getUpdated() );
        notificacionInteroperabilidad.setCreatedBy( dto.getCreatedBy() );
        notificacionInteroperabilidad.setUpdatedBy( dto.getUpdatedBy() );
        notificacionInteroperabilidad.setId( dto.getId() );
        notificacionInteroperabilidad.setUsername( dto.getUsername() );
        notificacionInteroperabilidad.setTitulo( dto.getTitulo() );
        notificacionInteroperabilidad.setRutaNotificacion( rutaNotificacionMapperService.dtoToEntity( dto.getRutaNotificacion() ) );
        notificacionInteroperabilidad.setLeido( dto.getLeido() );
        notificacionInteroperabilidad.setContenido( dto.getContenido() );
        notificacionInteroperabilidad.setExpedienteStj( expedienteStjMapperService.dtoToEntity( dto.getExpedienteStj() ) );

        return notificacionInteroperabilidad;
    }

    /**
     * A null list gives null rather than an empty list, and an empty list gives a new empty list.
     * Null elements map to null at the same position, so the output keeps the input's size and
     * order.
     */
    @Override
    public List<NotificacionInteroperabilidadDTO> entityListToDtoList(List<NotificacionInteroperabilidad> entity) {
        if ( entity == null ) {
            return null;
        }

        List<NotificacionInteroperabilidadDTO> list = new ArrayList<NotificacionInteroperabilidadDTO>();
        for ( NotificacionInteroperabilidad notificacionInteroperabilidad : entity ) {
            list.add( entityToDto( notificacionInteroperabilidad ) );
        }

        return list;
    }

    /**
     * Same contract as entityListToDtoList in the other direction: null in gives null, and each
     * element, null included, becomes one entry at the same position.
     */
    @Override
    public List<NotificacionInteroperabilidad> dtoListToEntityList(List<NotificacionInteroperabilidadDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<NotificacionInteroperabilidad> list = new ArrayList<NotificacionInteroperabilidad>();
        for ( NotificacionInteroperabilidadDTO notificacionInteroperabilidadDTO : dto ) {
            list.add( dtoToEntity( notificacionInteroperabilidadDTO ) );
        }

        return list;
    }
}
