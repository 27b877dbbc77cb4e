/*
 * Exposes a POST endpoint that records a contestacion for a colaboracion with its own logic rather
 * than the default create flow of BaseCreateController. save first copies the incoming data and id
 * onto the servlet request as attributes. It then asks the setter-injected service's
 * generaContestacion to build the result and returns it with the caller's id as a CREATE response
 * with HTTP 200. getService exposes the same service only to satisfy the interface.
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
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionContestacionCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stj-colaboracion-contestacion")
@Api(value = "onlinestore")
public class ColaboracionRelacionContestacionCreateController implements BaseCreateController<ColaboracionRelacionContestacionDTO, ColaboracionRelacionMovimiento> {

    /**
     * Set by Spring through the setter after construction; save calls it without a null check, so
     * injection must finish before requests arrive.
     */
    private ColaboracionRelacionContestacionCreateService colaboracionRelacionContestacionCreateService;

    @Autowired
    public void setColaboracionContestacionCreateService(ColaboracionRelacionContestacionCreateService colaboracionRelacionContestacionCreateService) {
        this.colaboracionRelacionContestacionCreateService = colaboracionRelacionContestacionCreateService;
    }

    @Override
    public CreateService<ColaboracionRelacionContestacionDTO, ColaboracionRelacionMovimiento> getService() {
        // The custom save below does not go through getService.
        return colaboracionRelacionContestacionCreateService;
    }

    @Override
    @PostMapping
    public ResponseEntity<Response<ColaboracionRelacionContestacionDTO>> save(@RequestBody Request<ColaboracionRelacionContestacionDTO> input, HttpServletRequest request) throws GlobalException {
        // The attributes "data" and "id" stay on the servlet request for the rest of its
        // processing and are stored before generaContestacion runs. Any GlobalException the
        // service throws leaves save without a response being built here.
        request.setAttribute("data", input.getData());
        request.setAttribute("id", input.getId());
        ColaboracionRelacionContestacionDTO genericDtoCreated = colaboracionRelacionContestacionCreateService.generaContestacion(input.getData());
        // The raw constructor and the raw ResponseEntity are what let this compile against the
        // method's declared return type. The payload is the DTO from generaContestacion, and the
        // id is the one the client sent.
        Response<ColaboracionStjDTO> response = new Response(SuccessResponseEnum.CREATE, genericDtoCreated, input.getId());
        return new ResponseEntity(response, HttpStatus.OK);
    }
}
