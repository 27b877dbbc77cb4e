package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.FisicaDTO;
import mx.gob.gartalin.entities.Fisica;

import org.mapstruct.Mapper;

/**
 * Persona and TipoSexo mappers are listed so the nested persona and tipoSexo fields are delegated
 * to them.
 */
@Mapper(componentModel = "spring", uses = {PersonaMapperService.class, TipoSexoMapperService.class})
public interface FisicaMapperService extends BaseGenericMapper<FisicaDTO, Fisica> {
}
