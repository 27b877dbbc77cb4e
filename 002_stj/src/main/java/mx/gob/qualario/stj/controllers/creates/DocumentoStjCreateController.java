/*
 * Receives multipart uploads for DocumentoStj through a POST on /documento-stj/crear, which brings
 * a JSON string plus the file parts named files. The default save of BaseAttachDocController
 * handles both, using DocumentoStjCreateService from getService. getTypeReference tells that
 * shared code which concrete Request type to read the string into, since generic type arguments
 * are erased at runtime.
 */
package mx.gob.qualario.stj.controllers.creates;

import com.drarenor.controllers.BaseAttachDocController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.models.dtos.DocumentosAdjuntosDTO;
import com.drarenor.services.AttachDocumentBaseService;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.DocumentoStjDTO;
import mx.gob.qualario.stj.entities.DocumentoStj;
import mx.gob.qualario.stj.services.creates.DocumentoStjCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping(value = "/documento-stj")
public class DocumentoStjCreateController implements BaseAttachDocController<DocumentoStjDTO, DocumentoStj> {

    @Autowired
    private DocumentoStjCreateService documentoStjCreateService;

    @Override
    public AttachDocumentBaseService<DocumentoStjDTO, DocumentoStj> getService() {
        return this.documentoStjCreateService;
    }

    /**
     * The empty braces create an anonymous subclass, which lets Jackson's TypeReference keep the
     * full Request<DocumentoStjDTO> type; each call returns a new instance.
     */
    @Override
    public TypeReference<Request<DocumentoStjDTO>> getTypeReference() {
        return new TypeReference<Request<DocumentoStjDTO>>() {};
    }

    /**
     * Spring treats the unannotated String input as an optional request parameter, not the body.
     * files is a required request parameter.
     */
    @PostMapping(path = "/crear", consumes = "multipart/form-data")
    @Override
    public ResponseEntity<Response<DocumentosAdjuntosDTO>> save(String input, @RequestParam(value = "files") List<MultipartFile> files, HttpServletRequest request) throws GlobalException {
        return BaseAttachDocController.super.save(input, files, request);
    }
}
