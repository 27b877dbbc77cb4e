/*
 * Provides two GET endpoints for solicitud-de-audiencia options: one for a whole expediente and
 * one narrowed to a diligencia within it. Each forwards its path ids to
 * SolicitudesAudienciasOptionService. Each wraps the returned list in a Response tagged
 * SuccessResponseEnum.OPTION with text "NA", returned with status 200. Spring sets the service
 * through the setter, and both handlers read the field directly rather than through getService.
 */
package mx.gob.qualario.stj.controllers.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.options.SolicitudesAudienciasOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/solicitudes-audiencia")
public class SolicitudesAudienciasOptionController implements BaseOptionController<CatalogoValor, Long,String> {

    private SolicitudesAudienciasOptionService solicitudesAudienciasOptionService;

    @Autowired
    public void setSolicitudesAudienciasOptionService(SolicitudesAudienciasOptionService solicitudesAudienciasOptionService) {
        this.solicitudesAudienciasOptionService = solicitudesAudienciasOptionService;
    }

    @Override
    public OptionService<CatalogoValor, Long, String> getService() {
        return null;
    }

    /**
     * The mapping has no leading slash; Spring joins it to the class prefix, giving
     * /solicitudes-audiencia/expediente/{idExpediente}/options.
     */
    @GetMapping("expediente/{idExpediente}/options")
    public ResponseEntity<Response<List<Option<Long>>>> geSolicitudesAudienciaOptionsPorExpediente(@PathVariable Long idExpediente,
                                                                                                HttpServletRequest request) throws GlobalException {
        // The service's list is passed on unchanged, so an expediente with no solicitudes gives an
        // empty list with status 200.
        List<Option<Long>> options = solicitudesAudienciasOptionService.getSolicitudesAudienciaPorExpediente(idExpediente);
        Response<List<Option<Long>>> response = new Response<List<Option<Long>>>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<Response<List<Option<Long>>>>(response, HttpStatus.OK);
    }

    /**
     * Example: /solicitudes-audiencia/expediente/7/diligencia/12/options binds idExpediente=7 and
     * idDiligencia=12. The extra literal segments keep this route apart from the expediente-only
     * one.
     */
    @GetMapping("expediente/{idExpediente}/diligencia/{idDiligencia}/options")
    public ResponseEntity<Response<List<Option<Long>>>> geSolicitudesAudienciaOptionsPorDiliegencia(@PathVariable Long idExpediente,
                                                                                                    @PathVariable Long idDiligencia,
                                                                                                    HttpServletRequest request) throws GlobalException {
        // Both ids are Long and passed as expediente then diligencia, so swapping them would still
        // compile but query the wrong records.
        List<Option<Long>> options = solicitudesAudienciasOptionService.getSolicitudesAudienciaPorDiligencia(idExpediente,idDiligencia);
        Response<List<Option<Long>>> response = new Response<List<Option<Long>>>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<Response<List<Option<Long>>>>(response, HttpStatus.OK);
    }
}
