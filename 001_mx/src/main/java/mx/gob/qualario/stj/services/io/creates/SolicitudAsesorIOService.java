package mx.gob.qualario.stj.services.io.creates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;

import java.util.Map;

import enumerations.PantallasEnum;

/**
 * Sends legal adviser requests for victims through interoperability.
 */
public interface SolicitudAsesorIOService {

    /**
     * Sends the adviser request for the diligencia described by the map; the result comes back as
     * a map.
     */
    Map<String, Object> enviarSolicitud(Map<String, Object> mapDiligencia) throws GlobalException;

    /**
     * Adds the victim and adviser data that the screen needs to the diligencia map.
     */
    MapDTO agregarDatosVictimaAsesor(MapDTO data, PantallasEnum diligencia) throws GlobalException;
}
