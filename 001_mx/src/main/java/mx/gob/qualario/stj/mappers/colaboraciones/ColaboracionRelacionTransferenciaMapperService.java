/*
 * Declares the ColaboracionRelacionTransferencia conversions through MapStruct as a Spring bean,
 * using ColaboracionStjMapperService and UsuarioMapperService for the nested colaboracion and user
 * objects.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionTransferenciaDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring",
uses = {ColaboracionStjMapperService.class, UsuarioMapperService.class})
public interface  ColaboracionRelacionTransferenciaMapperService extends BaseMapper<ColaboracionRelacionTransferenciaDTO, ColaboracionRelacionTransferencia> {

    @Override
    @Mappings({
            // Flattens the colaboracion and the current and previous users to their ids, and the
            // assigned user to its username.
            @Mapping(target = "idColaboracion", source = "colaboracion.id"),
            @Mapping(target = "idUsuarioActual", source = "usuarioActual.id"),
            @Mapping(target = "idUsuarioAnterior",source = "usuarioAnterior.id"),
            @Mapping(target = "userNameUsuarioAsignacion", source = "usuarioAsignacion.username")
    })
    ColaboracionRelacionTransferenciaDTO entityToDto(ColaboracionRelacionTransferencia colaboracionRelacionTransferencia);

    @Override
    @Mappings({
            // Rebuilds the three links from their ids only. userNameUsuarioAsignacion has no
            // reverse mapping here, so it is not read back into the entity.
            @Mapping(target = "colaboracion.id", source = "idColaboracion"),
            @Mapping(target = "usuarioActual.id", source = "idUsuarioActual"),
            @Mapping(target = "usuarioAnterior.id", source = "idUsuarioAnterior"),
    })
    ColaboracionRelacionTransferencia dtoToEntity(ColaboracionRelacionTransferenciaDTO colaboracionRelacionTransferenciaDTO);
}
