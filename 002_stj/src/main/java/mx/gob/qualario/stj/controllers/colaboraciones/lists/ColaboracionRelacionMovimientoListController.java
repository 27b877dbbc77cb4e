/*
 * Serves GET reads of collaboration movements under /stj-colaboracion-movimiento. The root path
 * goes through the default list of BaseListController with the service from getService. The
 * /by-colaboracion/{idColaboracion} path calls listColaboracionMovimiento on that same service and
 * builds the response itself. That response is a LIST success with "NA" as its id and status 200.
 * The two list overloads are told apart only by their parameters.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.lists;

import com.drarenor.controllers.BaseListController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ListService;

import io.swagger.annotations.Api;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionMovimientoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;
import mx.gob.qualario.stj.services.colaboraciones.lists.ColaboracionRelacionMovimientoListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-colaboracion-movimiento")
@Api(value = "onlinestore")
public class ColaboracionRelacionMovimientoListController implements
    BaseListController<ColaboracionRelacionMovimientoDTO, ColaboracionRelacionMovimiento> {

  /**
   * Set once by Spring through the setter. Both the inherited list and the filtered lookup read
   * it.
   */
  private ColaboracionRelacionMovimientoListService colaboracionRelacionMovimientoListService;

  @Autowired
  public void setColaboracionMovimientoListService(
      ColaboracionRelacionMovimientoListService colaboracionRelacionMovimientoListService) {
    this.colaboracionRelacionMovimientoListService = colaboracionRelacionMovimientoListService;
  }

  /**
   * The inherited root list reads its service from here.
   */
  @Override
  public ListService<ColaboracionRelacionMovimientoDTO, ColaboracionRelacionMovimiento> getService() {
    return colaboracionRelacionMovimientoListService;
  }

  /**
   * The override exists only to attach the root GET mapping. The call is forwarded to the
   * interface default.
   */
  @GetMapping
  @ResponseBody
  @Override
  public ResponseEntity<Response<List<ColaboracionRelacionMovimientoDTO>>> list(
      HttpServletRequest request)
      throws GlobalException {
    return BaseListController.super.list(request);
  }

  /**
   * For example, GET /stj-colaboracion-movimiento/by-colaboracion/7 binds 7 to idColaboracion. A
   * segment that cannot be converted to Long stops the request before this method runs.
   */
  @GetMapping("/by-colaboracion/{idColaboracion}")
  public ResponseEntity<Response<List<ColaboracionRelacionMovimientoDTO>>> list(
      @PathVariable Long idColaboracion,
      HttpServletRequest request) throws GlobalException {
    // No filtering or mapping is done here. The service's result is returned as-is, and an empty
    // list still yields status 200.
    List<ColaboracionRelacionMovimientoDTO> entityList = colaboracionRelacionMovimientoListService.listColaboracionMovimiento(idColaboracion);
    // "NA" fills the response id slot, because this GET has no Request wrapper to take an id from.
    Response<List<ColaboracionRelacionMovimientoDTO>> response =
        new Response<>(SuccessResponseEnum.LIST, entityList, "NA");
    return new ResponseEntity<>(response, HttpStatus.OK);
  }

}
