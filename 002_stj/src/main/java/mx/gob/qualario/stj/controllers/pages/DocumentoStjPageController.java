/*
 * Publishes GET /documentos-expedientes/page, which returns DocExpediente records as a page of
 * DocExpedienteDTO. It reuses DocExpedientePageService and DocExpedienteFiltro from the shared
 * seaged package instead of STJ-specific types. Paging is left to BasePageController's default
 * page, which uses the service from getService.
 */
package mx.gob.qualario.stj.controllers.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.detalles_dtos.DocExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DocExpediente;
import com.drarenor.seaged.filters.detalles.DocExpedienteFiltro;
import com.drarenor.seaged.services.pages.DocExpedientePageService;
import com.drarenor.services.PageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@CrossOrigin("*")
@RequestMapping(path = "/documentos-expedientes", method = RequestMethod.GET)
public class DocumentoStjPageController implements BasePageController<DocExpedienteDTO, DocExpedienteFiltro, DocExpediente> {

    /**
     * The field is named for STJ but holds the shared DocExpedientePageService; any other bean of
     * that type in the context competes for this injection point.
     */
    private DocExpedientePageService documentoStjPageService;

    @Autowired
    public void setDocumentoStjPageService(DocExpedientePageService documentoStjPageService) {
        this.documentoStjPageService = documentoStjPageService;
    }

    @Override
    public PageService<DocExpedienteDTO, DocExpedienteFiltro, DocExpediente> getService() {
        return documentoStjPageService;
    }

    /**
     * Pure delegation; the class-level GET restriction and the GET mapping here both apply.
     */
    @GetMapping(path = "/page")
    @Override
    public ResponseEntity<Response<Page<DocExpedienteDTO>>> page(DocExpedienteFiltro filtro) throws GlobalException {
        return BasePageController.super.page(filtro);
    }
}
