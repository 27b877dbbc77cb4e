/*
 * Serves GET /stj-colaboracion-movimiento/options, returning movement records as Option<Long>
 * entries in a Response. The injected option service is stored by the setter and returned through
 * getService. The options handler delegates to BaseOptionController's default. The declared types
 * are Long then String, and the Long matches the Option value type that options returns.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;
import mx.gob.qualario.stj.services.colaboraciones.options.ColaboracionRelacionMovimientoOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path="/stj-colaboracion-movimiento")
public class ColaboracionRelacionMovimientoOptionController
        implements BaseOptionController<ColaboracionRelacionMovimiento, Long, String> {
    /**
     * Set by Spring through the setter and null before then; getService returns it without a
     * check.
     */
    private ColaboracionRelacionMovimientoOptionService colaboracionRelacionMovimientoOptionService;
    @Autowired
    public void setColaboracionMovimientoOptionService(ColaboracionRelacionMovimientoOptionService colaboracionMovimientoOptionService) {
        this.colaboracionRelacionMovimientoOptionService = colaboracionMovimientoOptionService;
    }

    /**
     * The Long and String arguments must stay in step with the implements clause.
     */
    @Override
    public OptionService<ColaboracionRelacionMovimiento, Long, String> getService() {
        return colaboracionRelacionMovimientoOptionService;
    }

    /**
     * Attaches the /options mapping and otherwise leaves the behaviour to the interface.
     */
    @GetMapping("/options")
    @Override
    public ResponseEntity<Response<List<Option<Long>>>> options(HttpServletRequest request) throws GlobalException {
        return BaseOptionController.super.options(request);
    }
}
