/*
 * Declares a ShowService contract typed to ColaboracionRelacionDocumentoDTO, a Long key and the
 * ColaboracionRelacionDocumento entity; it adds no methods of its own.
 */
package mx.gob.qualario.stj.services.colaboraciones.shows;

import com.drarenor.services.ShowService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;

public interface ColaboracionRelacionDocumentoShowService extends ShowService<ColaboracionRelacionDocumentoDTO, Long, ColaboracionRelacionDocumento> {
}
