package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.CarpetaAdministrativaDTO;
import mx.gob.gartalin.entities.CarpetaAdministrativa;

/**
 * Interface Create de CarpetaAdministrativa
 *
 *
 */
public interface CarpetaAdministrativaCreateService
        extends CreateGenericService<CarpetaAdministrativaDTO, CarpetaAdministrativa> {}
