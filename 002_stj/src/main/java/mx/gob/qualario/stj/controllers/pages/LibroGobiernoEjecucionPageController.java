/*
 * Publishes GET /libro-gobierno-ejecucion/page, which returns LibroGobiernoEjecucion records as a
 * page of LibroGobiernoEjecucionDTO. The override builds the response itself: it asks getService()
 * for the page and wraps it in a Response marked PAGE with message "NA". The response goes out
 * with HTTP 200. The service is injected by setter.
 */
package mx.gob.qualario.stj.controllers.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.LibroGobiernoEjecucionDTO;
import mx.gob.qualario.stj.entities.LibroGobiernoEjecucion;
import mx.gob.qualario.stj.filters.LibroGobiernoEjecucionFiltro;
import mx.gob.qualario.stj.services.pages.LibroGobiernoEjecucionPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/libro-gobierno-ejecucion")
public class LibroGobiernoEjecucionPageController implements BasePageController<LibroGobiernoEjecucionDTO, LibroGobiernoEjecucionFiltro, LibroGobiernoEjecucion> {

    /**
     * Must be injected before requests arrive; page reads it only through getService.
     */
    private LibroGobiernoEjecucionPageService libroGobiernoEjecucionPageService;

    @Autowired
    public void setLibroGobiernoEjecucionPageService(LibroGobiernoEjecucionPageService libroGobiernoEjecucionPageService) {
        this.libroGobiernoEjecucionPageService = libroGobiernoEjecucionPageService;
    }

    @Override
    public PageService<LibroGobiernoEjecucionDTO, LibroGobiernoEjecucionFiltro, LibroGobiernoEjecucion> getService() {
        // Returned as the generic PageService, so page below can call only the page(filtro) method
        // of that interface.
        return libroGobiernoEjecucionPageService;
    }

    @Override
    @GetMapping(path = "/page")
    public ResponseEntity<Response<Page<LibroGobiernoEjecucionDTO>>> page(LibroGobiernoEjecucionFiltro filtro) throws GlobalException {
        // Goes through getService() rather than the field, so a subclass overriding getService
        // would change the data source here as well.
        Page<LibroGobiernoEjecucionDTO> page = getService().page(filtro);
        // The envelope is built here, not by BasePageController, and matches the PAGE / "NA" form
        // of the other custom page endpoints.
        Response<Page<LibroGobiernoEjecucionDTO>> response = new Response<>(SuccessResponseEnum.PAGE, page, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

}
