/*
 * Contract that saves a list of STJ delito-expediente DTOs in one call and returns base
 * DelitoExpedienteDTO objects, outside the generic CreateService.
 */
package mx.gob.qualario.stj.services.creates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;

import java.util.List;

import mx.gob.qualario.stj.dtos.DelitoExpedienteStjDTO;

public interface DelitoExpedienteStjCreateService {
    List<DelitoExpedienteDTO> saveList (List<DelitoExpedienteStjDTO> list) throws GlobalException;
}
