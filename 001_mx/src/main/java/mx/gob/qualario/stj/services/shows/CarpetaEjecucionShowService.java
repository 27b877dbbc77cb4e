/*
 * Show-service contract over ExpedienteStj that derives two String values from an expediente id.
 */
package mx.gob.qualario.stj.services.shows;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.ShowService;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;

public interface CarpetaEjecucionShowService extends
    ShowService<ExpedienteStjDTO, Long, ExpedienteStj> {

  String getCarpetaEjecucion(Long idExpediente) throws GlobalException;

  /**
   * Unlike getCarpetaEjecucion, declares no checked GlobalException.
   */
  String getFolioEjecucion(Long idExpediente);

}
