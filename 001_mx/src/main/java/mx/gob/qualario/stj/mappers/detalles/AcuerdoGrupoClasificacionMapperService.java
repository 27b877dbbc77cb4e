/*
 * Declares the Spring mapper contract between AcuerdoGrupoClasificacion entities and their DTOs,
 * taking its conversion methods from BaseMapper and needing no other mappers.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;

import mx.gob.qualario.stj.dtos.AcuerdoGrupoClasificacionDTO;
import mx.gob.qualario.stj.entities.AcuerdoGrupoClasificacion;

import org.mapstruct.Mapper;

@Mapper(
        componentModel = "spring",
        uses = {

        }
)
public interface AcuerdoGrupoClasificacionMapperService extends BaseMapper<AcuerdoGrupoClasificacionDTO, AcuerdoGrupoClasificacion> {
}
