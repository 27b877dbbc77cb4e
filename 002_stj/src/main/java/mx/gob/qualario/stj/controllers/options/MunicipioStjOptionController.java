/*
 * Serves municipio options for an expediente under
 * /municipios-stj-por-partido/{idExpediente}/options. The handler passes the id to
 * MunicipioStjOptionService.getMunicipiosPorPartido. It wraps the resulting list in a Response
 * with SuccessResponseEnum.OPTION and "NA", returned with HTTP 200. The service arrives through
 * setter injection, so the field stays null until Spring calls the setter after construction.
 */
package mx.gob.qualario.stj.controllers.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.seaged.entities.catalogos.Municipio;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.options.MunicipioStjOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/municipios-stj-por-partido")
public class MunicipioStjOptionController implements BaseOptionController<Municipio, Long, String> {

    private MunicipioStjOptionService municipioStjOptionService;

    /**
     * Spring calls this after building the bean; both getService and the handler below read the
     * field it sets.
     */
    @Autowired
    public void setMunicipioStjOptionService(MunicipioStjOptionService municipioStjOptionService) {
        this.municipioStjOptionService = municipioStjOptionService;
    }

    @Override
    public OptionService<Municipio, Long, String> getService() {
        return municipioStjOptionService;
    }

    /**
     * This is a separately named handler, not an override of options. The request argument is
     * unused, and a GlobalException thrown by the service propagates out to Spring.
     */
    @GetMapping("/{idExpediente}/options")
    public ResponseEntity<Response<List<Option<Long>>>> getMunicipiosPorPartido(@PathVariable Long idExpediente,
                                                                                HttpServletRequest request) throws GlobalException {
        // Whatever list the service returns, including an empty one, is sent as is.
        List<Option<Long>> options = municipioStjOptionService.getMunicipiosPorPartido(idExpediente);
        Response<List<Option<Long>>> response = new Response<List<Option<Long>>>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<Response<List<Option<Long>>>>(response, HttpStatus.OK);
    }
}
