/*
 * Serves lists of diligence values and an existence check under /datos-dilegencia-stj. It uses the
 * same DatoDiligenciaStjShowService as the /dato-dilegencia-stj controller. Both handlers wrap the
 * service result in a SHOW Response with status 200 and echo a path value as its third argument.
 */
package mx.gob.qualario.stj.controllers.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.configuraciones_dtos.DiligenciaValorDTO;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;
import com.drarenor.services.ShowService;

import java.util.List;

import mx.gob.qualario.stj.services.shows.DatoDiligenciaStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/datos-dilegencia-stj")
public class DatosDiligenciaShowController implements BaseShowController<DiligenciaValorDTO, Long, DiligenciaValor> {

    @Autowired
    DatoDiligenciaStjShowService datoDiligenciaStjShowService;

    @Override
    public ShowService<DiligenciaValorDTO, Long, DiligenciaValor> getService() {
        return datoDiligenciaStjShowService;
    }

    /**
     * Same path shape as the single-value route of DatoDiligenciaStjShowController, but it calls
     * findAllBy and returns a list; the attribute id is echoed as third argument.
     */
    @GetMapping(path = "/{idExpediente}/{idAtributoPantalla}")
    public ResponseEntity<Response<List<DiligenciaValorDTO>>> show(@PathVariable Long idExpediente, @PathVariable String idAtributoPantalla)
            throws GlobalException {
        List<DiligenciaValorDTO> result = datoDiligenciaStjShowService.findAllBy(idExpediente, idAtributoPantalla);
        Response<DiligenciaValorDTO> response = new Response(SuccessResponseEnum.SHOW, result, idAtributoPantalla);
        return new ResponseEntity(response, HttpStatus.OK);
    }

    /**
     * Overloads show with a single String parameter. Java picks the overload by signature and
     * Spring routes by path, so the two handlers do not collide. The primitive boolean is boxed
     * into the Response, and the request id is echoed as third argument.
     */
    @GetMapping(path = "/existe-auto/{idSolicitud}")
    public ResponseEntity<Response<Boolean>> show(@PathVariable String idSolicitud)
            throws GlobalException {
        boolean result = datoDiligenciaStjShowService.findExisteAutoInicial(idSolicitud);
        Response<Boolean> response = new Response(SuccessResponseEnum.SHOW, result, idSolicitud);
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
