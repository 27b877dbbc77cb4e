/*
 * Serves GET /stj-colaboracion-relacion/options, returning ColaboracionRelacionStj records as
 * option entries whose values are Long. Spring injects the option service through the setter, and
 * getService exposes it to the BaseOptionController contract. The options endpoint passes the
 * request straight to the interface's default implementation.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.entities.ColaboracionRelacionStj;
import mx.gob.qualario.stj.services.colaboraciones.options.ColaboracionRelacionStjOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-colaboracion-relacion")
public class ColaboracionRelacionStjOptionController implements BaseOptionController<ColaboracionRelacionStj, Long, String> {


    private ColaboracionRelacionStjOptionService colaboracionRelacionStjOptionService;

    /**
     * Setter injection means the field stays null until Spring calls this after construction. The
     * controller therefore has to be used as a Spring bean, not created by hand.
     */
    @Autowired
    public void setColaboracionRelacionOptionService(ColaboracionRelacionStjOptionService colaboracionRelacionStjOptionService) {
        this.colaboracionRelacionStjOptionService = colaboracionRelacionStjOptionService;
    }

    @Override
    public OptionService<ColaboracionRelacionStj, Long, String> getService() {
        return colaboracionRelacionStjOptionService;
    }

    /**
     * Lista combobox de ColaboracionRelacion
     *
     * @param request peticion
     * @return OK cuando se optienen, ERROR en otro caso
     * @throws GlobalException error en la opercion
     */
    @Override
    @GetMapping(path = "/options")
    public ResponseEntity<Response<List<Option<Long>>>> options(HttpServletRequest request)
            throws GlobalException {
        // Interface.super calls the inherited default options. A plain options(request) here would
        // call this override again and recurse until the stack overflows.
        return BaseOptionController.super.options(request);
    }
}
