/*
 * Offers two lookups under /delito-reclasificado: the reclassified offences recorded for a
 * relation, and the missing-data items of an expediente. Both go to
 * DelitoReclasificadoListService, which Spring sets through the setter and getService exposes to
 * the BaseListController contract. Each endpoint wraps the service's list in a Response tagged
 * LIST with HTTP 200. The endpoints share nothing but that injected service, so callers may use
 * them in any order.
 */
package mx.gob.qualario.stj.controllers.lists;

import com.drarenor.controllers.BaseListController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ListService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.DelitoReclasificadoDTO;
import mx.gob.qualario.stj.entities.DelitoReclasificado;
import mx.gob.qualario.stj.services.lists.DelitoReclasificadoListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/delito-reclasificado")
public class DelitoReclasificadoListController implements BaseListController<DelitoReclasificadoDTO, DelitoReclasificado> {
    /**
     * Assigned only by the setter below; both endpoints and getService read it.
     */
    private DelitoReclasificadoListService delitoReclasificadoListService;

    @Autowired
    public void setDelitoReclasificadoListService(DelitoReclasificadoListService delitoReclasificadoListService) {
        this.delitoReclasificadoListService = delitoReclasificadoListService;
    }

    @Override
    public ListService<DelitoReclasificadoDTO, DelitoReclasificado> getService() {
        return delitoReclasificadoListService;
    }

    /**
     * Obtiene la lista de delitos reclasificados asociados a la relacion indicada.
     *
     * @param idRelacion id de la relacion a consultar.
     * @return la lista de delitos reclasificados.
     */
    @GetMapping(path = "/list/{idRelacion}")
    @ResponseBody
    public ResponseEntity<Response<List<DelitoReclasificadoDTO>>> listByidRelacion(@PathVariable Long idRelacion, HttpServletRequest request) throws GlobalException{
        // idRelacion is bound from the path as a Long, so a non-numeric segment fails binding
        // first; the rows and their order come straight from the service.
        List<DelitoReclasificadoDTO> dtos = delitoReclasificadoListService.listByIdRelacion(idRelacion);
        Response<List<DelitoReclasificadoDTO>> response = new Response<>(SuccessResponseEnum.LIST, dtos, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * Obtiene la lista de datos faltantes del expediente indicado.
     *
     * @param idExpediente el id del expediente a consultar.
     * @return una lista con los datos faltantes.
     */
    @GetMapping(path = "/datos-faltantes/{idExpediente}")
    @ResponseBody
    public ResponseEntity<Response<List<String>>> datosFaltantes(@PathVariable Long idExpediente, HttpServletRequest request) throws GlobalException{
        // The items are plain Strings, not DTOs, and pass through in the order the service returns
        // them.
        List<String> list = delitoReclasificadoListService.listDatosFaltantes(idExpediente);
        // Tagged LIST like the other endpoint, so a client tells the two responses apart only by
        // the route it called.
        Response<List<String>> response = new Response<>(SuccessResponseEnum.LIST, list, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

}
