/*
 * Serves GET /stj-disparador/options for DisparadorRelacion. Unlike the Colaboracion option
 * controllers here, it is typed with String ids, so its entries are Option<String> rather than
 * Option<Long>. The setter stores the Spring-injected service, getService exposes it, and options
 * forwards to BaseOptionController's default.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.entities.DisparadorRelacion;
import mx.gob.qualario.stj.services.colaboraciones.options.DisparadorRelacionOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-disparador")
public class DisparadorRelacionOptionController implements BaseOptionController<DisparadorRelacion, String, String> {


    private DisparadorRelacionOptionService disparadorRelacionOptionService;

    @Autowired
    public void setDisparadorOptionService(DisparadorRelacionOptionService disparadorRelacionOptionService) {
        // The field is written once at bean creation, and getService reads it on every request.
        this.disparadorRelacionOptionService = disparadorRelacionOptionService;
    }

    @Override
    public OptionService<DisparadorRelacion, String, String> getService() {
        return disparadorRelacionOptionService;
    }

    /**
     * Lista combobox de Disparador
     *
     * @param request peticion
     * @return OK cuando se optienen, ERROR en otro caso
     * @throws GlobalException error en la opercion
     */
    @Override
    @GetMapping(path = "/options")
    public ResponseEntity<Response<List<Option<String>>>> options(HttpServletRequest request)
            throws GlobalException {
        // Interface.super reaches the default implementation; without the qualifier this method
        // would call itself.
        return BaseOptionController.super.options(request);
    }
}
