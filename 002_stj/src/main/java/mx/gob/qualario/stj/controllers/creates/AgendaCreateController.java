/*
 * Creates Agenda entries through a POST on /agenda-stj that carries an AgendaDTO in a Request. The
 * default save of BaseCreateController does the work, using the AgendaCreateService returned by
 * getService. The field is annotated for injection and the setter is autowired too; both paths
 * assign the same field.
 */
package mx.gob.qualario.stj.controllers.creates;

import com.drarenor.controllers.BaseCreateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.CreateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.entities.Agenda;
import mx.gob.qualario.stj.services.creates.AgendaCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/agenda-stj")
public class AgendaCreateController implements BaseCreateController<AgendaDTO, Agenda> {

    @Autowired
    private AgendaCreateService agendaCreateService;

    /**
     * Assigns the same field that field injection already targets.
     */
    @Autowired
    public void setAgendaCreateService(AgendaCreateService agendaCreateService) {
        this.agendaCreateService = agendaCreateService;
    }

    @Override
    public CreateService<AgendaDTO, Agenda> getService() {
        return agendaCreateService;
    }

    /**
     * Only the POST mapping and body binding live here; creation is left to the interface default.
     */
    @PostMapping
    @Override
    public ResponseEntity<Response<AgendaDTO>> save(@RequestBody Request<AgendaDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseCreateController.super.save(input, request);
    }
}
