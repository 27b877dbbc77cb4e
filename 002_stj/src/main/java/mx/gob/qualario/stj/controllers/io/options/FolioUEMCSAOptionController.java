/*
 * Serves GET /expedientes-UEMCSA/{idRelacion}/options. It returns the option list that the
 * dedicated option service builds for the given relation id, wrapped with the OPTION success code,
 * status 200 and a fixed "NA" identifier. The class implements BaseOptionController for MensajeIO
 * with Long and String type arguments. Its options, however, come from the injected
 * FolioUEMCSAOptionService directly rather than from the OptionService exposed through getService.
 */
package mx.gob.qualario.stj.controllers.io.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.io.options.FolioUEMCSAOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/expedientes-UEMCSA")
public class FolioUEMCSAOptionController implements BaseOptionController<MensajeIO,Long,String> {

    /**
     * Populated by the annotated setter below; the options handler uses it without a null check.
     */
    private FolioUEMCSAOptionService folioUEMCSAOptionService;

    @Autowired
    public void setFolioUEMCSAOptionService(FolioUEMCSAOptionService folioUEMCSAOptionService) {
        this.folioUEMCSAOptionService = folioUEMCSAOptionService;
    }

    @Override
    public OptionService<MensajeIO, Long, String> getService() {
        return null;
    }

    @GetMapping("/{idRelacion}/options")
    public ResponseEntity<Response<List<Option<Long>>>> geFolioUEMCSAtOptions(@PathVariable Long idRelacion, HttpServletRequest request) throws GlobalException {
        // The path variable is forwarded unchanged, and each returned option carries a Long value.
        List<Option<Long>> options = folioUEMCSAOptionService.getExpedienteOptions(idRelacion);
        // A list has no single id, so the constant "NA" fills the identifier slot of the response.
        Response<List<Option<Long>>> response = new Response<>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
