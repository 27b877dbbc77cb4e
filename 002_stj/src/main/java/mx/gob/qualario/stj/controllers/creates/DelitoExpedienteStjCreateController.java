/*
 * Accepts a POST on /delitos-expediente-stj carrying a list of DelitoExpedienteStjDTO and saves
 * the whole batch through DelitoExpedienteStjCreateService.saveList. It implements no base
 * controller contract, so it sets the request attributes and builds the Response itself. The list
 * it returns holds DelitoExpedienteDTO items, a different type from the items it receives.
 */
package mx.gob.qualario.stj.controllers.creates;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.DelitoExpedienteStjDTO;
import mx.gob.qualario.stj.services.creates.DelitoExpedienteStjCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/delitos-expediente-stj")
public class DelitoExpedienteStjCreateController {

    @Autowired
    private DelitoExpedienteStjCreateService delitoExpedienteStjCreateService;

    @PostMapping
    public ResponseEntity<Response<List<DelitoExpedienteDTO>>> save (@RequestBody Request<List<DelitoExpedienteStjDTO>> input, HttpServletRequest request) throws GlobalException {
        // The payload and request id are stored as attributes before saving, so they are already
        // in place if saveList throws.
        request.setAttribute("data", input.getData());
        request.setAttribute("id", input.getId());
        List<DelitoExpedienteDTO> genericDtoCreated = delitoExpedienteStjCreateService.saveList(input.getData());
        // The raw Response constructor tags the list of saved DelitoExpedienteDTO as a CREATE
        // success and echoes the caller's request id.
        Response<DelitoExpedienteDTO> response = new Response(SuccessResponseEnum.CREATE,genericDtoCreated, input.getId());
        return new ResponseEntity(response, HttpStatus.OK);
    }
}
