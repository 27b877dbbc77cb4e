/*
 * Declares agenda updates beyond the generic UpdateService contract. They cover room, status,
 * hearing type, reclassification, judges, date and the start, pause, resume and end times. Every
 * added method returns an int. The time notifications take their times as strings, while
 * actualizaFecha takes a Date.
 */
package mx.gob.qualario.stj.services.updates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.UpdateService;

import java.util.Date;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.dtos.AgendaSalaDTO;
import mx.gob.qualario.stj.entities.Agenda;

/**
 * Update service for hearing agendas: room, status, timing, judges, hearing type and date.
 */
public interface AgendaUpdateService extends UpdateService<AgendaDTO, Agenda> {

    int updateSala(Long idAgenda, Integer idSala) throws GlobalException;
    int updateEstatus(Long idAgenda, Long idEstatus) throws GlobalException;
    /**
     * Unlike updateSala, updateEstatus, reclasificarAudiencia, updateJuez and actualizaFecha, the
     * time notifications and updateTipoAudiencia declare no checked exception.
     */
    int notificaHoraInicio(Long idAgenda, String horaInicio);
    /**
     * End and pause also receive a total-time string alongside the time itself.
     */
    int notificaHoraFin(Long idAgenda, String horaFin, String horaTotal);
    int notificaHoraPausar(Long idAgenda, String horaPausar, String horaTotal);
    int notificaHoraReanudar(Long idAgenda, String horaReanuda);
    int updateTipoAudiencia(Long idAgenda, Long idTipoAudiencia);
    int reclasificarAudiencia(Long idAgenda, Long idAudiencia) throws GlobalException;
    /**
     * The only method here that takes a whole AgendaSalaDTO instead of ids.
     */
    int updateJuez(AgendaSalaDTO dto) throws GlobalException;
    int actualizaFecha(Long idAgenda, String tipoAgenda, String hora, Date fecha) throws GlobalException;
}
