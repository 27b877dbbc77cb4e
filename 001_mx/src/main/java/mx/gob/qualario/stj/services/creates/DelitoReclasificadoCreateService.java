package mx.gob.qualario.stj.services.creates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.CreateService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.DelitoReclasificadoDTO;
import mx.gob.qualario.stj.entities.DelitoReclasificado;

/**
 * Create service for reclassified delitos.
 */
public interface DelitoReclasificadoCreateService extends CreateService<DelitoReclasificadoDTO, DelitoReclasificado>{
    /**
     * Método para guardar delitos reclasificados
     * @param delitos recibe la lista de reclasificación de delitos
     * @throws GlobalException maneja errores de reclasificación en delitos
     */
    void guardarDelitoReclasificatorio(List<DelitoReclasificadoDTO> delitos) throws GlobalException;

    /**
     * The restorative justice flag changes how the reclassification is checked.
     */
    boolean validaDelitoReclasificado(ArrayList<Object> datosCrear, boolean esJusticiaRestaurativa) throws GlobalException;
}
