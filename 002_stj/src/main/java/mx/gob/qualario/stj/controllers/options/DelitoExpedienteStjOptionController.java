/*
 * Returns crime-in-case options for one case under /delitos-expediente-stj, either every linked
 * crime or only the active ones. Both endpoints pass the case id from the path to the
 * field-injected service. The result is wrapped under the OPTION code with message "NA" and
 * answered with HTTP 200.
 */
package mx.gob.qualario.stj.controllers.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.options.DelitoExpedienteStjOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/delitos-expediente-stj")
public class DelitoExpedienteStjOptionController implements BaseOptionController<DelitoExpediente,Long,Long> {

    /**
     * Field injection, unlike the setter injection used in sibling controllers. Spring sets it
     * after construction, before any request is served.
     */
    @Autowired
    private DelitoExpedienteStjOptionService delitoExpedienteStjOptionService;

    @Override
    public OptionService<DelitoExpediente, Long, Long> getService() {
        return this.delitoExpedienteStjOptionService;
    }

    @Override
    @GetMapping("/{idExpediente}/options")
    public ResponseEntity<Response<List<Option<Long>>>> options(@PathVariable Long idExpediente, HttpServletRequest request) throws GlobalException {
        List<Option<Long>> options = this.delitoExpedienteStjOptionService.optionsByExpediente(idExpediente);
        Response<List<Option<String>>> response = new Response(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity(response, HttpStatus.OK);
    }

    /**
     * The literal /activos segment gives this route one more segment than /{idExpediente}/options,
     * so the two never compete. The active subset comes entirely from the service.
     */
    @GetMapping("/{idExpediente}/activos/options")
    public ResponseEntity<Response<List<Option<Long>>>> optionsActivos(@PathVariable Long idExpediente, HttpServletRequest request) throws GlobalException {
        List<Option<Long>> options = this.delitoExpedienteStjOptionService.optionsByExpedienteAndActivo(idExpediente);
        Response<List<Option<String>>> response = new Response(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity(response, HttpStatus.OK);
    }
}
