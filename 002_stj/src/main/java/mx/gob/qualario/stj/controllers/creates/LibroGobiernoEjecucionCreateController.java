/*
 * Creates LibroGobiernoEjecucion records through a POST on /libro-gobierno-ejecucion. The Request
 * body holding a LibroGobiernoEjecucionDTO goes to the default save of BaseCreateController, which
 * gets the LibroGobiernoEjecucionCreateService through getService. The service comes only through
 * the setter, so the field stays null until Spring calls it. Building the controller by hand
 * therefore requires calling the setter before any request.
 */
package mx.gob.qualario.stj.controllers.creates;

import com.drarenor.controllers.BaseCreateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.CreateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.LibroGobiernoEjecucionDTO;
import mx.gob.qualario.stj.entities.LibroGobiernoEjecucion;
import mx.gob.qualario.stj.services.creates.LibroGobiernoEjecucionCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/libro-gobierno-ejecucion")
public class LibroGobiernoEjecucionCreateController implements BaseCreateController<LibroGobiernoEjecucionDTO, LibroGobiernoEjecucion> {

    /**
     * Written only by the setter below and read only by getService.
     */
    private LibroGobiernoEjecucionCreateService libroGobiernoEjecucionCreateService;

    @Autowired
    public void setLibroGobiernoEjecucionCreateService(LibroGobiernoEjecucionCreateService libroGobiernoEjecucionCreateService){
        this.libroGobiernoEjecucionCreateService = libroGobiernoEjecucionCreateService;
    }

    /**
     * Returns the setter-injected service to the create contract.
     */
    @Override
    public CreateService<LibroGobiernoEjecucionDTO, LibroGobiernoEjecucion> getService() {
        return libroGobiernoEjecucionCreateService;
    }

    /**
     * Redeclared only to carry the POST mapping and body binding; creation is the interface
     * default's work.
     */
    @PostMapping
    @Override
    public ResponseEntity<Response<LibroGobiernoEjecucionDTO>> save(@RequestBody Request<LibroGobiernoEjecucionDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseCreateController.super.save(input, request);
    }
}
