/*
 * Answers over HTTP whether an expediente has any asignaciones. It reads them through the injected
 * AsignacionShowService, reduces the list to a boolean and wraps it in the shared Response
 * envelope. The same service is also returned by getService for the BaseShowController contract.
 */
package mx.gob.qualario.stj.controllers.transferencia.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.entities.asignaciones.Asignacion;
import com.drarenor.seaged.services.shows.AsignacionShowService;
import com.drarenor.services.ShowService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Shows para Transferencias
 * */

@RestController
@RequestMapping("/transferencia")
public class TransferenciaShowController implements BaseShowController<AsignacionDTO, Long, Asignacion> {

    /**
     * Spring injects this field directly; it is the same instance getService returns.
     */
    @Autowired
    AsignacionShowService transferenciaShowService;

    @Override
    public ShowService<AsignacionDTO, Long, Asignacion> getService() {
        return transferenciaShowService;
    }


    /**
     * Consulta las asignaciones relacionadas con un expediente
     * @param id          id
     * @param request     request
     * */
    @GetMapping(path = "/expediente/{id}/existe")
    public ResponseEntity<Response<Boolean>> findByExpediente(@PathVariable Long id, HttpServletRequest request) throws GlobalException {
        // The second argument is always true here, and its effect on the query is decided by the
        // service.
        List<AsignacionDTO> asignacion = transferenciaShowService.findAsignacionesByExpediente(id, true);
        boolean existe = false;

        // For example, two asignaciones give existe true, while an empty list leaves it false.
        if(!asignacion.isEmpty()){
            existe = true;
        }

        // The update controllers fill this third argument with the envelope id. This GET has no
        // envelope, so it receives the fixed string NA instead.
        Response<Boolean> response = new Response<>(SuccessResponseEnum.SHOW, existe, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
