/*
 * Adds to the generic ArbolGartalin list a lookup that returns the DTOs tied to one relation id.
 */
package mx.gob.qualario.stj.services.lists;

import com.drarenor.services.ListService;

import java.util.List;

import mx.gob.qualario.stj.dtos.ArbolGartalinDTO;
import mx.gob.qualario.stj.entities.ArbolGartalin;

/**
 * List service for ArbolGartalin entries.
 */
public interface ArbolGartalinListService extends ListService<ArbolGartalinDTO, ArbolGartalin> {

    List<ArbolGartalinDTO> listByIdRelacion(Long idRelacion);

}
