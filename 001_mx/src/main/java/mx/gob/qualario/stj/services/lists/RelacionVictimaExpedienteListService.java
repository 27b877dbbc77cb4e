/*
 * Stands alone rather than extending ListService, and returns RelacionExpedienteVictima entities,
 * not DTOs, selected by a relation DTO.
 */
package mx.gob.qualario.stj.services.lists;

import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.relaciones.RelacionExpedienteVictima;

import java.util.List;

public interface RelacionVictimaExpedienteListService{

    List<RelacionExpedienteVictima> list(RelacionExpedienteDTO relacion);
}
