/*
 * Exposes deletion of DocumentoStj records, identified by a Long id, through the
 * BaseDeleteController contract. getService returns the injected DocumentoStjDeleteService. delete
 * forwards the id and the servlet request to the interface's default delete, which produces the
 * Response of DocumentoStjDTO.
 */
package mx.gob.qualario.stj.controllers.deletes;

import com.drarenor.controllers.BaseDeleteController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.DeleteService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.DocumentoStjDTO;
import mx.gob.qualario.stj.entities.DocumentoStj;
import mx.gob.qualario.stj.services.deletes.DocumentoStjDeleteService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/documento-stj")
public class DocumentoStjDeleteController implements BaseDeleteController<DocumentoStjDTO, Long, DocumentoStj> {

    private DocumentoStjDeleteService documentoStjDeleteService;

    /**
     * Setter injection; until Spring calls this, getService returns null.
     */
    @Autowired
    public void setDocumentoStjDeleteService(DocumentoStjDeleteService documentoStjDeleteService) {
        this.documentoStjDeleteService = documentoStjDeleteService;
    }

    @Override
    public DeleteService<DocumentoStjDTO, Long, DocumentoStj> getService() {
        return documentoStjDeleteService;
    }

    /**
     * Deletion is reached with GET, not DELETE: for example, GET /documento-stj/delete/7 forwards
     * id 7 to the default delete.
     */
    @Override
    @GetMapping(path = "/delete/{id}")
    public ResponseEntity<Response<DocumentoStjDTO>> delete(@PathVariable Long id,
                                                                HttpServletRequest request) throws GlobalException {
        return BaseDeleteController.super.delete(id, request);
    }


}
