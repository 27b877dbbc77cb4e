/*
 * Binds the shared show-service contract to SalaAudiencia entities and SalaAudienciaDTO results
 * with Integer keys, adding no methods.
 */
package mx.gob.qualario.stj.services.shows;

import com.drarenor.services.ShowService;

import mx.gob.qualario.stj.dtos.SalaAudienciaDTO;
import mx.gob.qualario.stj.entities.SalaAudiencia;

public interface SalaAudienciaShowService extends
    ShowService<SalaAudienciaDTO, Integer, SalaAudiencia> {

}
