package mx.gob.qualario.stj.services.documents;

import com.drarenor.exceptions.GlobalException;

import java.io.File;

/**
 * Servicio para la descarga de documentos
 */
public interface DescargarDocumentoStjService {
    /**
     * Método que obtiene el archivo por id
     * @param id id de documento
     * @return file
     */
    File getFile(Long id) throws GlobalException;

}
