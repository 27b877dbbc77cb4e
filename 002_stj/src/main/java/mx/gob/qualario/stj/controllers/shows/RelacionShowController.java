/*
 * Lists expediente relations under /relaciones, either all relations of an expediente or all of a
 * diligencia, and reports whether an expediente has any relation. It implements BaseShowController
 * and supplies its field-injected service through getService, but it overrides no show. The /{...}
 * pattern here belongs to showRelaciones, which reads the value as an expediente id. Each handler
 * wraps the service result in a SHOW Response with "NA" and status 200.
 */
package mx.gob.qualario.stj.controllers.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.services.ShowService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.shows.RelacionShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/relaciones")
public class RelacionShowController implements BaseShowController<RelacionExpedienteDTO, Long, RelacionExpediente> {
    @Autowired
    private RelacionShowService relacionShowService;

    @Override
    public ShowService<RelacionExpedienteDTO, Long, RelacionExpediente> getService() {
        return relacionShowService;
    }

    /**
     * GET /relaciones/3 calls finAllRelacionExpediente(3), and the returned list itself becomes
     * the Response payload, built through the raw Response and ResponseEntity constructors.
     */
    @GetMapping("/{idExpediente}")
    public ResponseEntity<Response<List<RelacionExpedienteDTO>>> showRelaciones(@PathVariable Long idExpediente, HttpServletRequest request) throws GlobalException {
        List<RelacionExpedienteDTO> result = relacionShowService.finAllRelacionExpediente(idExpediente);
        Response<RelacionExpedienteDTO> response = new Response(SuccessResponseEnum.SHOW, result, "NA");
        return new ResponseEntity(response, HttpStatus.OK);
    }

    /**
     * Same shape as showRelaciones, keyed by the diligencia id taken from the idDilegencia segment
     * and passed to finAllRelacionDiligencia.
     */
    @GetMapping("/diligencia/{idDilegencia}")
    public ResponseEntity<Response<List<RelacionExpedienteDTO>>> showRelacionesDiligencia(@PathVariable Long idDilegencia, HttpServletRequest request) throws GlobalException {
        List<RelacionExpedienteDTO> result = relacionShowService.finAllRelacionDiligencia(idDilegencia);
        Response<RelacionExpedienteDTO> response = new Response(SuccessResponseEnum.SHOW, result, "NA");
        return new ResponseEntity(response, HttpStatus.OK);
    }

    /**
     * Boolean answer from expedienteHasRelacion. Its fixed first segment plus id makes two
     * segments, which keeps it apart from the single-segment /{idExpediente} route.
     */
    @GetMapping("/existe/{idExpediente}")
    public ResponseEntity<Response<Boolean>> findByExpediente(@PathVariable Long idExpediente) {
        Boolean existe = relacionShowService.expedienteHasRelacion(idExpediente);
        Response<Boolean> response = new Response<>(SuccessResponseEnum.SHOW, existe, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
