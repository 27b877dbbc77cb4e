/*
 * Show-service contract for Agenda records. It adds lookups keyed by agenda, collaboration,
 * relation, type or diligencia ids. These return single AgendaDTOs, Long ids, entity lists, user
 * lists or AgendaSalaDTO lists.
 */
package mx.gob.qualario.stj.services.shows;

import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.services.ShowService;

import java.util.Date;
import java.util.List;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.dtos.AgendaSalaDTO;
import mx.gob.qualario.stj.entities.Agenda;

public interface AgendaShowService extends ShowService<AgendaDTO, Long, Agenda> {
    AgendaDTO findAllByFechaProgramadaAndHoraProgramada(Long AgendaId);
    Long findbyidColaboracion(Long idColaboracion);
    /**
     * Returns Agenda entities, not DTOs, matched on a date, a String hour and a judge id.
     */
    List<Agenda> isexisteAgendaProgramada(Date fecha, String hora, Long idJuez);
    AgendaDTO validaFechaAuto(Long idRelacionPadre);
    AgendaDTO getByRelacionAndTipo(Long idRelacion, Long idTipo);

    List<UsuarioDTO> usuariosList(Long idTipo);

    List<AgendaSalaDTO> findJuezAgenda(Long idAgenda);

    AgendaDTO findAgendaByIdDiligencia(Long idDiligencia);
}
