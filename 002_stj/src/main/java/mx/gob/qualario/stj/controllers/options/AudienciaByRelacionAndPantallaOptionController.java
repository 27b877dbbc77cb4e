/*
 * Serves hearing option lists under /audiencias for several screens. These cover a single
 * proceeding, execution, initial and intermediate hearing requests, initial autos for minutes, and
 * hearings offered when updating autos. Every endpoint is a thin pass-through: path variables go
 * to one method of the injected service, the returned options are wrapped under the OPTION code
 * with message "NA", and the result goes back as HTTP 200. Spring tells the routes apart by their
 * literal segments and segment counts. Changing a path can therefore redirect requests to a
 * different handler.
 */
package mx.gob.qualario.stj.controllers.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.options.AudienciaByRelacionAndPantallaOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/audiencias")
public class AudienciaByRelacionAndPantallaOptionController implements BaseOptionController<Diligencia,Long,String> {

    /**
     * Injected through the setter. Every endpoint in this class calls it directly.
     */
    private AudienciaByRelacionAndPantallaOptionService audienciaByRelacionAndPantallaOptionService;

    @Autowired
    public void setAudienciaByRelacionAndPantallaOptionService(AudienciaByRelacionAndPantallaOptionService audienciaByRelacionAndPantallaOptionService) {
        this.audienciaByRelacionAndPantallaOptionService = audienciaByRelacionAndPantallaOptionService;
    }


    @Override
    public OptionService<Diligencia, Long, String> getService() {
        return null;
    }

    /**
     * idDiligencia is the only argument the service receives for this lookup. A non-numeric id
     * fails binding, so the service is never called.
     */
    @GetMapping("/{idDiligencia}/options")
    public ResponseEntity<Response<List<Option<Long>>>> getByRelacionCampoAndPantalla(
            @PathVariable Long idDiligencia,
            HttpServletRequest request) throws GlobalException {
        List<Option<Long>> options = this.audienciaByRelacionAndPantallaOptionService.getByPantallaAndRelacion(idDiligencia);
        Response<List<Option<Long>>> response = new Response<>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * The two ids reach getOptionsEjecucion in the same order as they appear in the path, relation
     * first and then proceeding. A client that swaps the segments queries the wrong pair without
     * any error.
     */
    @GetMapping("/ejecucion/{idRelacion}/{idDiligencia}/options")
    public ResponseEntity<Response<List<Option<Long>>>> getByRelacionCampoAndPantallaEjecucion(
            @PathVariable Long idRelacion,
            @PathVariable Long idDiligencia,
            HttpServletRequest request) throws GlobalException {
        List<Option<Long>> options = this.audienciaByRelacionAndPantallaOptionService.getOptionsEjecucion(idRelacion, idDiligencia);
        Response<List<Option<Long>>> response = new Response<>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * This path has one variable fewer than the three-variable /inicial route below. Spring picks
     * between the two overloads of this name by segment count, not by Java parameters.
     */
    @GetMapping("/inicial/{idRelacion}/{idPantalla}/options")
    public ResponseEntity<Response<List<Option<Long>>>> getAutoInicialOptions(@PathVariable Long idRelacion,
            @PathVariable String idPantalla, HttpServletRequest request) throws GlobalException {
        List<Option<Long>> options = this.audienciaByRelacionAndPantallaOptionService
                .getAutoInicialOptions(idRelacion, idPantalla);
        Response<List<Option<Long>>> response = new Response<>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * The /iniciales, /intermedia and /intermediaSinV request routes share this shape. Each passes
     * the case id and then the screen id to its own service method, and they differ only in the
     * literal segment and the method called.
     */
    @GetMapping("/solicitudes/iniciales/{idExpediente}/{idPantalla}/options")
    public ResponseEntity<Response<List<Option<Long>>>> getSolicitudesInicialesOptions(@PathVariable Long idExpediente,
                                                                                       @PathVariable String idPantalla,
                                                                                       HttpServletRequest request) throws GlobalException {
        List<Option<Long>> options = this.audienciaByRelacionAndPantallaOptionService
                .getSolicitudesAudienciaInicialOptions(idExpediente, idPantalla);
        Response<List<Option<Long>>> response = new Response<>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * Intermediate-hearing variant of the request lookup. Argument order matches the path.
     */
    @GetMapping("/solicitudes/intermedia/{idExpediente}/{idPantalla}/options")
    public ResponseEntity<Response<List<Option<Long>>>> getSolicitudesAudienciaIntermediaOptions(@PathVariable Long idExpediente,
                                                                                       @PathVariable String idPantalla,
                                                                                       HttpServletRequest request) throws GlobalException {
        List<Option<Long>> options = this.audienciaByRelacionAndPantallaOptionService
                .getSolicitudesAudienciaIntermediaOptions(idExpediente, idPantalla);
        Response<List<Option<Long>>> response = new Response<>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * The literal segment intermediaSinV selects a separate service method. All other parts of the
     * pattern match the /intermedia route.
     */
    @GetMapping("/solicitudes/intermediaSinV/{idExpediente}/{idPantalla}/options")
    public ResponseEntity<Response<List<Option<Long>>>> getSolicitudesAudienciaIntermediaSinVOptions(@PathVariable Long idExpediente,
                                                                                                   @PathVariable String idPantalla,
                                                                                                   HttpServletRequest request) throws GlobalException {
        List<Option<Long>> options = this.audienciaByRelacionAndPantallaOptionService
                .getSolicitudesAudienciaIntermediaSinVOptions(idExpediente, idPantalla);
        Response<List<Option<Long>>> response = new Response<>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }


    /**
     * Overloads the two-variable getAutoInicialOptions above under a longer path. Spring routes by
     * pattern, so both Java overloads can coexist.
     */
    @GetMapping("/inicial/{idRelacion}/{idColaboracion}/{idPantalla}/options")
    public ResponseEntity<Response<List<Option<Long>>>> getAutoInicialOptions(@PathVariable Long idRelacion,
                                                                              @PathVariable Long idColaboracion,
                                                                              @PathVariable String idPantalla,
                                                                              HttpServletRequest request) throws GlobalException {
        // The service takes the arguments in a different order than the path gives them. The path
        // order is relation, colaboration, screen, but the call passes relation, screen,
        // colaboration. Keep this in mind when editing either side.
        List<Option<Long>> options = this.audienciaByRelacionAndPantallaOptionService.getAutoInicialForMinutaOptions(idRelacion, idPantalla,idColaboracion);
        Response<List<Option<Long>>> response = new Response<>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * The literal "update" segment plus one extra variable gives this route six segments after
     * /audiencias. It never competes with the five-segment /inicial routes.
     */
    @GetMapping("/inicial/update/{idRelacion}/{idColaboracion}/{idPantalla}/options")
    public ResponseEntity<Response<List<Option<Long>>>> getAutosForMinutaInicialUpdateOptions(@PathVariable Long idRelacion,
                                                                                               @PathVariable Long idColaboracion,
                                                                                               @PathVariable String idPantalla,
                                                                                               HttpServletRequest request) throws GlobalException {
        List<Option<Long>> options = this.audienciaByRelacionAndPantallaOptionService.getAutoInicialForMinutaUpdateOptions(idRelacion);
        Response<List<Option<Long>>> response = new Response<>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * Calls the same service method as the /inicial/update route, passing this path's case id as
     * its single argument.
     */
    @GetMapping("/minuta/inicial/update/{idExpediente}/options")
    public ResponseEntity<Response<List<Option<Long>>>> getAudienciasMinutaUpdateOptions(@PathVariable Long idExpediente,
                                                                                         HttpServletRequest request) throws GlobalException {
        List<Option<Long>> options = this.audienciaByRelacionAndPantallaOptionService.getAutoInicialForMinutaUpdateOptions(idExpediente);
        Response<List<Option<Long>>> response = new Response<>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * A URL such as /inicial/expediente/7/P/options also fits the
     * /inicial/{idRelacion}/{idColaboracion}/{idPantalla} pattern. Spring prefers the pattern with
     * fewer variables, so the request lands here.
     */
    @GetMapping("/inicial/expediente/{idExpediente}/{idPantalla}/options")
    public ResponseEntity<Response<List<Option<Long>>>> getAudienciasAutoUpdateOptions(@PathVariable Long idExpediente,
                                                                                       @PathVariable String idPantalla,
                                                                                       HttpServletRequest request) throws GlobalException {
        List<Option<Long>> options = this.audienciaByRelacionAndPantallaOptionService.getAudienciasForAutoUpdateOptions(idExpediente, idPantalla);
        Response<List<Option<Long>>> response = new Response<>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * Mirrors the /inicial/expediente route but calls the intermediate-hearing service method. The
     * argument order is the same: case id, then screen.
     */
    @GetMapping("/intermedia/expediente/{idExpediente}/{idPantalla}/options")
    public ResponseEntity<Response<List<Option<Long>>>> getAudienciasAutoIntermediaUpdateOptions(@PathVariable Long idExpediente,
                                                                                       @PathVariable String idPantalla,
                                                                                       HttpServletRequest request) throws GlobalException {
        List<Option<Long>> options = this.audienciaByRelacionAndPantallaOptionService.getAudienciasIntermediaForAutoUpdateOptions(idExpediente, idPantalla);
        Response<List<Option<Long>>> response = new Response<>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

}
