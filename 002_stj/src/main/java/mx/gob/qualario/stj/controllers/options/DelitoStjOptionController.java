/*
 * Returns crime catalog options scoped to a case under /delitos-stj, either narrowed by a name
 * taken from the path or unnarrowed. Both endpoints call the injected option service with the case
 * id. They wrap the result under the OPTION code with message "NA" and answer HTTP 200. The same
 * service is also exposed through getService for the inherited option defaults.
 */
package mx.gob.qualario.stj.controllers.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.seaged.entities.catalogos.Delito;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.options.DelitoStjOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/delitos-stj")
public class DelitoStjOptionController implements BaseOptionController<Delito, Long, String> {

    /**
     * Injected through the setter. Read directly by both endpoints and returned by getService.
     */
    private DelitoStjOptionService delitoStjOptionService;

    @Autowired
    public void setDelitoStjOptionService(DelitoStjOptionService delitoStjOptionService) {
        this.delitoStjOptionService = delitoStjOptionService;
    }

    @Override
    public OptionService<Delito, Long, String> getService() {
        return this.delitoStjOptionService;
    }

    /**
     * nombre is a single path segment. A value containing '/' changes the segment count and misses
     * this mapping. How the name is matched against crimes is decided inside optionsByStjFilter.
     */
    @GetMapping("/{idExpediente}/{nombre}/options")
    public ResponseEntity<Response<List<Option<Long>>>> options(@PathVariable Long idExpediente, @PathVariable String nombre, HttpServletRequest request) throws GlobalException {
        List<Option<Long>> options = this.delitoStjOptionService.optionsByStjFilter(idExpediente, nombre);
        Response<List<Option<Long>>> response = new Response<>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * /7/options has one segment fewer than /{idExpediente}/{nombre}/options, so the two mappings
     * never compete. No name is sent here, and the service's all-options lookup for the case is
     * used instead.
     */
    @GetMapping("/{idExpediente}/options")
    public ResponseEntity<Response<List<Option<Long>>>> allOptions(@PathVariable Long idExpediente, HttpServletRequest request) throws GlobalException {
        List<Option<Long>> options = this.delitoStjOptionService.allOptionsByStjFilter(idExpediente);
        Response<List<Option<Long>>> response = new Response<>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
