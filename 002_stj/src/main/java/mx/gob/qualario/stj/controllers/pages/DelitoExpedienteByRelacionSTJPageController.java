/*
 * Publishes GET /delitos-expedientes-relacion/page, which returns DelitoExpediente records as a
 * page of DelitoExpedienteDTO. The query parameters are bound into a
 * DelitoExpedienteByRelacionSTJFiltro. The service is injected by setter and reached through
 * getService. The actual paging is left to BasePageController's default page.
 */
package mx.gob.qualario.stj.controllers.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.filters.DelitoExpedienteByRelacionSTJFiltro;
import mx.gob.qualario.stj.services.pages.DelitoExpedienteByRelacionSTJPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/delitos-expedientes-relacion")
public class DelitoExpedienteByRelacionSTJPageController implements BasePageController<DelitoExpedienteDTO, DelitoExpedienteByRelacionSTJFiltro, DelitoExpediente> {

    /**
     * Set only by the setter below; getService returns it, so it must be injected before the first
     * request.
     */
    private DelitoExpedienteByRelacionSTJPageService delitoExpedienteByRelacionstjPageService;

    /**
     * The setter name leaves out "STJ" while the parameter type keeps it; Spring injects by the
     * parameter type, so the name does not matter.
     */
    @Autowired
    public void setDelitoExpedienteByRelacionPageService(DelitoExpedienteByRelacionSTJPageService delitoExpedienteByRelacionstjPageService) {
        this.delitoExpedienteByRelacionstjPageService = delitoExpedienteByRelacionstjPageService;
    }

    @Override
    public PageService<DelitoExpedienteDTO, DelitoExpedienteByRelacionSTJFiltro, DelitoExpediente> getService(){
        // The generic parameters here must match the class declaration so the default page can use
        // this service.
        return delitoExpedienteByRelacionstjPageService;
    }

    /**
     * Delegates unchanged to the interface default; the override only binds the path.
     */
    @Override
    @GetMapping(path = "/page")
    public ResponseEntity<Response<Page<DelitoExpedienteDTO>>> page(DelitoExpedienteByRelacionSTJFiltro filtro) throws GlobalException{
        return BasePageController.super.page(filtro);
    }
}
