/*
 * Single-method contract that takes an EjecucionDTO and returns an EjecucionDTO, outside the
 * generic CreateService.
 */
package mx.gob.qualario.stj.services.creates;

import com.drarenor.exceptions.GlobalException;

import mx.gob.qualario.stj.dtos.EjecucionDTO;

public interface EjecucionCreateService {
    EjecucionDTO generaRelacionColaboracion(EjecucionDTO dto) throws GlobalException;
}
