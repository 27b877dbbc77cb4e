/*
 * Handles HTTP POST requests under /stj-colaboracion that create collaboration records from a
 * Request wrapper holding a ColaboracionStjDTO. The plain POST forwards to the default save of
 * BaseCreateController, which gets its service from getService. The /multiples and /turnado paths
 * share one private helper that calls generaColaboracion on the injected service directly and
 * wraps the result in a CREATE success response with status 200. Every path reads the service
 * field, so the setter must have run before the first request.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.creates;

import com.drarenor.controllers.BaseCreateController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.CreateService;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionStjCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Spring keeps one shared instance of this controller for all concurrent requests, and the
 * injected service is its only state.
 */
@RestController
@RequestMapping(path = "/stj-colaboracion")
@Api(value = "onlinestore")
public class ColaboracionStjCreateController implements BaseCreateController<ColaboracionStjDTO, ColaboracionStj> {

    /**
     * Set once by Spring through the setter below. Both getService and generarColaboracion read
     * it.
     */
    private ColaboracionStjCreateService colaboracionStjCreateService;

    @Autowired
    public void setColaboracionCreateService(ColaboracionStjCreateService colaboracionStjCreateService) {
        this.colaboracionStjCreateService = colaboracionStjCreateService;
    }

    /**
     * The inherited default save gets its service here, so that flow uses the same instance as the
     * custom endpoints.
     */
    @Override
    public CreateService<ColaboracionStjDTO, ColaboracionStj> getService() {
        return colaboracionStjCreateService;
    }

    @PostMapping
    @Override
    public ResponseEntity<Response<ColaboracionStjDTO>> save(@RequestBody Request<ColaboracionStjDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseCreateController.super.save(input, request);
    }

    /**
     * Goes through the same helper as /turnado, so the two paths differ only in URL, not in
     * behaviour.
     */
    @PostMapping(path = "/multiples")
    public ResponseEntity<Response<ColaboracionStjDTO>> saveMultiples(@RequestBody Request<ColaboracionStjDTO> input, HttpServletRequest request) throws GlobalException {
        return generarColaboracion(input, request);
    }

    @PostMapping(path = "/turnado")
    public ResponseEntity<Response<ColaboracionStjDTO>> saveTurnado(@RequestBody Request<ColaboracionStjDTO> input, HttpServletRequest request) throws GlobalException {
        return generarColaboracion(input, request);
    }

    /**
     * Stores the payload and its id as request attributes before calling the service, so both are
     * already on the request if generaColaboracion throws.
     */
    private ResponseEntity<Response<ColaboracionStjDTO>> generarColaboracion(@RequestBody Request<ColaboracionStjDTO> input, HttpServletRequest request) throws GlobalException {
        request.setAttribute("data", input.getData());
        request.setAttribute("id", input.getId());
        // No validation happens here. A null data field is passed straight to the service.
        ColaboracionStjDTO genericDtoCreated = colaboracionStjCreateService.generaColaboracion(input.getData());
        // The response carries back the client's request id, not one made by the service. For
        // example, a request with id "abc" gets a response with "abc".
        Response<ColaboracionStjDTO> response =
                new Response<>(SuccessResponseEnum.CREATE, genericDtoCreated, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

}
