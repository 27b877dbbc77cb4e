/*
 * Exposes the diligences of an expediente for a given screen at GET
 * /diligencias-ExpedientePantalla/{idExpediente}/{pantallaId}, plus the inherited list on the bare
 * base path. It uses the same DiligenciaListExpService type as DiligenciaListExpController, but
 * the filtered route calls listByExpedienteIdAndPantallaId, not listByExpedienteIdAndPantalla.
 * Spring sets the service through the setter, and getService exposes it to the BaseListController
 * contract.
 */
package mx.gob.qualario.stj.controllers.lists;

import com.drarenor.controllers.BaseListController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.ListService;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.lists.DiligenciaListExpService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/***
 * Controlador api para obtener las diligencias en STJ.
 */

@RestController
@RequestMapping(path = "/diligencias-ExpedientePantalla")
public class DiligenciasListExpedienteController implements BaseListController<DiligenciaDTO, Diligencia> {

    /**
     * Assigned only by the setter below; both list routes depend on it.
     */
    private DiligenciaListExpService diligenciaListExpService;

    @Autowired
    public void setDiligenciaListExpService(DiligenciaListExpService diligenciaListExpService) {
        this.diligenciaListExpService = diligenciaListExpService;
    }

    @Override
    public ListService<DiligenciaDTO, Diligencia> getService() {
        return diligenciaListExpService;
    }

    @Override
    @GetMapping
    @ResponseBody
    public ResponseEntity<Response<List<DiligenciaDTO>>> list(HttpServletRequest request) throws GlobalException {
        // Overridden only so the bare @GetMapping and @ResponseBody apply; the interface's default
        // method does the work.
        return BaseListController.super.list(request);
    }

    @GetMapping(path = "/{idExpediente}/{pantallaId}")
    @ResponseBody
    public ResponseEntity<Map<String, List<DiligenciaDTO>>> list(@PathVariable Long idExpediente,
                                                                 @PathVariable String pantallaId, HttpServletRequest request) throws GlobalException {
        // idExpediente is bound as a Long and pantallaId as a String; the service alone decides
        // which diligences match the pair.
        List<DiligenciaDTO> dtos = diligenciaListExpService.listByExpedienteIdAndPantallaId(idExpediente, pantallaId);
        Response<List<DiligenciaDTO>> response = new Response<>(SuccessResponseEnum.LIST, dtos, "NA");
        // The raw ResponseEntity constructor returns a Response body despite the declared Map
        // type; the status is always 200 once the service returns.
        return new ResponseEntity(response, HttpStatus.OK);
    }
}
