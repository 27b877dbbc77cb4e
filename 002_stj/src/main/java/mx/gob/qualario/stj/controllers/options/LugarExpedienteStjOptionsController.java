/*
 * Exposes one GET endpoint under /lugares-expediente-stj that returns the selectable options for
 * an expediente. The path id goes to LugarExpedienteStjOptionService. The option list it returns
 * is wrapped in a Response tagged SuccessResponseEnum.OPTION and sent with status 200. The
 * injected service is also handed out through getService to meet the BaseOptionController
 * contract.
 */
package mx.gob.qualario.stj.controllers.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.entities.LugarExpedienteStj;
import mx.gob.qualario.stj.services.options.LugarExpedienteStjOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/lugares-expediente-stj")
public class LugarExpedienteStjOptionsController implements BaseOptionController<LugarExpedienteStj, Long, Long> {

    @Autowired
    private LugarExpedienteStjOptionService lugarExpedienteStjOptionService;



    @Override
    public OptionService<LugarExpedienteStj, Long, Long> getService() {
        return lugarExpedienteStjOptionService;
    }

    /**
     * Replaces the interface's options method with a version that takes the expediente id from the
     * path; the request argument is accepted but not read here.
     */
    @Override
    @GetMapping("/{idExpediente}/options")
    public ResponseEntity<Response<List<Option<Long>>>> options(
            @PathVariable Long idExpediente,
            HttpServletRequest request) throws GlobalException {
        // The service's list is passed on unchanged, and no check follows, so an empty list still
        // produces a 200 response.
        List<Option<Long>> options = lugarExpedienteStjOptionService.optionsByExpedienteAndIdPersonaNullAndActive(idExpediente);
        // The third Response argument is the fixed text "NA".
        Response<List<Option<String>>> response = new Response(
                SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity(response, HttpStatus.OK);
    }
}
