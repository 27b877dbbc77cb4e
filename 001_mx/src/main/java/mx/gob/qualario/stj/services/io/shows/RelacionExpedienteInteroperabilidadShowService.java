/*
 * Declares read queries over RelacionExpedienteInteroperabilidad records, keyed by
 * interoperability id strings and optionally narrowed by an expediente id.
 */
package mx.gob.qualario.stj.services.io.shows;

import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.services.ShowService;

import java.util.List;

import mx.gob.qualario.stj.dtos.RelacionExpedienteInteroperabilidadDTO;
import mx.gob.qualario.stj.entities.RelacionExpedienteInteroperabilidad;

public interface RelacionExpedienteInteroperabilidadShowService extends ShowService<RelacionExpedienteInteroperabilidadDTO, Long, RelacionExpedienteInteroperabilidad> {

  /**
   * Returns the plain RelacionExpedienteDTO form, not the interoperability DTO, for a batch of
   * ids.
   */
  List<RelacionExpedienteDTO> findListByIdInteroper(List<String> idInteroper);

  RelacionExpedienteInteroperabilidadDTO findInteroperIdAndExpedienteId(String idInteroper,Long idExpediente);

  /**
   * The list form of the lookup above, for several ids under one expediente id.
   */
  List<RelacionExpedienteInteroperabilidadDTO> findInteroperIdAndoExpedienteIdList(List<String> idInteroper, Long idExpediente);

  RelacionExpedienteInteroperabilidadDTO findByIdinteroper(String idInteroper);

}
