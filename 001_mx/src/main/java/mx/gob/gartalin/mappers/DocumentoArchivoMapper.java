/*
 * Declares the MapStruct mapping between DocumentoArchivo and its DTO, with no helper mappers and
 * Spring as the component model.
 */
package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.DocumentoArchivoDTO;
import mx.gob.gartalin.entities.DocumentoArchivo;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {})
public interface DocumentoArchivoMapper extends BaseGenericMapper<DocumentoArchivoDTO, DocumentoArchivo> {
}
