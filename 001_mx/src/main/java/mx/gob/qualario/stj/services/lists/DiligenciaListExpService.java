/*
 * Adds two lookups of DiligenciaDTO by expediente id to the generic list service, one filtered by
 * a pantalla value and the other by a pantalla id given as text.
 */
package mx.gob.qualario.stj.services.lists;

import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.ListService;

import java.util.List;

public interface DiligenciaListExpService extends ListService<DiligenciaDTO, Diligencia> {

	List<DiligenciaDTO> listByExpedienteIdAndPantalla(Long expedienteId, String pantalla);
	List<DiligenciaDTO> listByExpedienteIdAndPantallaId(Long expedienteId, String pantallaId);
 }
