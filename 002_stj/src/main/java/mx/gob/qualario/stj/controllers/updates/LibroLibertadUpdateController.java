/*
 * Exposes a PUT endpoint at /libro-libertades that updates a LibroLibertad record from a
 * LibroLibertadDTO. Spring injects the update service through a setter. getService hands that
 * service to the BaseUpdateController contract, and save forwards each request body and servlet
 * request to the interface's default save.
 */
package mx.gob.qualario.stj.controllers.updates;

import com.drarenor.controllers.BaseUpdateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.UpdateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.LibroLibertadDTO;
import mx.gob.qualario.stj.entities.LibroLibertad;
import mx.gob.qualario.stj.services.updates.LibroLibertadUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/libro-libertades")
public class LibroLibertadUpdateController implements BaseUpdateController<LibroLibertadDTO, LibroLibertad> {

    /**
     * Stays null until Spring calls the setter below, so an instance built outside the container
     * would return null from getService.
     */
    private LibroLibertadUpdateService libroLibertadUpdateService;

    @Autowired
    public void setLibroLibertadUpdateService(LibroLibertadUpdateService libroLibertadUpdateService) {
        this.libroLibertadUpdateService = libroLibertadUpdateService;
    }

    @Override
    public UpdateService<LibroLibertadDTO, LibroLibertad> getService() {
        return libroLibertadUpdateService;
    }

    /**
     * The override exists to attach the PUT mapping and request-body binding; the work itself is
     * done by the inherited default save.
     */
    @PutMapping
    public ResponseEntity<Response<LibroLibertadDTO>> save(@RequestBody Request<LibroLibertadDTO> input,
                                                           HttpServletRequest request) throws GlobalException {
        return BaseUpdateController.super.save(input, request);
    }
}
