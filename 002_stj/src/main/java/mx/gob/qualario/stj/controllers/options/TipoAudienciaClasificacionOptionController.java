/*
 * Exposes the generic option list for tipo-audiencia clasificación at
 * /tipo_audiencia-clasificacion-gartalin/options. It adds no filtering: the handler only binds the
 * URL and defers to the default options method of BaseOptionController. getService returns the
 * TipoAudienciaClasificacionOptionService injected through the setter.
 */
package mx.gob.qualario.stj.controllers.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.entities.TipoAudienciaClasificacion;
import mx.gob.qualario.stj.services.options.TipoAudienciaClasificacionOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/tipo_audiencia-clasificacion-gartalin")
public class TipoAudienciaClasificacionOptionController implements BaseOptionController<TipoAudienciaClasificacion, Long, String> {
    private TipoAudienciaClasificacionOptionService tipoAudienciaClasificacionOptionService;

    /**
     * Setter injection leaves the field null until Spring calls this, which happens before the
     * controller serves requests.
     */
    @Autowired
    public void setTipoAudienciaClasificacionOptionService(TipoAudienciaClasificacionOptionService tipoAudienciaClasificacionOptionService) {
        this.tipoAudienciaClasificacionOptionService = tipoAudienciaClasificacionOptionService;
    }

    @Override
    public OptionService<TipoAudienciaClasificacion, Long, String> getService() {
        return tipoAudienciaClasificacionOptionService;
    }

    /**
     * The override exists only to attach the GetMapping; BaseOptionController.super calls the
     * interface's default method.
     */
    @GetMapping("/options")
    @Override
    public ResponseEntity<Response<List<Option<Long>>>> options(HttpServletRequest request) throws GlobalException {
        return BaseOptionController.super.options(request);
    }
}
