/*
 * Declares the create-service contract for ColaboracionRelacionEmisor records, typed on their DTO
 * and entity, adding no methods.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates;

import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEmisorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEmisor;

public interface ColaboracionRelacionEmisorCreateService extends CreateService<ColaboracionRelacionEmisorDTO, ColaboracionRelacionEmisor> {
}
