/*
 * Serves agenda entries as option lists under /agenda-stj. One endpoint is the generic options
 * lookup inherited from BaseOptionController. The other three are filtered lookups: by screen,
 * date and status; by relation id; and by case id. Each filtered endpoint follows the same steps:
 * call one method of the injected option service, wrap the list under the OPTION code with message
 * "NA", and return HTTP 200. Service errors surface as GlobalException.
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

import mx.gob.qualario.stj.entities.Agenda;
import mx.gob.qualario.stj.services.options.AgendaOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/agenda-stj")
public class AgendaOptionController
        implements BaseOptionController<Agenda, Long, String> {

    /**
     * Injected through the setter. The filtered endpoints use it directly, and the inherited
     * default reaches it through getService.
     */
    private AgendaOptionService agendaOptionService;

    @Autowired
    public void setAgendaOptionService(AgendaOptionService agendaOptionService) {
        this.agendaOptionService = agendaOptionService;
    }

    @Override
    public OptionService<Agenda, Long, String> getService() {
        return this.agendaOptionService;
    }

    /**
     * Kept only to map the inherited default to GET /options. The default receives the request and
     * queries getService.
     */
    @Override
    @GetMapping("/options")
    public ResponseEntity<Response<List<Option<Long>>>> options(HttpServletRequest request) throws GlobalException {
        return BaseOptionController.super.options(request);
    }

    /**
     * All three path segments are required. fecha stays a raw String and is forwarded unparsed, so
     * its format is decided by the service. estatus must parse as a Long, or Spring rejects the
     * request before this method runs.
     */
    @GetMapping("/{idPantalla}/{fecha}/{estatus}/options")
    public ResponseEntity<Response<List<Option<Long>>>> getByTipoAudienciaAndFecha(
            @PathVariable String idPantalla,
            @PathVariable String fecha,
            @PathVariable Long estatus,
            HttpServletRequest request) throws GlobalException {
        List<Option<Long>> options = this.agendaOptionService.getByTipoAudienciaAndFecha(idPantalla, fecha, estatus);
        Response<List<Option<Long>>> response = new Response<>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * relacionId is the only filter. An empty result still yields HTTP 200 with an empty list.
     */
    @GetMapping("/relacion/{relacionId}/options")
    public ResponseEntity<Response<List<Option<Long>>>> getByRelacionId(
            @PathVariable Long relacionId,
            HttpServletRequest request) throws GlobalException {
        List<Option<Long>> options = this.agendaOptionService.getByRelacionId(relacionId);
        Response<List<Option<Long>>> response = new Response<>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * Same shape as the relation lookup above, but it filters by case id. The literal "expediente"
     * segment keeps it from matching the relation route.
     */
    @GetMapping("/expediente/{expedienteId}/options")
    public ResponseEntity<Response<List<Option<Long>>>> getByExpedienteId(
            @PathVariable Long expedienteId,
            HttpServletRequest request) throws GlobalException {
        List<Option<Long>> options = this.agendaOptionService.getByExpedienteId(expedienteId);
        Response<List<Option<Long>>> response = new Response<>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

}
