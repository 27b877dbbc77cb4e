/*
 * Serves GET /stj-colaboracion/options for ColaboracionStj, returning entries whose values are
 * Long. The service arrives through setter injection, getService hands it to the
 * BaseOptionController contract, and options defers to that interface's default body.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.services.colaboraciones.options.ColaboracionStjOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-colaboracion")
public class ColaboracionStjOptionController implements BaseOptionController<ColaboracionStj, Long, String> {


    private ColaboracionStjOptionService colaboracionStjOptionService;

    /**
     * Injected by type after construction; until then getService returns null.
     */
    @Autowired
    public void setColaboracionOptionService(ColaboracionStjOptionService colaboracionStjOptionService) {
        this.colaboracionStjOptionService = colaboracionStjOptionService;
    }

    @Override
    public OptionService<ColaboracionStj, Long, String> getService() {
        // The concrete ColaboracionStjOptionService is returned through the generic
        // OptionService<ColaboracionStj, Long, String> type. This compiles only because it is
        // assignable to that type.
        return colaboracionStjOptionService;
    }

    /**
     * Lista combobox de Colaboracion
     *
     * @param request peticion
     * @return OK cuando se optienen, ERROR en otro caso
     * @throws GlobalException error en la opercion
     */
    @Override
    @GetMapping(path = "/options")
    public ResponseEntity<Response<List<Option<Long>>>> options(HttpServletRequest request)
            throws GlobalException {
        // Interface.super avoids self-recursion, the same delegation as the sibling option
        // controllers.
        return BaseOptionController.super.options(request);
    }
}
