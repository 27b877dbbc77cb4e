/*
 * Answers read-only questions about links between expedientes under /relaciones-expediente-stj.
 * Lookup by id uses BaseShowController's default show, typed on RelacionExpedienteDTO and
 * RelacionExpediente. Every other endpoint calls one RelacionExpedienteStjShowService method with
 * the path values. It then wraps the answer, a Boolean in most cases and a
 * RelacionExpedienteStjDTO in one, in a SHOW Response with "NA" and status 200. The service
 * reaches the controller only through the setter.
 */
package mx.gob.qualario.stj.controllers.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.services.ShowService;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.RelacionExpedienteStjDTO;
import mx.gob.qualario.stj.services.shows.RelacionExpedienteStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/relaciones-expediente-stj")
public class RelacionExpedienteStjShowController implements BaseShowController<RelacionExpedienteDTO, Long, RelacionExpediente> {

    private RelacionExpedienteStjShowService relacionExpedienteStjShowService;
    /**
     * Setter injection: until Spring calls it, the field, and so getService, hold null.
     */
    @Autowired
    public void setRelacionExpedienteStjShowService(RelacionExpedienteStjShowService relacionExpedienteStjShowService) {
        this.relacionExpedienteStjShowService = relacionExpedienteStjShowService;
    }

    @Override
    public ShowService<RelacionExpedienteDTO, Long, RelacionExpediente> getService() {
        return relacionExpedienteStjShowService;
    }

    /**
     * Overridden to attach GET /relaciones-expediente-stj/{id}; the lookup itself stays in the
     * interface's default show.
     */
    @Override
    @GetMapping("/{id}")
    public ResponseEntity<Response<RelacionExpedienteDTO>> show(@PathVariable Long id, HttpServletRequest request) throws GlobalException {
        return BaseShowController.super.show(id, request);
    }

    /**
     * estatus is taken as free text and passed unchanged with idExpediente to
     * respuestaColaboracion. Its Boolean answer is wrapped as it comes back.
     */
    @GetMapping("/existe/{idExpediente}/{estatus}")
    public ResponseEntity<Response<Boolean>> findRespuestaClaboración(@PathVariable Long idExpediente, @PathVariable String estatus) {
        Boolean existe = relacionExpedienteStjShowService.respuestaColaboracion(idExpediente, estatus);
        Response<Boolean> response = new Response<>(SuccessResponseEnum.SHOW, existe, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * The three ids are passed in path order: /existeRelacion/4/9/12/ gives idPersona 4,
     * idPersonaRelacionada 9 and idDelito 12. The declared pattern itself ends in a slash after
     * idDelito.
     */
    @GetMapping("/existeRelacion/{idPersona}/{idPersonaRelacionada}/{idDelito}/")
    public ResponseEntity<Response<Boolean>> findRelacionImpVicDel(@PathVariable Long idPersona, @PathVariable Long idPersonaRelacionada,
                                                                    @PathVariable Long idDelito) {
        Boolean existe = relacionExpedienteStjShowService.existeRelacionImpVicDel(idPersona, idPersonaRelacionada, idDelito);
        Response<Boolean> response = new Response<>(SuccessResponseEnum.SHOW, existe, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * Same idRelacion and response shape as the intermediate check below, but answered by
     * existeColabContestada rather than existeColabContestadaInter.
     */
    @GetMapping("/validaInicial/{idRelacion}")
    public ResponseEntity<Response<Boolean>> findRespuestaColabRelacion(@PathVariable Long idRelacion) {
        Boolean existe = relacionExpedienteStjShowService.existeColabContestada(idRelacion);
        Response<Boolean> response = new Response<>(SuccessResponseEnum.SHOW, existe, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    @GetMapping("/validaIntermedia/{idRelacion}")
    public ResponseEntity<Response<Boolean>> findRespuestaColabInterm(@PathVariable Long idRelacion) {
        Boolean existe = relacionExpedienteStjShowService.existeColabContestadaInter(idRelacion);
        Response<Boolean> response = new Response<>(SuccessResponseEnum.SHOW, existe, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * The one endpoint here that returns a RelacionExpedienteStjDTO rather than a Boolean, taken
     * from relacionesIO for the given relation id.
     */
    @GetMapping("/io-relacion/{idRelacion}")
    public ResponseEntity<Response<RelacionExpedienteStjDTO>> findRespuestaIO(@PathVariable Long idRelacion) {
        RelacionExpedienteStjDTO dto = relacionExpedienteStjShowService.relacionesIO(idRelacion);
        Response<RelacionExpedienteStjDTO> response = new Response<>(SuccessResponseEnum.SHOW, dto, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * The folio arrives as a string path segment and is handed as-is to existeCarpetayEtapa.
     * IOException and GlobalException from the service propagate out of the handler rather than
     * becoming a false answer.
     */
    @GetMapping("/isEtapaAndDigital/{folio}")
    public ResponseEntity<Response<Boolean>> findNucFolio(@PathVariable String folio) throws IOException, GlobalException {
        Boolean existe = relacionExpedienteStjShowService.existeCarpetayEtapa(folio);
        Response<Boolean> response = new Response<>(SuccessResponseEnum.SHOW, existe, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
