/*
 * Answers two GET validations about a relacion expediente, both delegated to
 * ValidarCreacionDiligenciaService. One checks whether diligencias may be created for a given
 * relation and screen, and the other checks whether the relation has a sobreseimiento. Each
 * endpoint puts the service's ValidacionCreacionRespuestaStjDTO directly in the response body with
 * status 200, without wrapping it in a Response object.
 */
package mx.gob.qualario.stj.controllers.creates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;

import mx.gob.qualario.stj.dtos.ValidacionCreacionRespuestaStjDTO;
import mx.gob.qualario.stj.services.creates.ValidarCreacionDiligenciaService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Controller para validar la creacion de diligencias.
 */
@RestController
@RequestMapping("/validar_diligencia_creacion")
public class ValidarCreacionDiligenciaController {

    ValidarCreacionDiligenciaService validarCreacionDiligenciaService;

    /**
     * Setter injection; the field is package-private and is assigned only here.
     */
    @Autowired
    public void setValidarCreacionDiligenciaService(ValidarCreacionDiligenciaService validarCreacionDiligenciaService) {
        this.validarCreacionDiligenciaService = validarCreacionDiligenciaService;
    }

    @GetMapping("/{idRelacion}/{pantallaId}")
    /**
     * Servicio con el cual se puede validar la creacion de diligencias de una relacion expediente.
     */
    public ResponseEntity<Response<ValidacionCreacionRespuestaStjDTO>>
    show(@PathVariable Long idRelacion, @PathVariable String pantallaId) throws GlobalException {
        // The service takes the screen id first and the relation id second, the reverse of the
        // path order: GET /validar_diligencia_creacion/15/P1 calls validarCrear("P1", 15).
        ValidacionCreacionRespuestaStjDTO respuestaStjDTO =
                validarCreacionDiligenciaService.validarCrear(pantallaId ,idRelacion);

        return new ResponseEntity(respuestaStjDTO, HttpStatus.OK);
    }

    /**
     * A single path segment selects this method and two segments select show, so
     * /validar_diligencia_creacion/15 only checks sobreseimiento for relation 15.
     */
    @GetMapping("/{idRelacion}")
    /**
     * Servicio con el cual se valida si una relacion expediente tiene sobreseimiento.
     */
    public ResponseEntity<Response<ValidacionCreacionRespuestaStjDTO>>
    validaSobreseimiento(@PathVariable Long idRelacion) throws GlobalException {
        ValidacionCreacionRespuestaStjDTO respuestaStjDTO =
                validarCreacionDiligenciaService.tieneSobreseimiento(idRelacion);

        return new ResponseEntity(respuestaStjDTO, HttpStatus.OK);
    }
}
