/*
 * Binds PUT on the base path to the default save of BaseUpdateController, with
 * LibroGobiernoEjecucionUpdateService supplied as its service. The class adds no update logic of
 * its own.
 */
package mx.gob.qualario.stj.controllers.updates;

import com.drarenor.controllers.BaseUpdateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.UpdateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.LibroGobiernoEjecucionDTO;
import mx.gob.qualario.stj.entities.LibroGobiernoEjecucion;
import mx.gob.qualario.stj.services.updates.LibroGobiernoEjecucionUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/libro-gobierno-ejecucion")
public class LibroGobiernoEjecucionUpdateController
        implements BaseUpdateController<LibroGobiernoEjecucionDTO, LibroGobiernoEjecucion> {
    /**
     * Injected through the setter below and returned by getService; it stays null if the
     * controller is built outside Spring.
     */
    private LibroGobiernoEjecucionUpdateService libroGobiernoEjecucionUpdateService;

    @Autowired
    public void setLibroGobiernoEjecucionUpdateService(LibroGobiernoEjecucionUpdateService libroGobiernoEjecucionUpdateService) {
        this.libroGobiernoEjecucionUpdateService = libroGobiernoEjecucionUpdateService;
    }

    /**
     * Implements the contract method of BaseUpdateController. This class calls the service nowhere
     * else, so this method is the only tie between the inherited save and
     * LibroGobiernoEjecucionUpdateService.
     */
    @Override
    public UpdateService<LibroGobiernoEjecucionDTO, LibroGobiernoEjecucion> getService() {
        return this.libroGobiernoEjecucionUpdateService;
    }

    /**
     * Overridden only to attach the PUT mapping. The typed body and the servlet request are passed
     * straight to the interface's default save.
     */
    @Override
    @PutMapping
    public ResponseEntity<Response<LibroGobiernoEjecucionDTO>> save(@RequestBody Request<LibroGobiernoEjecucionDTO> input
            , HttpServletRequest request)
            throws GlobalException {
        return BaseUpdateController.super.save(input, request);
    }
}
