/*
 * Reads diligence field values (DiligenciaValor) for the STJ screens under /dato-dilegencia-stj.
 * Each handler takes ids from the path, calls one query on DatoDiligenciaStjShowService, and wraps
 * the result in a SHOW Response with status 200; BaseShowController gets the same service through
 * getService(). Handlers differ in whether they key on an expediente, a relation, a diligence, a
 * collaboration or a person. They also differ in the Response's third argument: the screen
 * attribute or screen id where one is given, otherwise "NA" or a fixed code.
 */
package mx.gob.qualario.stj.controllers.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.configuraciones_dtos.DiligenciaValorDTO;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;
import com.drarenor.services.ShowService;

import java.util.List;

import mx.gob.qualario.stj.services.shows.DatoDiligenciaStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/dato-dilegencia-stj")
public class DatoDiligenciaStjShowController implements BaseShowController<DiligenciaValorDTO, Long, DiligenciaValor>{

    /**
     * Field-injected; DatosDiligenciaShowController injects the same service type for its own
     * routes.
     */
    @Autowired
    DatoDiligenciaStjShowService datoDiligenciaStjShowService;

    @Override
    public ShowService<DiligenciaValorDTO, Long, DiligenciaValor> getService() {
        return datoDiligenciaStjShowService;
    }

    /**
     * Keyed by expediente and screen attribute id, returning one value rather than a list. The
     * attribute id is also passed as the Response's third argument.
     */
    @GetMapping(path = "/{idExpediente}/{idAtributoPantalla}")
    public ResponseEntity<Response<DiligenciaValorDTO>> show(@PathVariable Long idExpediente, @PathVariable String idAtributoPantalla)
            throws GlobalException {
        DiligenciaValorDTO result = datoDiligenciaStjShowService.findAllByDatoDiligencia(idExpediente, idAtributoPantalla);
        Response<DiligenciaValorDTO> response = new Response(SuccessResponseEnum.SHOW, result, idAtributoPantalla);
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * Keyed by relation id instead of expediente and served by findAllByDatoDiligenciaValor. The
     * relacion/pantalla literals keep this four-segment route apart from the two-segment one
     * above.
     */
    @GetMapping(path = "/relacion/{idRelacion}/pantalla/{idAtributoPantalla}")
    public ResponseEntity<Response<DiligenciaValorDTO>> showatributo(@PathVariable Long idRelacion, @PathVariable String idAtributoPantalla)
            throws GlobalException {
        DiligenciaValorDTO result = datoDiligenciaStjShowService.findAllByDatoDiligenciaValor(idRelacion, idAtributoPantalla);
        Response<DiligenciaValorDTO> response = new Response(SuccessResponseEnum.SHOW, result, idAtributoPantalla);
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * Differs from the previous route only in the idpantalla literal. It takes a whole screen id
     * and returns a list, with the screen id echoed as third argument.
     */
    @GetMapping(path = "/relacion/{idRelacion}/idpantalla/{idPantalla}")
    public ResponseEntity<Response<List<DiligenciaValorDTO>>> showDiligencia(@PathVariable Long idRelacion, @PathVariable String idPantalla)
            throws GlobalException {
        List<DiligenciaValorDTO> result = datoDiligenciaStjShowService.findAllByDiligencia(idRelacion, idPantalla);
        Response<DiligenciaValorDTO> response = new Response(SuccessResponseEnum.SHOW, result, idPantalla);
        return new ResponseEntity(response, HttpStatus.OK);
    }

    /**
     * The raw ResponseEntity constructor carries the whole Response, whose data is a list of
     * hearing-type ids. The third argument is the fixed code STJPAN00056 instead of "NA", and no
     * checked exception is declared.
     */
    @GetMapping(path = "/tipo-audiencia/{idRelacion}")
    public ResponseEntity<Long> showTipoAudiencia(@PathVariable Long idRelacion)
            {
        List<Long> result = datoDiligenciaStjShowService.findIdAudienciaByDiligencia(idRelacion);
        Response<Long> response = new Response(SuccessResponseEnum.SHOW, result, "STJPAN00056");
        return new ResponseEntity(response, HttpStatus.OK);
    }

    @GetMapping(path = "/diligencia/{idDiligencia}")
    public ResponseEntity<Response<List<DiligenciaValorDTO>>> showDiligenciaPorID(@PathVariable Long idDiligencia)
            throws GlobalException {
        // Looks values up by diligence id alone, with no screen filter.
        List<DiligenciaValorDTO> result = datoDiligenciaStjShowService.obtenerDiligenciaValor(idDiligencia);
        Response<DiligenciaValorDTO> response = new Response(SuccessResponseEnum.SHOW, result, "NA");
        return new ResponseEntity(response, HttpStatus.OK);
    }

    @GetMapping(path = "/expediente/{id_expediente}")
    public ResponseEntity<Response<List<DiligenciaValorDTO>>> showListFechaMinutaInicial(@PathVariable Long id_expediente)
            throws GlobalException {
        // The variable is named id_expediente in snake_case; it must match the {id_expediente}
        // placeholder, since @PathVariable binds by parameter name here.
        List<DiligenciaValorDTO> result = datoDiligenciaStjShowService.obtenerDiligenciaValorFecha(id_expediente);
        Response<DiligenciaValorDTO> response = new Response(SuccessResponseEnum.SHOW, result, "NA");
        return new ResponseEntity(response, HttpStatus.OK);
    }

    @GetMapping(path = "/colaboracion/{idColaboracion}")
    public ResponseEntity<Response<List<Long>>> rutaMinuta(@PathVariable String idColaboracion)
            throws GlobalException {
        // The collaboration id is bound as a String, unlike the Long ids elsewhere, so non-numeric
        // values reach the service unchanged; the data is a list of Long.
        List<Long> result = datoDiligenciaStjShowService.rutaMinuta(idColaboracion);
        Response<Long> response = new Response(SuccessResponseEnum.SHOW, result, "NA");
        return new ResponseEntity(response, HttpStatus.OK);
    }

    @GetMapping(path = "/validarSolicitudIO/{idPantalla}/{idPersona}")
    public ResponseEntity<Response<Boolean>> findSolicitudIO(@PathVariable String idPantalla, @PathVariable Long idPersona)
    {
        // Answers whether a request is in process for the given screen and person, returned as a
        // Boolean in the data field.
        Boolean existe = datoDiligenciaStjShowService.existeSolicitudenProceso(idPantalla,idPersona);
        Response<Boolean> response = new Response(SuccessResponseEnum.SHOW, existe, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    @GetMapping(path = "/getSolicitudIO/{idExpediente}/{idRelacion}")
    public ResponseEntity<Response<String>> getSolicitudIO(@PathVariable Long idExpediente, @PathVariable Long idRelacion)
    {
        // The service returns a String for the expediente and relation pair, sent as the data with
        // "NA".
        String existe = datoDiligenciaStjShowService.getSolicitudIO(idExpediente, idRelacion);
        Response<String> response = new Response(SuccessResponseEnum.SHOW, existe, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    }
