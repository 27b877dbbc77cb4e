/*
 * Show-service contract over JuezAgenda records, adding one lookup by a single Long id.
 */
package mx.gob.qualario.stj.services.shows;

import com.drarenor.services.ShowService;

import java.util.List;

import mx.gob.qualario.stj.dtos.JuezAgendaDTO;
import mx.gob.qualario.stj.entities.JuezAgenda;

public interface ColaboracionJuezShowService extends ShowService<JuezAgendaDTO, Long, JuezAgenda> {

    /**
     * Returns DTOs rather than entities.
     */
    List<JuezAgendaDTO> findAllByColaboracionJueces(Long id);
}
