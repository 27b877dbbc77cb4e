/*
 * Serves paged RelacionExpedienteDTO results built from the shared library's RelacionExpediente
 * entity, filtered by a RelacionExpedienteStjFiltro bound from query parameters. page passes the
 * filter unchanged to BasePageController's default page method, and getService exposes
 * RelacionExpedienteStjPageService to that contract.
 */
package mx.gob.qualario.stj.controllers.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.filters.RelacionExpedienteStjFiltro;
import mx.gob.qualario.stj.services.pages.RelacionExpedienteStjPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/relaciones-expedientes-stj")
public class RelacionExpedienteStjPageController
        implements BasePageController<RelacionExpedienteDTO, RelacionExpedienteStjFiltro, RelacionExpediente> {

    @Autowired
    private RelacionExpedienteStjPageService relacionExpedienteStjPageService;

    @Override
    public PageService<RelacionExpedienteDTO, RelacionExpedienteStjFiltro, RelacionExpediente> getService() {
        return relacionExpedienteStjPageService;
    }

    /**
     * The full path is /relaciones-expedientes-stj/tipo-relacion/page. Another controller uses the
     * same suffix under /relaciones-relacion-stj, so only the base path tells the two apart.
     */
    @GetMapping("/tipo-relacion/page")
    public ResponseEntity<Response<Page<RelacionExpedienteDTO>>> page(RelacionExpedienteStjFiltro filtro)
            throws GlobalException {
        return BasePageController.super.page(filtro);
    }

}
