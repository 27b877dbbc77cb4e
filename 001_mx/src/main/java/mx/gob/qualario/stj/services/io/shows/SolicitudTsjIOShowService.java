/*
 * Declares the show service for MensajeIO entities, exposed as MensajeTsjIODTO with String keys,
 * plus a lookup by nuc and an AsignacionAsesorDTO history for a carpeta and audiencia id pair.
 */
package mx.gob.qualario.stj.services.io.shows;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.services.ShowService;

import java.io.IOException;
import java.util.List;

import mx.gob.qualario.stj.io.dtos.AsignacionAsesorDTO;
import mx.gob.qualario.stj.io.dtos.MensajeTsjIODTO;

public interface SolicitudTsjIOShowService extends ShowService<MensajeTsjIODTO, String, MensajeIO> {

    MensajeTsjIODTO showIt(String nuc) throws GlobalException, IOException;

    List<AsignacionAsesorDTO> obtenerHistoricoAsignacionesAsesor(Long idCarpetaInvestigacion, Long idAudiencia)
            throws GlobalException, IOException;

}
