/*
 * Serves /personas-expediente-stj/page, returning paged PersonaExpedienteStjDTO results with an
 * extra enrichment step. page first gets the standard paged response from BasePageController's
 * default method, and getService exposes PersonaExpedienteStjPageService to that contract. It then
 * passes the page back to the same service's evaluarAsesorDefensor and stores the returned page in
 * the response.
 */
package mx.gob.qualario.stj.controllers.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj;
import mx.gob.qualario.stj.filters.PersonaExpedienteStjFiltro;
import mx.gob.qualario.stj.services.pages.PersonaExpedienteStjPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/personas-expediente-stj")
public class PersonaExpedienteStjPageController
        implements BasePageController<PersonaExpedienteStjDTO, PersonaExpedienteStjFiltro, PersonaExpedienteStj> {

    @Autowired
    private PersonaExpedienteStjPageService personaExpedienteStjPageService;

    @Override
    public PageService<PersonaExpedienteStjDTO, PersonaExpedienteStjFiltro, PersonaExpedienteStj> getService() {
        return personaExpedienteStjPageService;
    }

    @Override
    @GetMapping("/page")
    public ResponseEntity<Response<Page<PersonaExpedienteStjDTO>>> page(PersonaExpedienteStjFiltro filtro)
            throws GlobalException {
        // The base call must return a response with a body, since its data is read and then
        // overwritten on the following lines.
        ResponseEntity<Response<Page<PersonaExpedienteStjDTO>>> response = BasePageController.super.page(filtro);
        Page<PersonaExpedienteStjDTO> personasCompletas = personaExpedienteStjPageService
                .evaluarAsesorDefensor(response.getBody().getData());
        // The enriched page replaces the data inside the same Response object, so the HTTP status
        // and any other fields set by the base call stay as they were.
        response.getBody().setData(personasCompletas);
        return response;
    }

}
