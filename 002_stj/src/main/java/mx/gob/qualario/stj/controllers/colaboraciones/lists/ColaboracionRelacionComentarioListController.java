/*
 * Serves GET reads of collaboration comments under /stj-colaboracion-comentario. The root path
 * returns the full list through the default list of BaseListController, which gets its service
 * from getService. The /by-colaboracion/{idColaboracion} path skips that default and calls
 * findByColaboracionId on the same injected service. It wraps the result in a LIST success
 * response with status 200. The two list overloads are told apart by their parameters: the request
 * alone, or an id plus the request.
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

import mx.gob.qualario.stj.dtos.ColaboracionRelacionComentarioDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionComentario;
import mx.gob.qualario.stj.services.colaboraciones.lists.ColaboracionRelacionComentarioListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-colaboracion-comentario")
@Api(value = "onlinestore")
public class ColaboracionRelacionComentarioListController implements
    BaseListController<ColaboracionRelacionComentarioDTO, ColaboracionRelacionComentario> {

  /**
   * Set once by Spring through the setter. It is shared by the inherited list and the filtered
   * lookup.
   */
  private ColaboracionRelacionComentarioListService colaboracionRelacionComentarioListService;

  @Autowired
  public void setColaboracionComentarioListService(
      ColaboracionRelacionComentarioListService colaboracionRelacionComentarioListService) {
    this.colaboracionRelacionComentarioListService = colaboracionRelacionComentarioListService;
  }

  /**
   * The inherited list reads its service from here.
   */
  @Override
  public ListService<ColaboracionRelacionComentarioDTO, ColaboracionRelacionComentario> getService() {
    return colaboracionRelacionComentarioListService;
  }

  /**
   * The override exists only to attach the GET mapping for the root path. The call is forwarded to
   * the interface default.
   */
  @GetMapping
  @ResponseBody
  @Override
  public ResponseEntity<Response<List<ColaboracionRelacionComentarioDTO>>> list(
      HttpServletRequest request)
      throws GlobalException {
    return BaseListController.super.list(request);
  }

  /**
   * The id comes from the path. For example, GET /stj-colaboracion-comentario/by-colaboracion/15
   * calls findByColaboracionId(15L). A non-numeric segment fails conversion to Long, so this
   * method is not invoked.
   */
  @GetMapping("/by-colaboracion/{idColaboracion}")
  public  ResponseEntity<Response<List<ColaboracionRelacionComentarioDTO>>> list(@PathVariable Long idColaboracion, HttpServletRequest request) throws GlobalException {
    // Whatever list the service returns, including an empty one, is sent back unchanged with
    // status 200.
    List<ColaboracionRelacionComentarioDTO> entityList = colaboracionRelacionComentarioListService.findByColaboracionId(idColaboracion);
    // "NA" goes where the create flow puts the request id, because a GET has no Request wrapper to
    // supply one.
    Response<List<ColaboracionRelacionComentarioDTO>> response =
            new Response<>(SuccessResponseEnum.LIST, entityList, "NA");
    return new ResponseEntity<>(response, HttpStatus.OK);
  }
}
