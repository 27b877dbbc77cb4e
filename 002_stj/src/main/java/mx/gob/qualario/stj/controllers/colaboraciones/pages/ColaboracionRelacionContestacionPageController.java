/*
 * Serves GET /stj-colaboracion-contestacion/page, returning a Spring Data Page of DocumentoDTO
 * filtered by ColaboracionRelacionContestacionFiltro. Unlike the other page controllers in this
 * package, its entity and DTO are the Documento types from the seaged package, while the filter
 * and service are STJ types. The setter wires the service, getService exposes it through the
 * BasePageController contract, and page forwards to that interface's default.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.bases_dtos.DocumentoDTO;
import com.drarenor.seaged.entities.bases.Documento;
import com.drarenor.services.PageService;

import io.swagger.annotations.Api;

import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionContestacionFiltro;
import mx.gob.qualario.stj.services.colaboraciones.pages.ColaboracionRelacionContestacionPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "onlinestore")
@RestController
@RequestMapping("/stj-colaboracion-contestacion")
public class ColaboracionRelacionContestacionPageController implements BasePageController<DocumentoDTO, ColaboracionRelacionContestacionFiltro, Documento> {

    private ColaboracionRelacionContestacionPageService colaboracionRelacionContestacionPageService;

    @Autowired
    public void setColaboracionContestacionPageService(ColaboracionRelacionContestacionPageService colaboracionRelacionContestacionPageService){
        // Setter injection by type; the field stays null until Spring runs this.
        this.colaboracionRelacionContestacionPageService = colaboracionRelacionContestacionPageService;
    }

    @Override
    public PageService<DocumentoDTO, ColaboracionRelacionContestacionFiltro,  Documento> getService() {
        return colaboracionRelacionContestacionPageService;
    }
    /**
     * Obtiene un paginado de documentos de contestacion con base a un filtro
     * @param filtro con los datos de la contestacion a buscar
     * @throws GlobalException error en la operacion
     * @return OK cuando se encuentran resultados, ERROR en otro caso
     */
    @Override
    @GetMapping(path = "/page")
    public ResponseEntity<Response<Page<DocumentoDTO>>> page(ColaboracionRelacionContestacionFiltro filtro)
            throws GlobalException {
        // The filter has no @RequestParam or @RequestBody, so Spring builds it from query
        // parameters. Interface.super then runs the inherited paging instead of recursing.
        return BasePageController.super.page(filtro);
    }
}
