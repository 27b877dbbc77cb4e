/*
 * Exposes a POST endpoint that builds a complementacion from a ColaboracionRelacionContestacionDTO
 * instead of going through the default create flow of BaseCreateController. save stores the
 * payload and request id as servlet request attributes, then calls generaComplementacion on the
 * setter-injected service. It wraps the returned DTO in a CREATE response that echoes the caller's
 * id and is sent with HTTP 200. getService still returns the same service so the controller meets
 * the interface contract.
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

import mx.gob.qualario.stj.dtos.ColaboracionRelacionContestacionDTO;
import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionComplementacionCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stj-colaboracion-complementacion")
@Api(value = "onlinestore")
public class ColaboracionRelacionComplementacionCreateController implements BaseCreateController<ColaboracionRelacionContestacionDTO, ColaboracionRelacionMovimiento> {

    /**
     * Injected by Spring through the setter; save dereferences it directly, so it has to be set
     * before any request is served.
     */
    private ColaboracionRelacionComplementacionCreateService colaboracionRelacionComplementacionCreateService;

    @Autowired
    public void setColaboracionComplementacionCreateService(ColaboracionRelacionComplementacionCreateService colaboracionRelacionComplementacionCreateService) {
        this.colaboracionRelacionComplementacionCreateService = colaboracionRelacionComplementacionCreateService;
    }

    @Override
    public CreateService<ColaboracionRelacionContestacionDTO, ColaboracionRelacionMovimiento> getService() {
        // The save below does not use getService.
        return colaboracionRelacionComplementacionCreateService;
    }

    @Override
    @PostMapping
    public ResponseEntity<Response<ColaboracionRelacionContestacionDTO>> save(@RequestBody Request<ColaboracionRelacionContestacionDTO> input, HttpServletRequest request) throws GlobalException {
        // Request attributes live for this one HTTP request, so later handling of it can read the
        // incoming payload and id. They are set before the service call, so they are already there
        // if generaComplementacion throws a GlobalException, which save lets propagate.
        request.setAttribute("data", input.getData());
        request.setAttribute("id", input.getId());
        ColaboracionRelacionContestacionDTO genericDtoCreated = colaboracionRelacionComplementacionCreateService.generaComplementacion(input.getData());
        // The raw Response constructor skips type checking, so the declared ColaboracionStjDTO
        // argument does not constrain anything; the body holds the DTO returned by the service
        // plus the id from the input.
        Response<ColaboracionStjDTO> response = new Response(SuccessResponseEnum.CREATE, genericDtoCreated, input.getId());
        return new ResponseEntity(response, HttpStatus.OK);
    }
}
