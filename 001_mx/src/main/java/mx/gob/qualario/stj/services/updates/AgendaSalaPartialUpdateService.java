package mx.gob.qualario.stj.services.updates;

import com.drarenor.services.UpdateService;

import mx.gob.qualario.stj.dtos.AgendaSalaPartialDTO;
import mx.gob.qualario.stj.entities.AgendaSala;

/**
 * Partial updates of a hearing room agenda entry; each method changes one aspect and returns the
 * updated DTO.
 */
public interface AgendaSalaPartialUpdateService extends UpdateService<AgendaSalaPartialDTO, AgendaSala> {

    AgendaSalaPartialDTO updateEstado(AgendaSalaPartialDTO dto);
    AgendaSalaPartialDTO updateJuez(AgendaSalaPartialDTO dto);
    AgendaSalaPartialDTO updateInicio(AgendaSalaPartialDTO dto);
    AgendaSalaPartialDTO updateFin(AgendaSalaPartialDTO dto);
    /**
     * reclasificar lacks the update prefix but has the same shape: a partial DTO in, the updated
     * DTO out.
     */
    AgendaSalaPartialDTO reclasificar(AgendaSalaPartialDTO dto);
    /**
     * Pausing and resuming have their own methods, separate from updateEstado.
     */
    AgendaSalaPartialDTO updatePausar(AgendaSalaPartialDTO dto);
    AgendaSalaPartialDTO updateReanudar(AgendaSalaPartialDTO dto);
}
