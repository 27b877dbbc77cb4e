/*
 * Binds the generic list service to agenda entries, mapping Agenda entities to AgendaDTO.
 */
package mx.gob.qualario.stj.services.lists;

import com.drarenor.services.ListService;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.entities.Agenda;

public interface AgendaListService extends ListService<AgendaDTO, Agenda> {

}
