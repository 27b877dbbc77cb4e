/*
 * Declares the create-service contract for ColaboracionRelacionTransferencia records, typed on
 * their DTO and entity, with no methods of its own.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates;

import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionTransferenciaDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;

public interface ColaboracionRelacionTransferenciaCreateService extends CreateService<ColaboracionRelacionTransferenciaDTO, ColaboracionRelacionTransferencia> {
}
