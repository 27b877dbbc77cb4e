/*
 * Agenda create contract that adds schedule and judge-assignment operations to the generic
 * CreateService; most of them report failure through GlobalException.
 */
package mx.gob.qualario.stj.services.creates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.CreateService;

import java.util.Date;
import java.util.List;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.entities.Agenda;

public interface AgendaCreateService extends CreateService<AgendaDTO, Agenda> {
    /**
     * The only method here that declares no checked exception; it takes a parsed date, an hour
     * string and an active flag and returns Agenda entities.
     */
    List<Agenda> validaFechaHoraAgenda(Date parseafecha, String hora, Boolean activa);

    List<Long> juecesAsigados(AgendaDTO input) throws GlobalException;

    void guardaJuezAgenda(Agenda agenda, List<Long> juecesAsignados, boolean invitado) throws GlobalException;

    String nombresJueces(List<Long> juecesAsignados) throws GlobalException;

    void validaAgendaJuez(AgendaDTO input, List<Long> juecesAsignado) throws GlobalException;

    void validaAgendaJuezParaUpdate(AgendaDTO input, List<Long> juecesAsignados) throws GlobalException;
}
