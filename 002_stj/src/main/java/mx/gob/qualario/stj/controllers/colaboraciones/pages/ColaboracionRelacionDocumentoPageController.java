package mx.gob.qualario.stj.controllers.colaboraciones.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionDocumentoFiltro;
import mx.gob.qualario.stj.services.colaboraciones.pages.ColaboracionRelacionDocumentoPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Clase para el controller paginable de ColaboracionRelacionDocumento
 * generada a partir de un modelo
 */
@RestController
@RequestMapping(path = "/stj-colaboracion-documento")
public class ColaboracionRelacionDocumentoPageController implements BasePageController<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumentoFiltro, ColaboracionRelacionDocumento> {

    /**
     * This service backs both the generic page endpoint and the complementacion variant below.
     */
    private ColaboracionRelacionDocumentoPageService colaboracionRelacionDocumentoPageService;

    /**
     * Setter injection resolved by the ColaboracionRelacionDocumentoPageService type.
     */
    @Autowired
    public void setColaboracionDocumentoPageService(ColaboracionRelacionDocumentoPageService colaboracionRelacionDocumentoPageService ){
        this.colaboracionRelacionDocumentoPageService = colaboracionRelacionDocumentoPageService;
    }

    @Override
    public PageService<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumentoFiltro, ColaboracionRelacionDocumento> getService() {
        // Only the inherited page method uses this getter. pageComplementacion calls the field
        // directly.
        return colaboracionRelacionDocumentoPageService;
    }

    /**
     * Obtiene un paginado de ColaboracionRelacionDocumento con base a un filtro
     * @param filtro con los datos del ColaboracionRelacionDocumento buscar
     * @throws GlobalException error en la operacion
     * @return OK cuando se encuentran resultados, ERROR en otro caso
     */
    @Override
    @GetMapping(path = "/page")
    public ResponseEntity<Response<Page<ColaboracionRelacionDocumentoDTO>>> page(ColaboracionRelacionDocumentoFiltro filtro)
            throws GlobalException {
        // This is the standard filtered paging. The complementacion filtering is done by the
        // separate endpoint.
        return BasePageController.super.page(filtro);
    }

    /**
     * Obtiene un paginado de ColaboracionRelacionDocumento,
     * Que sus acuses y/o oficios son prueba de complementación
     * Independiemente de el tipo de complementacion
     */
    @GetMapping(path = "/complementacion/page")
    public ResponseEntity<Response<Page<ColaboracionRelacionDocumentoDTO>>> pageComplementacion(ColaboracionRelacionDocumentoFiltro filtro)
            throws GlobalException {
        // Calls a service method outside the generic PageService contract, so the inherited page
        // wrapper does not apply here, and its response is built by hand below.
        Page<ColaboracionRelacionDocumentoDTO> page = colaboracionRelacionDocumentoPageService.pageComplementacion(filtro);
        // Builds the same wrapper shape as the generic page response, with the PAGE success code
        // and "NA" as the message, so clients read both endpoints alike.
        Response<Page<ColaboracionRelacionDocumentoDTO>> response = new Response<>(SuccessResponseEnum.PAGE, page, "NA");
        // Always returns 200 when no exception is thrown. A GlobalException from the service
        // propagates to the caller instead of being wrapped here.
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
