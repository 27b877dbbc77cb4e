package mx.gob.qualario.stj.services.creates;

import com.drarenor.exceptions.GlobalException;

import java.util.List;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.dtos.TransferirCarpetaDTO;
import mx.gob.qualario.stj.dtos.TransferirMultipleDTO;

/**
 * Transfers carpetas either through a single transfer DTO or to several roles at once.
 */
public interface TransferirCapetaCreateService {
    /**
     * metodo para transferir carpeta
     * @param dto
     * @throws GlobalException
     */
    List<ExpedienteStjDTO> saveList (TransferirCarpetaDTO dto) throws GlobalException;

    /**
     *  metodo para transferir a multiples roles
     * @param input
     * @return
     * @throws GlobalException
     */
    ExpedienteStjDTO transferToMultipleRoles(TransferirMultipleDTO input) throws GlobalException;

}
