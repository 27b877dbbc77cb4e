/*
 * Serves GET /stj-colaboracion-emisor/options, returning emitter records as Option<String> entries
 * in a Response. The controller only holds the injected option service, hands it out through
 * getService and delegates options to BaseOptionController's default. Here the second type
 * argument is String, so option values are strings rather than numeric ids.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.entities.ColaboracionRelacionEmisor;
import mx.gob.qualario.stj.services.colaboraciones.options.ColaboracionRelacionEmisorOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path="/stj-colaboracion-emisor")
public class ColaboracionRelacionEmisorOptionController implements BaseOptionController<ColaboracionRelacionEmisor, String, String> {
    /**
     * Populated by Spring through the setter; before that it is null and getService would return
     * null.
     */
    private ColaboracionRelacionEmisorOptionService colaboracionRelacionEmisorOptionService;
    @Autowired
    public void setColaboracionEmisorOptionService(ColaboracionRelacionEmisorOptionService colaboracionRelacionEmisorOptionService) {
        this.colaboracionRelacionEmisorOptionService = colaboracionRelacionEmisorOptionService;
    }

    /**
     * Exposes the injected service under the OptionService type that the interface default works
     * with.
     */
    @Override
    public OptionService<ColaboracionRelacionEmisor, String, String> getService() {
        return colaboracionRelacionEmisorOptionService;
    }

    /**
     * Maps /options and forwards to the inherited implementation without changing its result.
     */
    @GetMapping("/options")
    @Override
    public ResponseEntity<Response<List<Option<String>>>> options(HttpServletRequest request) throws GlobalException {
        return BaseOptionController.super.options(request);
    }
}
