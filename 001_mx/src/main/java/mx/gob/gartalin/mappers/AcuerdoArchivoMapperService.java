package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.AcuerdoArchivoDTO;
import mx.gob.gartalin.entities.AcuerdoArchivo;

import org.mapstruct.Mapper;

/**
 * MapStruct contract for agreement-file links, with no helper mappers.
 */
@Mapper(componentModel = "spring", uses = {})
public interface AcuerdoArchivoMapperService extends BaseGenericMapper<AcuerdoArchivoDTO, AcuerdoArchivo> {
}
