/*
 * Each public method checks the DTO with beforeUpdate, hands one field change to
 * AgendaUpdateService, runs the empty afterUpdate hook and answers the same DTO instance. update
 * declares GlobalException and raises it directly. The other seven go through aplicar, which turns
 * a GlobalException into an IllegalStateException. The int that each agenda call answers is
 * dropped, so callers never see how many rows changed.
 */
package mx.gob.qualario.stj.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.UpdateBaseService;

import mx.gob.qualario.stj.dtos.AgendaSalaPartialDTO;
import mx.gob.qualario.stj.entities.AgendaSala;
import mx.gob.qualario.stj.services.updates.AgendaSalaPartialUpdateService;
import mx.gob.qualario.stj.services.updates.AgendaUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Partial updates of a hearing room agenda entry, each done by the matching agenda update (room,
 * status, judges, start, end, reclassification, pause, resume); each answers the DTO it was given.
 * AgendaSala is a listing row, not a table, so nothing is mapped or saved as a whole.
 */
@Service
public class AgendaSalaPartialUpdateServiceImpl extends UpdateBaseService<AgendaSalaPartialDTO, AgendaSala>
        implements AgendaSalaPartialUpdateService {

    /**
     * Set by Spring through the setter below; every update in this class delegates to it.
     */
    private AgendaUpdateService agendaUpdateService;

    @Autowired
    public void setAgendaUpdateService(AgendaUpdateService agendaUpdateService) {
        this.agendaUpdateService = agendaUpdateService;
    }

    @Override
    public JpaRepository<AgendaSala, ?> getJpaRepository() {
        // No repository backs this service, since every write is done by agendaUpdateService.
        return null;
    }

    @Override
    public BaseMapper<AgendaSalaPartialDTO, AgendaSala> getMapperService() {
        return null;
    }

    @Override
    public void beforeUpdate(AgendaSalaPartialDTO dto) throws GlobalException {
        // Checked first on every path, so a DTO without an agenda id never reaches
        // agendaUpdateService.
        if (dto == null || dto.getIdAgenda() == null) {
            throw new TransaccionalException("500", "No se indicó la agenda a actualizar");
        }
    }

    @Override
    public void afterUpdate(AgendaSalaPartialDTO dto) throws GlobalException {
    }

    /**
     * Changes the hearing room.
     */
    @Override
    public AgendaSalaPartialDTO update(AgendaSalaPartialDTO dto) throws GlobalException {
        beforeUpdate(dto);
        // The room is checked after beforeUpdate, so a missing agenda id is reported before a
        // missing room.
        if (dto.getSalaAudiencia() == null) {
            throw new TransaccionalException("500", "No se indicó la sala de audiencia");
        }
        // Only the room's id is sent; the other fields of salaAudiencia are not used.
        agendaUpdateService.updateSala(dto.getIdAgenda(), dto.getSalaAudiencia().getIdSala());
        afterUpdate(dto);
        return dto;
    }

    @Override
    public AgendaSalaPartialDTO updateEstado(AgendaSalaPartialDTO dto) {
        return aplicar(dto, () -> agendaUpdateService.updateEstatus(dto.getIdAgenda(), dto.getIdEstatus()));
    }

    @Override
    public AgendaSalaPartialDTO updateJuez(AgendaSalaPartialDTO dto) {
        // The whole DTO is passed, so the agenda service reads the judge fields from it itself.
        return aplicar(dto, () -> agendaUpdateService.updateJuez(dto));
    }

    @Override
    public AgendaSalaPartialDTO updateInicio(AgendaSalaPartialDTO dto) {
        return aplicar(dto, () -> agendaUpdateService.notificaHoraInicio(dto.getIdAgenda(), dto.getHoraInicio()));
    }

    @Override
    public AgendaSalaPartialDTO updateFin(AgendaSalaPartialDTO dto) {
        // The end time travels with the total from gethoraTotal, as in the pause below. Start and
        // resume send the time alone.
        return aplicar(dto, () -> agendaUpdateService.notificaHoraFin(dto.getIdAgenda(), dto.getHoraFin(), dto.gethoraTotal()));
    }

    @Override
    public AgendaSalaPartialDTO reclasificar(AgendaSalaPartialDTO dto) {
        return aplicar(dto, () -> agendaUpdateService.reclasificarAudiencia(dto.getIdAgenda(), dto.getIdNuevaAudiencia()));
    }

    @Override
    public AgendaSalaPartialDTO updatePausar(AgendaSalaPartialDTO dto) {
        return aplicar(dto, () -> agendaUpdateService.notificaHoraPausar(dto.getIdAgenda(), dto.getHoraPausar(), dto.gethoraTotal()));
    }

    @Override
    public AgendaSalaPartialDTO updateReanudar(AgendaSalaPartialDTO dto) {
        return aplicar(dto, () -> agendaUpdateService.notificaHoraReanudar(dto.getIdAgenda(), dto.getHoraReanudar()));
    }

    /**
     * Runs one partial update; these methods declare no checked exception, so a failure is
     * rethrown unchecked with the original as cause.
     */
    private AgendaSalaPartialDTO aplicar(AgendaSalaPartialDTO dto, Actualizacion actualizacion) {
        // afterUpdate runs only when beforeUpdate and the update both succeed. A GlobalException
        // skips it and is rethrown keeping its message and cause.
        try {
            beforeUpdate(dto);
            actualizacion.ejecutar();
            afterUpdate(dto);
            return dto;
        } catch (GlobalException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * One partial update of the agenda.
     */
    private interface Actualizacion {
        /**
         * Each lambda above answers the agenda method's int here, and aplicar discards it.
         */
        int ejecutar() throws GlobalException;
    }
}
