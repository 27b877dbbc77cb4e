/*
 * Gives the base update service the notification repository and mapper it works with, both taken
 * through the constructor and returned by the two getters for UpdateBaseService to use. Neither
 * hook does anything, so an update passes through the base class with no extra validation or side
 * effects; checks or follow-up work for notifications would go into beforeUpdate or afterUpdate.
 */
package mx.gob.qualario.stj.services.notificaciones.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.UpdateBaseService;

import mx.gob.qualario.stj.dtos.notificaciones.NotificacionInteroperabilidadDTO;
import mx.gob.qualario.stj.entities.notificaciones.NotificacionInteroperabilidad;
import mx.gob.qualario.stj.mappers.notificaciones.NotificacionInteroperabilidadMapperService;
import mx.gob.qualario.stj.repositories.notificaciones.NotificacionInteroperabilidadRepository;
import mx.gob.qualario.stj.services.notificaciones.updates.NotificacionInteroperabilidadUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class NotificacionInteroperabilidadUpdateServiceImpl
        extends UpdateBaseService<NotificacionInteroperabilidadDTO, NotificacionInteroperabilidad>
        implements NotificacionInteroperabilidadUpdateService {

    private NotificacionInteroperabilidadMapperService notificacionInteroperabilidadMapperService;
    private NotificacionInteroperabilidadRepository notificacionInteroperabilidadRepository;

    @Autowired
    public NotificacionInteroperabilidadUpdateServiceImpl(NotificacionInteroperabilidadMapperService notificacionInteroperabilidadMapperService, NotificacionInteroperabilidadRepository notificacionInteroperabilidadRepository) {
        this.notificacionInteroperabilidadMapperService = notificacionInteroperabilidadMapperService;
        this.notificacionInteroperabilidadRepository = notificacionInteroperabilidadRepository;
    }

    /**
     * The wildcard key type follows the base class, which has no id type parameter; the object
     * returned is the same repository that the show service exposes as Long-keyed.
     */
    public JpaRepository<NotificacionInteroperabilidad, ?> getJpaRepository() {
        return notificacionInteroperabilidadRepository;
    }

    public BaseMapper<NotificacionInteroperabilidadDTO, NotificacionInteroperabilidad> getMapperService() {
        return notificacionInteroperabilidadMapperService;
    }


    /**
     * Empty hook: the incoming DTO is not checked before the update runs.
     */
    @Override
    public void beforeUpdate(NotificacionInteroperabilidadDTO notificacionInteroperabilidadDTO) throws GlobalException {

    }

    /**
     * Empty hook: nothing runs after the update completes.
     */
    @Override
    public void afterUpdate(NotificacionInteroperabilidadDTO notificacionInteroperabilidadDTO) throws GlobalException {

    }
}
