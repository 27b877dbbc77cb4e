package mx.gob.qualario.stj.services.pages;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.io.DocumentoIODTO;
import com.drarenor.services.PageService;

import java.util.List;

import mx.gob.qualario.stj.dtos.DocumentoStjDTO;
import mx.gob.qualario.stj.entities.DocumentoStj;
import mx.gob.qualario.stj.filters.DocumentoStjFiltro;

/**
 * Page service for STJ documents, which also gathers a diligencia's documents for interoperability
 * messages.
 */
public interface DocumentoStjPageService extends PageService<DocumentoStjDTO, DocumentoStjFiltro, DocumentoStj> {

    /**
     * Returns the documents of the diligencia with their content as Base64 text.
     */
    List<DocumentoIODTO> obtenerDocumentosDeDiligenciaIO(Long idDiligencia, boolean validateRequireDocs) throws GlobalException;
}
