/*
 * Exposes SalaAudiencia records as SalaAudienciaDTO under /sala-audiencia-stj, keyed by an Integer
 * id rather than the Long used by the other show controllers. The field-injected service is given
 * to BaseShowController through getService. show only adds the GET mapping before delegating to
 * the interface default.
 */
package mx.gob.qualario.stj.controllers.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ShowService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.SalaAudienciaDTO;
import mx.gob.qualario.stj.entities.SalaAudiencia;
import mx.gob.qualario.stj.services.shows.SalaAudienciaShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sala-audiencia-stj")
public class SalaAudienciaShowController implements BaseShowController<SalaAudienciaDTO, Integer, SalaAudiencia> {

    @Autowired
    private SalaAudienciaShowService salaAudienciaShowService;

    @Override
    public ShowService<SalaAudienciaDTO, Integer, SalaAudiencia> getService() {
        return salaAudienciaShowService;
    }

    /**
     * Spring converts the path segment to Integer before the call: /sala-audiencia-stj/7 gives id
     * 7. A non-numeric value, or one above 2147483647, fails conversion, and show is never
     * invoked.
     */
    @Override
    @GetMapping("/{id}")
    public ResponseEntity<Response<SalaAudienciaDTO>> show(@PathVariable Integer id, HttpServletRequest request) throws GlobalException {
        return BaseShowController.super.show(id, request);
    }
}
