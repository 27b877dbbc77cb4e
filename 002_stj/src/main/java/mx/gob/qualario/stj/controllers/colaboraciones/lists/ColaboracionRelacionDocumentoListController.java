/*
 * Serves GET /stj-colaboracion-documento, which returns the collaboration documents as a list. The
 * default list of BaseListController does the work, using the service this class returns from
 * getService. The class only supplies that service and the mapping.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.lists;

import com.drarenor.controllers.BaseListController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ListService;

import io.swagger.annotations.Api;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;
import mx.gob.qualario.stj.services.colaboraciones.lists.ColaboracionRelacionDocumentoListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-colaboracion-documento")
@Api(value = "onlinestore")
public class ColaboracionRelacionDocumentoListController implements BaseListController<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento> {

    /**
     * Injected by Spring through the setter and read only by getService.
     */
    private ColaboracionRelacionDocumentoListService colaboracionRelacionDocumentoListService;

    @Autowired
    public void setColaboracionDocumentoListService(ColaboracionRelacionDocumentoListService colaboracionRelacionDocumentoListService) {
        this.colaboracionRelacionDocumentoListService = colaboracionRelacionDocumentoListService;
    }

    /**
     * The inherited list calls this to get the service that loads the documents.
     */
    @Override
    public ListService<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento> getService() {
        return colaboracionRelacionDocumentoListService;
    }

    @GetMapping
    @ResponseBody
    @Override
    public ResponseEntity<Response<List<ColaboracionRelacionDocumentoDTO>>> list(HttpServletRequest request) throws GlobalException {
        return BaseListController.super.list(request);
    }
}
