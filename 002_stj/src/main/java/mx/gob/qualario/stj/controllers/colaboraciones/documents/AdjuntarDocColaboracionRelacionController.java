/*
 * Accepts multipart uploads at /stj-colaboracion-documentos/adjuntar, whose JSON part maps to
 * DocExpedienteDTO instead of a type from this module's own packages. The default save of
 * BaseAttachDocController does the processing. It gets the attach service from getService and the
 * generic payload type from getTypeReference, then returns a DocumentosAdjuntosDTO response.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.documents;

import com.drarenor.controllers.BaseAttachDocController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.models.dtos.DocumentosAdjuntosDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DocExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DocExpediente;
import com.drarenor.services.AttachDocumentBaseService;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.colaboraciones.documents.AdjuntarDocColaboracionRelacionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping(path = "/stj-colaboracion-documentos")
public class AdjuntarDocColaboracionRelacionController implements BaseAttachDocController<DocExpedienteDTO, DocExpediente> {

    /**
     * Injected by Spring through the setter and read only by getService.
     */
    private AdjuntarDocColaboracionRelacionService adjuntarDocColaboracionRelacionService;

    @Autowired
    public void setAdjuntarDocColaboracionService(AdjuntarDocColaboracionRelacionService adjuntarDocColaboracionRelacionService) {
        this.adjuntarDocColaboracionRelacionService = adjuntarDocColaboracionRelacionService;
    }

    /**
     * Supplies the service that the inherited save uses to store the attachments.
     */
    @Override
    public AttachDocumentBaseService<DocExpedienteDTO, DocExpediente> getService() {
        return adjuntarDocColaboracionRelacionService;
    }

    /**
     * The anonymous subclass keeps Request<DocExpedienteDTO> fully typed at runtime, because
     * TypeReference is abstract and reads its type argument from the subclass.
     */
    @Override
    public TypeReference<Request<DocExpedienteDTO>> getTypeReference() {
        return new TypeReference<Request<DocExpedienteDTO>>(){};
    }

    /**
     * The consumes setting restricts this mapping to multipart/form-data. The body forwards
     * unchanged to the interface default.
     */
    @PostMapping(path = "/adjuntar", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    @Override
    public ResponseEntity<Response<DocumentosAdjuntosDTO>> save(String input, List<MultipartFile> files, HttpServletRequest request) throws GlobalException {
        return BaseAttachDocController.super.save(input, files, request);
    }
}
