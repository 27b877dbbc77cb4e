/*
 * Serves GET /stj-colaboracion-estatus/options, returning status records as Option<String> entries
 * in a Response. The setter stores the injected service, getService passes it to the
 * BaseOptionController contract, and options forwards to that contract's default. Both type
 * arguments are String, matching the String value type of the returned options.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.services.colaboraciones.options.ColaboracionRelacionEstatusOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path="/stj-colaboracion-estatus")
public class ColaboracionRelacionEstatusOptionController implements BaseOptionController<ColaboracionRelacionEstatus, String, String> {
    /**
     * Null until Spring calls the setter; the field name differs from the setter's, which has no
     * effect on injection.
     */
    private ColaboracionRelacionEstatusOptionService colaboracionEstatusOptionService;
    @Autowired
    public void setColaboracionRelacionEstatusOptionService(ColaboracionRelacionEstatusOptionService colaboracionEstatusOptionService) {
        this.colaboracionEstatusOptionService = colaboracionEstatusOptionService;
    }

    /**
     * Returns the stored service for the interface default to use.
     */
    @Override
    public OptionService<ColaboracionRelacionEstatus, String, String> getService() {
        return colaboracionEstatusOptionService;
    }

    /**
     * Exists only to bind the inherited options to the /options path.
     */
    @GetMapping("/options")
    @Override
    public ResponseEntity<Response<List<Option<String>>>> options(HttpServletRequest request) throws GlobalException {
        return BaseOptionController.super.options(request);
    }
}
