/*
 * Reads persona-expediente data under /personas-expediente-stj through one field-injected
 * PersonaExpedienteStjShowService. Lookup by id goes through BaseShowController's default show.
 * The two validation endpoints call the service directly and return its results in different
 * shapes: a bare list of strings, and a map sent with status 200.
 */
package mx.gob.qualario.stj.controllers.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ShowService;

import java.util.ArrayList;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj;
import mx.gob.qualario.stj.services.shows.PersonaExpedienteStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/personas-expediente-stj")
public class PersonaExpedienteStjShowController implements BaseShowController<PersonaExpedienteStjDTO, Long, PersonaExpedienteStj> {
    @Autowired
    private PersonaExpedienteStjShowService personaExpedienteStjShowService;

    /**
     * Gives BaseShowController the service typed as ShowService. The same instance also backs the
     * validation endpoints below.
     */
    @Override
    public ShowService<PersonaExpedienteStjDTO, Long, PersonaExpedienteStj> getService() {
        return personaExpedienteStjShowService;
    }

    @Override
    @GetMapping("/{id}")
    public ResponseEntity<Response<PersonaExpedienteStjDTO>> show(@PathVariable Long id, HttpServletRequest request) throws GlobalException {
        return BaseShowController.super.show(id, request);
    }

    /**
     * Returns the service's ArrayList of strings as the response body, with no Response wrapper or
     * explicit ResponseEntity. Spring therefore sends it with the default status 200.
     */
    @GetMapping("/validar-datos-persona/{idPersona}")
    public ArrayList<String> validarDatosPersonaExpediente(@PathVariable Long idPersona, HttpServletRequest request) throws GlobalException {
        return personaExpedienteStjShowService.validarDatosPersona(idPersona);
    }



    /**
     * The segment tipoInterviniente is bound to idTipoInterviniente through the explicit name,
     * because the parameter name differs. For example, /valida-tramite-activo/5/2/30 gives
     * idPersona 5, idTipoInterviniente 2 and idExpediente 30, passed to the service in that order.
     */
    @GetMapping(path = "/valida-tramite-activo/{idPersona}/{tipoInterviniente}/{idExpediente}")
    public ResponseEntity<Response<Map<String, Object>>> validaTramiteActivo(
            @PathVariable(name = "idPersona") Long idPersona,
            @PathVariable(name = "tipoInterviniente") Integer idTipoInterviniente,
            @PathVariable(name = "idExpediente") Long idExpediente,
            HttpServletRequest request) throws GlobalException {
        Map<String, Object> respuesta = personaExpedienteStjShowService.validaViabilidadTramiteDeDefensorAsesor(idPersona, idTipoInterviniente,idExpediente);
        // The map is sent as the body directly, not wrapped in a Response
        return new ResponseEntity(respuesta, HttpStatus.OK);
    }


}
