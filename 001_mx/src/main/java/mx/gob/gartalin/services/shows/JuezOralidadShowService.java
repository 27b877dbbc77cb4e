package mx.gob.gartalin.services.shows;

import com.drarenor.generic.service.ShowGenericService;

import java.util.List;

import mx.gob.gartalin.dtos.JuezOralDTO;
import mx.gob.gartalin.entities.JuezOral;

/**
 * Read-side service over oral-proceedings judges: by id and by name.
 */
public interface JuezOralidadShowService extends ShowGenericService<JuezOralDTO, Long, JuezOral> {

    /**
     * Returns the judges whose name and surnames contain the given ones, ignoring case; a null
     * part matches no judge. The list is empty when none matches.
     */
    List<JuezOralDTO> obtenerJuez(String nombre, String primerApellido, String segundoApellido);

}
