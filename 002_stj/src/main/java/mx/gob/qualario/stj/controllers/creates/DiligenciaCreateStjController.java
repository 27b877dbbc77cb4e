/*
 * Accepts a POST on /diligencias-stj whose data is a free-form string-keyed map rather than a
 * typed DTO. It wraps the map in a MapDTO and passes it to DiligenciasCreateStjServices.save. The
 * request attributes are set before the service call, and the Response is assembled by hand
 * because no base controller contract is used. The @Api annotation only labels the controller for
 * Swagger documentation.
 */
package mx.gob.qualario.stj.controllers.creates;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;

import io.swagger.annotations.Api;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.creates.DiligenciasCreateStjServices;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/diligencias-stj")
@Api(value = "onlinestore")
public class DiligenciaCreateStjController {

    @Autowired
    private DiligenciasCreateStjServices diligenciasCreateStjServices;

    /**
     * Also autowired, so it writes the same field that field injection fills.
     */
    @Autowired
    public void setDiligenciaCreateStjService(DiligenciasCreateStjServices diligenciaCreateStjService) {
        this.diligenciasCreateStjServices = diligenciaCreateStjService;
    }

    @PostMapping
    public ResponseEntity<Response<MapDTO>> save(@RequestBody Request<Map<String, Object>> input, HttpServletRequest request) throws GlobalException {
        request.setAttribute("data", input.getData());
        request.setAttribute("id", input.getId());
        // The raw map is wrapped here because the service accepts a MapDTO, not a Map.
        MapDTO genericDtoCreated = diligenciasCreateStjServices.save(new MapDTO(input.getData()));
        // The response payload is the map taken from the returned MapDTO through getData, not the
        // MapDTO object itself.
        Response<MapDTO> response = new Response(SuccessResponseEnum.CREATE, genericDtoCreated.getData(), input.getId());
        return new ResponseEntity<Response<MapDTO>>(response, HttpStatus.OK);
    }
}
