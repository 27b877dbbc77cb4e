/*
 * Declares lookups that return Long-keyed options for agenda entries, reporting failures as
 * SeagedException rather than GlobalException.
 */
package mx.gob.qualario.stj.services.options;

import com.drarenor.exceptions.SeagedException;
import com.drarenor.models.Option;
import com.drarenor.services.OptionService;

import java.util.List;

import mx.gob.qualario.stj.entities.Agenda;

public interface AgendaOptionService extends OptionService<Agenda, Long, String> {

    /**
     * The start hour arrives as text, so the implementation decides how it is parsed.
     */
    List<Option<Long>> getByTipoAudienciaAndFecha(String filtro, String horaInicio, Long agendaGuardadaId) throws SeagedException;

    List<Option<Long>> getByRelacionId(Long relacionId) throws SeagedException;

    List<Option<Long>> getByExpedienteId(Long expedienteId) throws SeagedException;
}
