/*
 * Serves GET /stj-colaboracion-receptor/options, returning receptor records as Option<String>
 * entries in a Response. It shares the base path with the receptor list controller, which maps the
 * root and /by-emisor/{nameRolEmisor}, so the three routes stay distinct. The injected service
 * goes to BaseOptionController through getService, and options delegates to that interface's
 * default.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;
import mx.gob.qualario.stj.services.colaboraciones.options.ColaboracionRelacionReceptorOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path="/stj-colaboracion-receptor")
public class ColaboracionRelacionReceptorOptionController implements BaseOptionController<ColaboracionRelacionReceptor, String, String> {
    /**
     * Null until Spring calls the setter, whose name differs from the field's but is matched by
     * type.
     */
    private ColaboracionRelacionReceptorOptionService colaboracionRelacionReceptorOptionService;
    @Autowired
    public void setColaboracionReceptorOptionService(ColaboracionRelacionReceptorOptionService colaboracionReceptorOptionService) {
        this.colaboracionRelacionReceptorOptionService = colaboracionReceptorOptionService;
    }

    /**
     * Provides the String-typed option service that the interface default draws on.
     */
    @Override
    public OptionService<ColaboracionRelacionReceptor, String, String> getService() {
        return colaboracionRelacionReceptorOptionService;
    }

    /**
     * Binds /options under the shared base path; renaming it to the root or to /by-emisor/...
     * would clash with the list controller.
     */
    @GetMapping("/options")
    @Override
    public ResponseEntity<Response<List<Option<String>>>> options(HttpServletRequest request) throws GlobalException {
        return BaseOptionController.super.options(request);
    }
}
