/*
 * Serves GET /stj-colaboracion-transferencia/options for ColaboracionRelacionTransferencia,
 * returning option entries whose values are Long. Spring wires the service through the setter, and
 * getService returns it to the BaseOptionController contract. The endpoint itself only forwards to
 * the interface's default options.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;
import mx.gob.qualario.stj.services.colaboraciones.options.ColaboracionRelacionTransferenciaOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-colaboracion-transferencia")
public class ColaboracionRelacionTransferenciaOptionController implements BaseOptionController<ColaboracionRelacionTransferencia, Long, String> {


    private ColaboracionRelacionTransferenciaOptionService colaboracionRelacionTransferenciaOptionService;

    @Autowired
    public void setColaboracionTransferenciaOptionService(ColaboracionRelacionTransferenciaOptionService colaboracionRelacionTransferenciaOptionService) {
        // The method name drops "Relacion", unlike the field and parameter. An @Autowired method
        // is resolved by its parameter type, so the mismatch does not affect wiring.
        this.colaboracionRelacionTransferenciaOptionService = colaboracionRelacionTransferenciaOptionService;
    }

    @Override
    public OptionService<ColaboracionRelacionTransferencia, Long, String> getService() {
        return colaboracionRelacionTransferenciaOptionService;
    }

    /**
     * Lista combobox de ColaboracionTransferencia
     *
     * @param request peticion
     * @return OK cuando se optienen, ERROR en otro caso
     * @throws GlobalException error en la opercion
     */
    @Override
    @GetMapping(path = "/options")
    public ResponseEntity<Response<List<Option<Long>>>> options(HttpServletRequest request)
            throws GlobalException {
        // Overriding here gives the inherited options a GET /options mapping. Interface.super is
        // required to reach the default body instead of recursing into this method.
        return BaseOptionController.super.options(request);
    }
}
