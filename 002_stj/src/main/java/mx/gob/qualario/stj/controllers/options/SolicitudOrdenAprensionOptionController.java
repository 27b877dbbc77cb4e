/*
 * Lists diligencia-valor options for an expediente, filtered by a diligencia status text, under
 * /solicitud-orden-aprension/{idExpediente}/{estatusDiligencia}/options. The handler forwards both
 * path values to SolicitudOrdenAprensionOptionService.getSolicitudOredenApresion. It wraps the
 * list in a Response with SuccessResponseEnum.OPTION and "NA", sent with status 200. getService
 * exposes the same setter-injected service, typed with DiligenciaValor, Long and
 * DiligenciaValorDTO.
 */
package mx.gob.qualario.stj.controllers.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.configuraciones_dtos.DiligenciaValorDTO;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.options.SolicitudOrdenAprensionOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/solicitud-orden-aprension")
public class SolicitudOrdenAprensionOptionController implements BaseOptionController<DiligenciaValor,Long, DiligenciaValorDTO> {

    private SolicitudOrdenAprensionOptionService solicitudOrdenAprensionOptionService;

    @Autowired
    public void setSolicitudOrdenAprensionOptionService(SolicitudOrdenAprensionOptionService solicitudOrdenAprensionOptionService) {
        this.solicitudOrdenAprensionOptionService = solicitudOrdenAprensionOptionService;
    }

    @Override
    public OptionService<DiligenciaValor, Long, DiligenciaValorDTO> getService() {
        return solicitudOrdenAprensionOptionService;
    }

    /**
     * estatusDiligencia is taken as raw path text, so its exact spelling and case reach the
     * service unchanged. idExpediente must convert to Long, or Spring rejects the request before
     * this method runs; the request argument is not read.
     */
    @GetMapping("/{idExpediente}/{estatusDiligencia}/options")
    public ResponseEntity<Response<List<Option<Long>>>> getByTipoAudienciaAndFecha(@PathVariable Long idExpediente,
                                                                                   @PathVariable String estatusDiligencia,
                                                                                   HttpServletRequest request) throws GlobalException {
        // Argument order matches the path, expediente first and status second; an empty result
        // still yields a 200 response.
        List<Option<Long>> options = solicitudOrdenAprensionOptionService.getSolicitudOredenApresion(idExpediente,estatusDiligencia);
        Response<List<Option<Long>>> response = new Response<List<Option<Long>>>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<Response<List<Option<Long>>>>(response, HttpStatus.OK);
    }
}
