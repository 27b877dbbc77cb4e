/*
 * Conversion contract between BitacoraDTO and Bitacora, exposed by MapStruct as a Spring bean that
 * delegates credencial and elemento to the two listed mappers.
 */
package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.BitacoraDTO;
import mx.gob.gartalin.entities.Bitacora;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {CredencialMapperService.class, ElementoMapperService.class})
public interface BitacoraGartalinMapperService extends BaseGenericMapper<BitacoraDTO,Bitacora> {
}
