/*
 * Accepts PUT requests on /notificacion-interoperabilidad that update an interoperability
 * notification. The request body is bound into a Request wrapper around the DTO. The interface's
 * default save then runs the update through the service returned by getService and wraps the
 * outcome in a Response. Errors from that path propagate as GlobalException.
 */
package mx.gob.qualario.stj.controllers.notificaciones.updates;

import com.drarenor.controllers.BaseUpdateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.UpdateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.notificaciones.NotificacionInteroperabilidadDTO;
import mx.gob.qualario.stj.entities.notificaciones.NotificacionInteroperabilidad;
import mx.gob.qualario.stj.services.notificaciones.updates.NotificacionInteroperabilidadUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/notificacion-interoperabilidad")
public class NotificacionInteroperabilidadUpdateController
        implements BaseUpdateController<NotificacionInteroperabilidadDTO, NotificacionInteroperabilidad> {
    /**
     * Set by Spring through the setter below. getService is the only route by which the inherited
     * save reaches it.
     */
    private NotificacionInteroperabilidadUpdateService notificacionInteroperabilidadUpdateService;

    @Autowired
    public void setNotificacionInteroperabilidadUpdateService(
            NotificacionInteroperabilidadUpdateService notificacionInteroperabilidadUpdateService) {
        this.notificacionInteroperabilidadUpdateService = notificacionInteroperabilidadUpdateService;
    }

    @Override
    public UpdateService<NotificacionInteroperabilidadDTO, NotificacionInteroperabilidad> getService() {
        return notificacionInteroperabilidadUpdateService;
    }

    /**
     * Declared here only to bind the inherited save to PUT on the base path and to mark the input
     * as the request body. The whole behaviour is the interface default, which receives both the
     * bound input and the raw request.
     */
    @PutMapping
    @Override
    public ResponseEntity<Response<NotificacionInteroperabilidadDTO>> save(
            @RequestBody Request<NotificacionInteroperabilidadDTO> input, HttpServletRequest request)
            throws GlobalException {
        return BaseUpdateController.super.save(input, request);
    }
}
