/*
 * Receives POST requests at /publicar/acuerdo carrying a PublicacionDTO and answers with a
 * Response of PublicacionDTO. getService exposes the injected PublicacionCreateService to
 * BaseCreateController. save passes both the request wrapper and the servlet request to the
 * interface's default save, so any processing happens there and in the service.
 */
package mx.gob.qualario.stj.controllers.creates;

import com.drarenor.controllers.BaseCreateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.CreateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.PublicacionDTO;
import mx.gob.qualario.stj.entities.Publicacion;
import mx.gob.qualario.stj.services.creates.PublicacionCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Controller de apoyo para SEAGED que indica a STJ que desea publicar un acuerdo.
 */
@RestController
@RequestMapping("/publicar/acuerdo")
public class PublicarAcuerdoCreateController implements BaseCreateController<PublicacionDTO,Publicacion> {
    /**
     * A public field, unlike the private fields of the sibling controllers; Spring injects it and
     * getService returns it unchanged.
     */
    @Autowired
    public PublicacionCreateService createService;

    @Override
    public CreateService<PublicacionDTO, Publicacion> getService() {
        return createService;
    }

    /**
     * Dispara el proceso de publicar un acuerdo
     */
    @Override
    @PostMapping
    public ResponseEntity<Response<PublicacionDTO>> save(@RequestBody Request<PublicacionDTO> peticion, HttpServletRequest request) throws GlobalException{
        // The servlet request is forwarded as-is, so the default implementation sees the same
        // request context.
        return BaseCreateController.super.save(peticion,request);
    }
}
