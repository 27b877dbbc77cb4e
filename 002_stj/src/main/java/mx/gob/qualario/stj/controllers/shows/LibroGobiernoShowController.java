/*
 * Exposes LibroGobierno records by id as LibroGobiernoDTO under /libro-gobierno, relying wholly on
 * BaseShowController's default show. The controller's own code is only wiring: a setter receives
 * the LibroGobiernoShowService, getService hands it out as the generic ShowService, and show adds
 * the GET mapping.
 */
package mx.gob.qualario.stj.controllers.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ShowService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.LibroGobiernoDTO;
import mx.gob.qualario.stj.entities.LibroGobierno;
import mx.gob.qualario.stj.services.shows.LibroGobiernoShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/libro-gobierno")
public class LibroGobiernoShowController implements BaseShowController<LibroGobiernoDTO, Long, LibroGobierno> {

    private LibroGobiernoShowService libroGobiernoShowService;

    /**
     * Setter injection: on an instance built by hand, getService returns null until this setter is
     * called.
     */
    @Autowired
    public void setLibroGobiernoShowService(LibroGobiernoShowService libroGobiernoShowService) {
        this.libroGobiernoShowService = libroGobiernoShowService;
    }

    @Override
    public ShowService<LibroGobiernoDTO, Long, LibroGobierno> getService() {
        return libroGobiernoShowService;
    }

    /**
     * Binds GET /libro-gobierno/{id}, for example id 8 from /libro-gobierno/8, and forwards to the
     * default show unchanged.
     */
    @Override
    @GetMapping("/{id}")
    public ResponseEntity<Response<LibroGobiernoDTO>> show(@PathVariable Long id, HttpServletRequest request) throws GlobalException {
        return BaseShowController.super.show(id, request);
    }
}
