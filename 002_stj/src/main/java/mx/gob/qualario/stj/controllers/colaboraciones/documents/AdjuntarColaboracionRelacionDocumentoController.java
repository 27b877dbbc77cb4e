/*
 * Accepts multipart uploads at /stj-documentos-adjuntos-colaboracion/adjuntar that attach files to
 * collaboration documents. Each request carries a JSON string and a list of files, and the default
 * save of BaseAttachDocController handles them. That save uses two hooks from this class:
 * getService for the attach service, and getTypeReference for the generic type of the wrapped
 * payload. The reply is a DocumentosAdjuntosDTO response, not the collaboration document DTO
 * itself.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.documents;

import com.drarenor.controllers.BaseAttachDocController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.models.dtos.DocumentosAdjuntosDTO;
import com.drarenor.services.AttachDocumentBaseService;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;
import mx.gob.qualario.stj.services.colaboraciones.documents.AdjuntarColaboracionRelacionDocumentoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping(path = "/stj-documentos-adjuntos-colaboracion")
public class AdjuntarColaboracionRelacionDocumentoController implements BaseAttachDocController<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento> {


    /**
     * Injected by Spring through the setter and returned by getService.
     */
    private AdjuntarColaboracionRelacionDocumentoService adjuntarColaboracionRelacionDocumentoService;

    @Autowired
    public void setAdjuntarColaboracionDocumentoService(AdjuntarColaboracionRelacionDocumentoService adjuntarColaboracionRelacionDocumentoService) {
        this.adjuntarColaboracionRelacionDocumentoService = adjuntarColaboracionRelacionDocumentoService;
    }

    /**
     * Gives the inherited save the service that performs the attachment.
     */
    @Override
    public AttachDocumentBaseService<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento> getService() {
        return adjuntarColaboracionRelacionDocumentoService;
    }

    /**
     * The empty braces create an anonymous subclass, which is required because TypeReference is
     * abstract. The subclass also keeps the full generic type
     * Request<ColaboracionRelacionDocumentoDTO> at runtime, which a plain Class object cannot do.
     */
    @Override
    public TypeReference<Request<ColaboracionRelacionDocumentoDTO>> getTypeReference() {
        return new TypeReference<Request<ColaboracionRelacionDocumentoDTO>>(){};
    }

    /**
     * Matches only multipart/form-data requests, so a JSON-only POST to this path is not routed
     * here. The body just forwards to the interface default.
     */
    @PostMapping(path = "/adjuntar", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    @Override
    public ResponseEntity<Response<DocumentosAdjuntosDTO>> save(String input, List<MultipartFile> files, HttpServletRequest request) throws GlobalException {
        return BaseAttachDocController.super.save(input, files, request);
    }
}
