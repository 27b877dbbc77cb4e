/*
 * Typed conversion contract between ArchivoDTO and Archivo, which MapStruct exposes as a Spring
 * bean with no delegate mappers.
 */
package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.ArchivoDTO;
import mx.gob.gartalin.entities.Archivo;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {})
public interface ArchivoMapperService extends BaseGenericMapper<ArchivoDTO,Archivo> {
}
