package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;

import mx.gob.qualario.stj.dtos.LibroGobiernoDTO;
import mx.gob.qualario.stj.entities.LibroGobierno;

import org.mapstruct.Mapper;

/**
 * <p>Mapper Service para la entidad LibroGobierno</p>
 */
@Mapper(componentModel = "spring", uses = RelacionExpedienteMapperService.class)
public interface LibroGobiernoMapperService extends BaseMapper<LibroGobiernoDTO, LibroGobierno> {

}
