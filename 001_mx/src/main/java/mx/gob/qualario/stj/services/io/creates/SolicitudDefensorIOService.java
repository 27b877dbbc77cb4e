package mx.gob.qualario.stj.services.io.creates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;

import java.util.Map;

import enumerations.PantallasEnum;

/**
 * Sends defender requests for accused persons through interoperability.
 */
public interface SolicitudDefensorIOService {

    /**
     * Sends the defender request for the diligencia described by the map; the result comes back as
     * a map.
     */
    Map<String, Object> enviarSolicitud(Map<String, Object> mapDiligencia) throws GlobalException;

    /**
     * Adds the accused person and defender data that the screen needs to the diligencia map.
     */
    MapDTO agregarDatosDefensorImputado(MapDTO data, PantallasEnum diligencia) throws GlobalException;
}
