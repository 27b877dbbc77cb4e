package mx.gob.qualario.stj.services.colaboraciones.updates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.UpdateService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionTransferenciaDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;

/**
 * Update service for the transfers of a collaboration.
 */
public interface ColaboracionRelacionTransferenciaUpdateService extends UpdateService<ColaboracionRelacionTransferenciaDTO, ColaboracionRelacionTransferencia> {

    /**
     * Marks the transfer as the current holder of its collaboration; returns the rows updated.
     */
    int updateTitularActual(ColaboracionRelacionTransferenciaDTO dto) throws GlobalException;
}
