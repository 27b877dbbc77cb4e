/*
 * Serves paged DocDiligencia records, converted to DocDiligenciaDTO, at GET /stj-documento/page.
 * The DTO and entity come from the com.drarenor.seaged package, while the filter and service
 * belong to this project. Spring injects the service through a setter, and getService returns it
 * for the interface's default page method, which this class reaches with BasePageController.super.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.detalles_dtos.DocDiligenciaDTO;
import com.drarenor.seaged.entities.detalles.DocDiligencia;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.filters.colaboraciones.DocumentoRelacionFiltro;
import mx.gob.qualario.stj.services.colaboraciones.pages.DocumentoAllRelacionPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-documento")
public class DocumentoAllRelacionPageController
        implements BasePageController<DocDiligenciaDTO, DocumentoRelacionFiltro, DocDiligencia> {

    /**
     * Spring fills this through the setter. Until then it is null.
     */
    private DocumentoAllRelacionPageService documentoAllPageService;

    @Autowired
    public void setDocumentoAllPageService(DocumentoAllRelacionPageService documentoAllPageService) {
        this.documentoAllPageService = documentoAllPageService;
    }

    @Override
    public PageService<DocDiligenciaDTO, DocumentoRelacionFiltro, DocDiligencia> getService() {
        return this.documentoAllPageService;
    }

    /**
     * The filter is bound from the request's query parameters, and the inherited default page
     * method builds the response that is returned here.
     */
    @Override
    @GetMapping(path = "/page")
    public ResponseEntity<Response<Page<DocDiligenciaDTO>>> page(DocumentoRelacionFiltro filtro)
            throws GlobalException {
        return BasePageController.super.page(filtro);
    }
}
