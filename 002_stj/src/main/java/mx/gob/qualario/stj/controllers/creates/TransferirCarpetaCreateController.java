package mx.gob.qualario.stj.controllers.creates;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.dtos.TransferirCarpetaDTO;
import mx.gob.qualario.stj.dtos.TransferirMultipleDTO;
import mx.gob.qualario.stj.services.creates.TransferirCapetaCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Controller para generar transferencias de carpeta y generar un cambio de usuario de STJ.
 */

@RestController
@RequestMapping("/transferir")
public class TransferirCarpetaCreateController {

    @Autowired
    private TransferirCapetaCreateService transferirCapetaCreateService;

    /**
     * Dispara el proceso de transferencia de carpeta y cambio de usuario.
     */
    @PostMapping
    public ResponseEntity<Response<List<ExpedienteStjDTO>>> save(@RequestBody Request<TransferirCarpetaDTO> peticion,
                                                                 HttpServletRequest request) throws GlobalException {
        // The payload and id are stored as request attributes before the service runs. Anything
        // reading them later in the same request sees them, even if the transfer throws.
        request.setAttribute("data", peticion.getData());
        request.setAttribute("id", peticion.getId());
        // One transfer request can yield several case files, and the whole list goes back in a
        // single response.
        List<ExpedienteStjDTO> genericDtoCreated = transferirCapetaCreateService.saveList(peticion.getData());
        // The response echoes the caller's request id so the client can match the answer to its
        // request.
        Response<ExpedienteStjDTO> response = new Response(SuccessResponseEnum.CREATE, genericDtoCreated,
                peticion.getId());
        // Answers 200 OK with a CREATE success code, not 201.
        return new ResponseEntity(response, HttpStatus.OK);
    }

    /**
     * Dispara el proceso de transferir una carpeta a varios usuarios, cada uno recibira una copia
     * de la carpeta y podran realizar acciones simultaneamente, una de las carpetas sera la que
     * recibira las actualizaciones principales
     */
    @PostMapping("/multiple")
    public ResponseEntity<Response<ExpedienteStjDTO>> transferToMultiple(@RequestBody Request<TransferirMultipleDTO> peticion, HttpServletRequest request) throws GlobalException {
        // The same attribute setup as in save is done before the service call.
        request.setAttribute("data", peticion.getData());
        request.setAttribute("id", peticion.getId());
        // Returns a single case file, even though several users receive copies.
        ExpedienteStjDTO genericDtoCreated = transferirCapetaCreateService.transferToMultipleRoles(peticion.getData());
        Response<ExpedienteStjDTO> response = new Response<>(SuccessResponseEnum.CREATE, genericDtoCreated,
                peticion.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
