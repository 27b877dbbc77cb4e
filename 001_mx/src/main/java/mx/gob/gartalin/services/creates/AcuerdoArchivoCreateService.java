package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.AcuerdoArchivoDTO;
import mx.gob.gartalin.entities.AcuerdoArchivo;

/**
 * Interface Create de AcuerdoArchivo
 *
 *
 */
public interface AcuerdoArchivoCreateService extends CreateGenericService<AcuerdoArchivoDTO, AcuerdoArchivo> {}
