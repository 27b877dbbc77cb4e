/*
 * Declares a Spring-managed MapStruct mapper between document entities and DTOs, using
 * UsuarioMapperService for the owning user.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.bases_dtos.DocumentoDTO;
import com.drarenor.seaged.entities.bases.Documento;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {UsuarioMapperService.class})
public interface DocumentoRelacionMapperService extends BaseMapper<DocumentoDTO, Documento> {
}
