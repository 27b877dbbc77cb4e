/*
 * Creates LibroLibertad records through a POST on /libro-libertades. The LibroLibertadDTO inside
 * the Request body goes to the default save of BaseCreateController. That default works with the
 * LibroLibertadCreateService returned by getService. The service is set only through the autowired
 * setter, so getService returns null until Spring has called it.
 */
package mx.gob.qualario.stj.controllers.creates;

import com.drarenor.controllers.BaseCreateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.CreateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.LibroLibertadDTO;
import mx.gob.qualario.stj.entities.LibroLibertad;
import mx.gob.qualario.stj.services.creates.LibroLibertadCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/libro-libertades")
public class LibroLibertadesCreateController implements BaseCreateController<LibroLibertadDTO, LibroLibertad> {

    /**
     * Assigned only by the setter below; getService is its only reader.
     */
    private LibroLibertadCreateService libroLibertadCreateService;

    @Autowired
    public void setLibroLibertadCreateService(LibroLibertadCreateService libroLibertadCreateService) {
        this.libroLibertadCreateService = libroLibertadCreateService;
    }

    /**
     * Returns the setter-injected service to the create contract.
     */
    @Override
    public CreateService<LibroLibertadDTO, LibroLibertad> getService() {
        return this.libroLibertadCreateService;
    }

    /**
     * Overridden only so Spring registers the POST mapping and binds the JSON body; no handling is
     * added here.
     */
    @PostMapping
    @Override
    public ResponseEntity<Response<LibroLibertadDTO>> save(@RequestBody Request<LibroLibertadDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseCreateController.super.save(input, request);
    }
}
