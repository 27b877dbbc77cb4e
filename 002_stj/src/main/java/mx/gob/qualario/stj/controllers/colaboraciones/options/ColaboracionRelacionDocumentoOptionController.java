/*
 * Serves GET /stj-colaboracion-documento/options, returning document records as Option<Long>
 * entries in a Response. The injected option service reaches BaseOptionController through
 * getService. The options handler defers to the interface default without changing the result. The
 * service is typed with Long and String, and the Long matches the Option value type that options
 * returns.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;
import mx.gob.qualario.stj.services.colaboraciones.options.ColaboracionRelacionDocumentoOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path="/stj-colaboracion-documento")
public class ColaboracionRelacionDocumentoOptionController
        implements BaseOptionController<ColaboracionRelacionDocumento, Long, String> {
    /**
     * Null until Spring calls the setter; no endpoint here checks for that.
     */
    private ColaboracionRelacionDocumentoOptionService colaboracionRelacionDocumentoOptionService;
    /**
     * Injection is by type, so the setter name can differ from the field name without effect.
     */
    @Autowired
    public void setColaboracionDocumentoOptionService(ColaboracionRelacionDocumentoOptionService colaboracionDocumentoOptionService) {
        this.colaboracionRelacionDocumentoOptionService = colaboracionDocumentoOptionService;
    }

    /**
     * Returns the service typed exactly as the implements clause declares, with Long then String.
     */
    @Override
    public OptionService<ColaboracionRelacionDocumento, Long, String> getService() {
        return colaboracionRelacionDocumentoOptionService;
    }

    /**
     * The only reason for the override is the /options mapping; the behaviour is inherited.
     */
    @GetMapping("/options")
    @Override
    public ResponseEntity<Response<List<Option<Long>>>> options(HttpServletRequest request) throws GlobalException {
        return BaseOptionController.super.options(request);
    }
}
