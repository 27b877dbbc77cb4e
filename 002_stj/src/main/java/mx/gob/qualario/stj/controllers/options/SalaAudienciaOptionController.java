/*
 * Publishes the generic option list for sala de audiencia under /sala-audiencia/options. The
 * handler adds no logic: it only maps the URL and calls the default options implementation from
 * BaseOptionController. Meanwhile, getService supplies the SalaAudienciaOptionService injected
 * through the setter.
 */
package mx.gob.qualario.stj.controllers.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.entities.SalaAudiencia;
import mx.gob.qualario.stj.services.options.SalaAudienciaOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sala-audiencia")
public class SalaAudienciaOptionController implements BaseOptionController<SalaAudiencia,Long,String> {

    private SalaAudienciaOptionService salaAudienciaOptionService;

    @Autowired
    public void setSalaAudienciaOptionService(SalaAudienciaOptionService salaAudienciaOptionService) {
        this.salaAudienciaOptionService = salaAudienciaOptionService;
    }

    @Override
    public OptionService<SalaAudiencia, Long, String> getService() {
        return salaAudienciaOptionService;
    }

    /**
     * The override exists to attach the GetMapping; the response shape and its content come from
     * the interface's default method.
     */
    @GetMapping("/options")
    @Override
    public ResponseEntity<Response<List<Option<Long>>>> options(HttpServletRequest request) throws GlobalException {
        // BaseOptionController.super selects the interface's default method, since the class has
        // no superclass version to call.
        return BaseOptionController.super.options(request);
    }
}
