/*
 * MapStruct mapping contract between LibroLibertad and LibroLibertadDTO, built on BaseMapper and
 * exposed as a Spring bean, in which catalog references travel as bare ids.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;

import mx.gob.qualario.stj.dtos.LibroLibertadDTO;
import mx.gob.qualario.stj.entities.LibroLibertad;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring")
public interface LibroLibertadMapperService extends BaseMapper<LibroLibertadDTO, LibroLibertad>{

    /**
     * Flattens the catalog reference to its id.
     */
    @Mappings({
            @Mapping(source="tipoLibertad.id", target="idTipoLibertad"),
    })
    public LibroLibertadDTO entityToDto(LibroLibertad libroLibertad);

    @Mappings({
            // In this direction both idTipoLibertad and idCentroReclusion become the id of a
            // nested catalog object.
            @Mapping(source="idTipoLibertad", target="tipoLibertad.id"),
            @Mapping(source="idCentroReclusion", target="centroReclusion.id")
    })
    public LibroLibertad dtoToEntity(LibroLibertadDTO libroLibertadDTO);

}
