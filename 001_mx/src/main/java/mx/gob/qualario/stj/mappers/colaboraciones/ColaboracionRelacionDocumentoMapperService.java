/*
 * Declares the MapStruct contract for documents attached to a colaboración. It exposes the
 * colaboración id, the status name and the author id as flat DTO fields.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring", uses = {ColaboracionRelacionEstatusMapperService.class, ColaboracionStjMapperService.class,
        UsuarioMapperService.class})
public interface ColaboracionRelacionDocumentoMapperService extends
        BaseMapper<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento> {
    // On the way out, the colaboración, status and author are reduced to colaboracion.id,
    // colaboracionEstatus.nombre and autorDocumento.id.
    @Mappings({
            @Mapping(target = "idColaboracion", source = "colaboracion.id"),
            @Mapping(target = "nombreColaboracionEstatus", source = "colaboracionEstatus.nombre"),
            @Mapping(target = "idAutorDocumento", source = "autorDocumento.id")
    })
    @Override
    ColaboracionRelacionDocumentoDTO entityToDto(ColaboracionRelacionDocumento entity);

    // On the way back, the two ids are written into the nested colaboración and autorDocumento
    // targets; the status name has no reverse rule.
    @Mappings({
            @Mapping(target = "colaboracion.id", source = "idColaboracion"),
            @Mapping(target = "autorDocumento.id", source = "idAutorDocumento")
    })
    @Override
    ColaboracionRelacionDocumento dtoToEntity(ColaboracionRelacionDocumentoDTO dto);
}
