package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO;
import mx.gob.gartalin.entities.AcuerdoDocumentoPadrePenalPersonalidadDelito;

/**
 * Interface Create de AcuerdoDocumentoPadrePersonalidadPenalDelito
 *
 *
 */
public interface AcuerdoDocumentoPadrePersonalidadPenalDelitoCreateService extends
        CreateGenericService<AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO, AcuerdoDocumentoPadrePenalPersonalidadDelito> {}
