/*
 * Serves GET /stj-colaboracion-comentario/options, returning comment records as a list of
 * Option<Long> wrapped in a Response. The controller supplies only the injected option service
 * through getService and forwards to BaseOptionController's default options, so building the
 * options is left to that interface and the service. The Long value type of each Option matches
 * the second type argument declared for the controller and the service.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.entities.ColaboracionRelacionComentario;
import mx.gob.qualario.stj.services.colaboraciones.options.ColaboracionRelacionComentarioOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path="/stj-colaboracion-comentario")
public class ColaboracionRelacionComentarioOptionController
        implements BaseOptionController<ColaboracionRelacionComentario, Long, Long> {
    /**
     * Set by Spring through the setter and null before that, which getService would pass on
     * unchanged.
     */
    private ColaboracionRelacionComentarioOptionService colaboracionRelacionComentarioOptionService;
    @Autowired
    public void setColaboracionComentarioOptionService(ColaboracionRelacionComentarioOptionService colaboracionComentarioOptionService) {
        this.colaboracionRelacionComentarioOptionService = colaboracionComentarioOptionService;
    }

    /**
     * The generic arguments must match those in the implements clause, or the override does not
     * compile.
     */
    @Override
    public OptionService<ColaboracionRelacionComentario, Long, Long> getService() {
        return colaboracionRelacionComentarioOptionService;
    }

    /**
     * Overrides only to attach the /options mapping; the call goes straight to the interface
     * default.
     */
    @GetMapping("/options")
    @Override
    public ResponseEntity<Response<List<Option<Long>>>> options(HttpServletRequest request) throws GlobalException {
        return BaseOptionController.super.options(request);
    }
}
