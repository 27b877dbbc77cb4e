/*
 * Accepts an untyped JSON object on PUT, wraps it in a MapDTO and hands it to
 * DiligenciaUpdateStjService. It returns the service's MapDTO in an UPDATE Response that echoes
 * the envelope id.
 */
package mx.gob.qualario.stj.controllers.updates;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.updates.DiligenciaUpdateStjService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/diligencias-stj")
public class DiligenciaUpdateStjController {

    private DiligenciaUpdateStjService diligenciaUpdateStjService;

    /**
     * Spring's reflective injection calls this setter even though it is private.
     */
    @Autowired
    private void setDiligenciaUpdateStjService(DiligenciaUpdateStjService diligenciaUpdateStjService) {
        this.diligenciaUpdateStjService = diligenciaUpdateStjService;
    }

    @PutMapping
    public ResponseEntity<Response<MapDTO>> save(@RequestBody Request<Map<String, Object>> input, HttpServletRequest request) throws GlobalException {
        // Payload and id are stored as request attributes before the update. Later code in the
        // same request can read them, also when the service throws.
        request.setAttribute("data", input.getData());
        request.setAttribute("id", input.getId());
        // No keys or values are checked here; whatever the client sent reaches the service inside
        // the MapDTO.
        MapDTO genericDtoCreated = diligenciaUpdateStjService.update(new MapDTO(input.getData()));
        Response<MapDTO> response = new Response<>(SuccessResponseEnum.UPDATE, genericDtoCreated, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }



}
