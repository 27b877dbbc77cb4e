/*
 * Adds to the generic list service a lookup of PersonaExpedienteStj DTOs filtered by tipo
 * interviniente id, expediente id and an activo flag.
 */
package mx.gob.qualario.stj.services.lists;

import com.drarenor.services.ListService;

import java.util.List;

import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj;

public interface PersonaExpedienteStjListService extends ListService<PersonaExpedienteStjDTO, PersonaExpedienteStj> {
    public List<PersonaExpedienteStjDTO> findAllByTipoIntervinienteIdAndIdExpediente(Long idTipoInterviniente, Long idExpediente,Boolean activo);
}
