/*
 * Gives the base show service the notification repository and mapper it works with; this class
 * adds no lookup or mapping logic of its own. Both collaborators arrive through the constructor
 * and are handed back by the two getters, which ShowBaseServiceImpl calls. The before and after
 * hooks are empty, so a show passes through the base class with no extra checks or side effects.
 */
package mx.gob.qualario.stj.services.notificaciones.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import mx.gob.qualario.stj.dtos.notificaciones.NotificacionInteroperabilidadDTO;
import mx.gob.qualario.stj.entities.notificaciones.NotificacionInteroperabilidad;
import mx.gob.qualario.stj.mappers.notificaciones.NotificacionInteroperabilidadMapperService;
import mx.gob.qualario.stj.repositories.notificaciones.NotificacionInteroperabilidadRepository;
import mx.gob.qualario.stj.services.notificaciones.shows.NotificacionInteroperabilidadShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class NotificacionInteroperabilidadShowServiceImpl
        extends ShowBaseServiceImpl<NotificacionInteroperabilidadDTO, Long, NotificacionInteroperabilidad>
        implements NotificacionInteroperabilidadShowService {

    private NotificacionInteroperabilidadMapperService notificacionInteroperabilidadMapperService;
    private NotificacionInteroperabilidadRepository notificacionInteroperabilidadRepository;

    @Autowired
    public NotificacionInteroperabilidadShowServiceImpl(NotificacionInteroperabilidadMapperService notificacionInteroperabilidadMapperService, NotificacionInteroperabilidadRepository notificacionInteroperabilidadRepository) {
        this.notificacionInteroperabilidadMapperService = notificacionInteroperabilidadMapperService;
        this.notificacionInteroperabilidadRepository = notificacionInteroperabilidadRepository;
    }

    /**
     * Typed as a Long-keyed JpaRepository to match the Long id parameter that the base class and
     * the interface are declared with.
     */
    public JpaRepository<NotificacionInteroperabilidad, Long> getJpaRepository() {
        return notificacionInteroperabilidadRepository;
    }

    public BaseMapper<NotificacionInteroperabilidadDTO, NotificacionInteroperabilidad> getMapperService() {
        return notificacionInteroperabilidadMapperService;
    }

    /**
     * Left empty, so the id reaches the show step without validation; any pre-show check belongs
     * here.
     */
    @Override
    public void beforeShow(Long aLong) throws GlobalException {}

    /**
     * Left empty, so the DTO is not changed or enriched after the show.
     */
    @Override
    public void afterShow(NotificacionInteroperabilidadDTO notificacionInteroperabilidadDTO) throws GlobalException {}

    /**
     * Returns null, so this service supplies no ordering value to the base class.
     */
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
