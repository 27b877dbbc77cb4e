package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.AcuerdoClasificacionGartalinDTO;
import mx.gob.gartalin.entities.AcuerdoClasificacionGartalin;

import org.mapstruct.Mapper;

/**
 * MapStruct contract for agreement classifications, with no helper mappers.
 */
@Mapper(componentModel = "spring", uses = {})
public interface AcuerdoClasificacionGartalinMapperService extends
        BaseGenericMapper<AcuerdoClasificacionGartalinDTO, AcuerdoClasificacionGartalin> {
}
