/*
 * Show-service contract over Agenda entities with AgendaDTO results, adding one list lookup.
 */
package mx.gob.qualario.stj.services.shows;

import com.drarenor.services.ShowService;

import java.util.List;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.entities.Agenda;

public interface AgendaSalaShowService extends
    ShowService<AgendaDTO, Long, Agenda> {

  /**
   * Takes a Long agenda id and a String judge id, and returns a list of DTOs.
   */
  List<AgendaDTO> findByJuezAsignado(Long idAgenda, String idJuezAsignado);
}
