/*
 * Extends the generic list service with two queries keyed by a relation id: the
 * DelitoReclasificado DTOs and a list of missing-data strings.
 */
package mx.gob.qualario.stj.services.lists;

import com.drarenor.services.ListService;

import java.util.List;

import mx.gob.qualario.stj.dtos.DelitoReclasificadoDTO;
import mx.gob.qualario.stj.entities.DelitoReclasificado;

public interface DelitoReclasificadoListService extends ListService<DelitoReclasificadoDTO, DelitoReclasificado> {

    List<DelitoReclasificadoDTO> listByIdRelacion(Long idRelacion);
    List<String> listDatosFaltantes(Long idRelacion);


}
