/*
 * Declares a MapStruct Spring mapper between DocumentoStj and DocumentoStjDTO with no methods of
 * its own. It names UsuarioMapperService and ExpedienteStjMapperService for converting nested
 * values.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import mx.gob.qualario.stj.dtos.DocumentoStjDTO;
import mx.gob.qualario.stj.entities.DocumentoStj;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {UsuarioMapperService.class, ExpedienteStjMapperService.class})
public interface DocumentoStjMapperService extends BaseMapper<DocumentoStjDTO, DocumentoStj> {



}
