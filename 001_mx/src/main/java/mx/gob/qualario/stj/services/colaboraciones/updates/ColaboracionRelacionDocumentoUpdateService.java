package mx.gob.qualario.stj.services.colaboraciones.updates;

import com.drarenor.services.UpdateService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;

/**
 * Update service for documents attached to a collaboration.
 */
public interface ColaboracionRelacionDocumentoUpdateService extends UpdateService<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento> {
}
