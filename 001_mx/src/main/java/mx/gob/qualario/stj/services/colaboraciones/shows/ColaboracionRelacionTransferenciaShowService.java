/*
 * Declares a ShowService contract typed to ColaboracionRelacionTransferenciaDTO, a Long key and
 * the ColaboracionRelacionTransferencia entity; it adds no methods of its own.
 */
package mx.gob.qualario.stj.services.colaboraciones.shows;

import com.drarenor.services.ShowService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionTransferenciaDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;

public interface ColaboracionRelacionTransferenciaShowService extends ShowService<ColaboracionRelacionTransferenciaDTO, Long, ColaboracionRelacionTransferencia> {
}
