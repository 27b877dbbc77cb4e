/*
 * Accepts PUT /solicitudes-audiencia with a free-form key/value body instead of a typed DTO. It
 * does not implement BaseUpdateController, so it calls its update service itself. The map is
 * wrapped in a MapDTO and updated, and the returned MapDTO is sent back with an UPDATE success
 * marker and the request id.
 */
package mx.gob.qualario.stj.controllers.updates;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.updates.SolicitudesAudienciaUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/solicitudes-audiencia")
public class SolicitudAudienciaUpdateController {

    private SolicitudesAudienciaUpdateService solicitudesAudienciaUpdateService;

    /**
     * The qualifier makes Spring inject the bean named solicitudesAudienciaUpdate, which matters
     * if more than one bean fits this type.
     */
    @Autowired
    @Qualifier("solicitudesAudienciaUpdate")
    public void setSolicitudesAudienciaUpdateService(SolicitudesAudienciaUpdateService solicitudesAudienciaUpdateService) {
        this.solicitudesAudienciaUpdateService = solicitudesAudienciaUpdateService;
    }

    @PutMapping
    public ResponseEntity<Response<MapDTO>> save(@RequestBody Request<Map<String, Object>> input, HttpServletRequest request) throws GlobalException {
        // Both attributes are set before update runs, so anything reading this request later sees
        // the raw data and id even if the update throws.
        request.setAttribute("data", input.getData());
        request.setAttribute("id", input.getId());
        MapDTO genericDtoCreated = solicitudesAudienciaUpdateService.update(new MapDTO(input.getData()));
        Response<MapDTO> response = new Response<>(SuccessResponseEnum.UPDATE, genericDtoCreated, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

}
