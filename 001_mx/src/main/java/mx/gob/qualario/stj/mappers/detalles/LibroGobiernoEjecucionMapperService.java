/*
 * Declares the conversions between LibroGobiernoEjecucion entities and their DTOs for MapStruct,
 * exposed as a Spring bean. On the way out, the linked expediente relation is flattened to its id;
 * on the way in, it is rebuilt from that id. The two mappers listed in uses are available for the
 * nested expediente and apelaciones values.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;

import mx.gob.qualario.stj.dtos.LibroGobiernoEjecucionDTO;
import mx.gob.qualario.stj.entities.LibroGobiernoEjecucion;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * <p>Mapper Service para la entidad LibroGobiernoEjecucion</p>
 */
@Mapper(componentModel = "spring", uses = {RelacionExpedienteMapperService.class, ApelacionLibroGobiernoMapperService.class})
public interface LibroGobiernoEjecucionMapperService extends BaseMapper<LibroGobiernoEjecucionDTO, LibroGobiernoEjecucion> {

	@Override
	@Mappings({
			// The relation object itself is not copied to the DTO; only its id is, through the
			// next mapping.
			@Mapping(source = "relacionExpediente", target = "relacionExpediente", ignore = true),
			@Mapping(source = "relacionExpediente.id", target = "idRelacionExpediente")
	})
	LibroGobiernoEjecucionDTO entityToDto(LibroGobiernoEjecucion libroGobiernoEjecucion);

	@Override
	@Mappings({
			// Writes the DTO's idRelacionExpediente into a nested relacionExpediente, so the
			// entity receives a relation that is built only from that id.
			@Mapping(source = "idRelacionExpediente", target = "relacionExpediente.id")
	})
	LibroGobiernoEjecucion dtoToEntity(LibroGobiernoEjecucionDTO dto);
}
