/*
 * Declares the MapStruct contract for trigger relations, generated as a Spring component; the
 * nested status is converted by ColaboracionRelacionEstatusMapperService.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import com.drarenor.mappers.BaseMapper;

import mx.gob.qualario.stj.dtos.DisparadorRelacionDTO;
import mx.gob.qualario.stj.entities.DisparadorRelacion;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(
        componentModel ="spring",
        uses = ColaboracionRelacionEstatusMapperService.class
)
public interface DisparadorRelacionMapperService extends
        BaseMapper<DisparadorRelacionDTO, DisparadorRelacion> {

    @Override
    @Mappings({
            // Copies the nested status id into the flat idColaboracionEstatus field.
            @Mapping(target = "idColaboracionEstatus", source = "colaboracionEstatus.id")
    })
    public DisparadorRelacionDTO entityToDto(DisparadorRelacion disparadorRelacion);

    @Override
    @Mappings({
            // Rebuilds the status reference from the flat id alone.
            @Mapping(target = "colaboracionEstatus.id", source = "idColaboracionEstatus")
    })
    public DisparadorRelacion dtoToEntity(DisparadorRelacionDTO disparadorRelacionDTO);
}
