/*
 * Show-service contract over RelacionExpediente records from the shared details package. It adds
 * existence checks, lookups and a status query over persona, relation, expediente, diligencia and
 * collaboration ids. Only existeCarpetayEtapa declares checked exceptions, IOException and
 * GlobalException.
 */
package mx.gob.qualario.stj.services.shows;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.services.ShowService;

import java.io.IOException;
import java.util.List;

import mx.gob.qualario.stj.dtos.RelacionExpedienteStjDTO;

public interface RelacionExpedienteStjShowService extends
    ShowService<RelacionExpedienteDTO, Long, RelacionExpediente> {

  boolean existeRelacionAsesorVictima(Long idPersona, Long idRelacion);

  boolean existeRelacionDefensorImputado(Long idPersona, Long idRelacion);

  boolean respuestaColaboracion(Long idColaboracion, String folioCausaPenal);

  /**
   * Parameters arrive as expediente, persona, relation, an order that differs from the one in the
   * method name.
   */
  List<RelacionExpedienteDTO> findByPersonaIdAndTipoRelacionIdAndIdExpediente(Long idExpediente, Long idPersona, Long idRelacion);

  boolean existeRelacionImpVicDel(Long idDiligencia, Long idExpediente, Long idRelacion);

  boolean existeColabContestada(Long  idSolicitud);

  boolean existeColabContestadaInter(Long idColaboracion);

  String obtenerEstatusJudicialPorIdRelacion(Long idRelacion);

  Long getRelacionPadre(Long idExpediente, Long idRelacion);

  /**
   * Returns the STJ-specific RelacionExpedienteStjDTO rather than the shared RelacionExpedienteDTO
   * used by the other lookups.
   */
  RelacionExpedienteStjDTO relacionesIO(Long idRelacion);

  boolean existeCarpetayEtapa(String carpetaEjecucion) throws IOException, GlobalException;
}
