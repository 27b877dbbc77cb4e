/*
 * Lists agenda entries as AgendaDTO at GET /agenda-stj/list. The controller has no logic of its
 * own: it overrides list only to attach the route and then defers to the BaseListController
 * default implementation. getService gives that contract the AgendaListService that Spring sets
 * through the setter.
 */
package mx.gob.qualario.stj.controllers.lists;

import com.drarenor.controllers.BaseListController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ListService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.entities.Agenda;
import mx.gob.qualario.stj.services.lists.AgendaListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/agenda-stj")
public class AgendaListController implements BaseListController<AgendaDTO, Agenda> {

    /**
     * Assigned only by the setter, so getService returns null until Spring has wired it.
     */
    private AgendaListService agendaListService;

    @Autowired
    public void setAgendaListService(AgendaListService agendaListService) {
        this.agendaListService = agendaListService;
    }

    @Override
    public ListService<AgendaDTO, Agenda> getService() {
        return agendaListService;
    }

    @Override
    @GetMapping("/list")
    @ResponseBody
    public ResponseEntity<Response<List<AgendaDTO>>> list(HttpServletRequest request) throws GlobalException {
        // Calls the interface's default method explicitly; the override exists so the @GetMapping
        // and @ResponseBody annotations apply to it.
        return BaseListController.super.list(request);
    }
}
