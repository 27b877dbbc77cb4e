/*
 * Returns one ColaboracionRelacionDocumento, converted to ColaboracionRelacionDocumentoDTO, at GET
 * /stj-colaboracion-documento/{id}. A setter receives the show service, getService hands it to the
 * interface under the ShowService type, and show adds only the route before calling
 * BaseShowController's default. The @Api annotation labels the controller for Swagger.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ShowService;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;
import mx.gob.qualario.stj.services.colaboraciones.shows.ColaboracionRelacionDocumentoShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-colaboracion-documento")
@Api(value = "onlinestore")
public class ColaboracionRelacionDocumentoShowController
        implements BaseShowController<ColaboracionRelacionDocumentoDTO, Long, ColaboracionRelacionDocumento> {

    /**
     * This is null until Spring calls the setter below.
     */
    private ColaboracionRelacionDocumentoShowService colaboracionRelacionDocumentoShowService;

    @Autowired
    public void setColaboracionRelacionDocumentoShowService(ColaboracionRelacionDocumentoShowService colaboracionRelacionDocumentoShowService) {
        this.colaboracionRelacionDocumentoShowService = colaboracionRelacionDocumentoShowService;
    }

    @Override
    public ShowService<ColaboracionRelacionDocumentoDTO, Long, ColaboracionRelacionDocumento> getService() {
        return this.colaboracionRelacionDocumentoShowService;
    }

    /**
     * Spring converts the single {id} path segment to Long. A value such as 42 binds, while 4a2 is
     * rejected before the method body runs.
     */
    @Override
    @GetMapping(path = "/{id}")
    @ResponseBody
    public ResponseEntity<Response<ColaboracionRelacionDocumentoDTO>> show(@PathVariable Long id, HttpServletRequest request)
            throws GlobalException {
        // The method passes the id and the request to the interface's default show unchanged and
        // returns its ResponseEntity, or lets GlobalException propagate.
        return BaseShowController.super.show(id, request);
    }

}
