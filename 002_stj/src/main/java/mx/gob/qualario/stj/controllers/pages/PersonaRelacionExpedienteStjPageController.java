/*
 * Pages PersonaExpedienteDTO records built from the shared library's PersonaExpediente entity at
 * /relacion-personas-expediente-stj/page, filtered by a RelacionPersonaExpedienteSTJFiltro bound
 * from query parameters. page forwards straight to BasePageController's default page method, and
 * getService exposes PersonaRelacionExpedientePageService to that contract.
 */
package mx.gob.qualario.stj.controllers.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.detalles_dtos.PersonaExpedienteDTO;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.filters.RelacionPersonaExpedienteSTJFiltro;
import mx.gob.qualario.stj.services.pages.PersonaRelacionExpedientePageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/relacion-personas-expediente-stj")
public class PersonaRelacionExpedienteStjPageController
        implements BasePageController<PersonaExpedienteDTO, RelacionPersonaExpedienteSTJFiltro, PersonaExpediente> {

    @Autowired
    private PersonaRelacionExpedientePageService personaRelacionExpedientePageService;

    @GetMapping("/page")
    public ResponseEntity<Response<Page<PersonaExpedienteDTO>>> page(RelacionPersonaExpedienteSTJFiltro filtro)
            throws GlobalException {
        return BasePageController.super.page(filtro);
    }

    @Override
    public PageService<PersonaExpedienteDTO, RelacionPersonaExpedienteSTJFiltro, PersonaExpediente> getService() {
        return personaRelacionExpedientePageService;
    }

    public void setPersonaRelacionExpedientePageService(
            PersonaRelacionExpedientePageService personaRelacionExpedientePageService) {
        this.personaRelacionExpedientePageService = personaRelacionExpedientePageService;
    }

}
