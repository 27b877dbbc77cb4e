/*
 * Conversion contract between CredencialDTO and Credencial, exposed by MapStruct as a Spring bean.
 * BitacoraGartalinMapperServiceImpl delegates its credencial field to it.
 */
package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.CredencialDTO;
import mx.gob.gartalin.entities.Credencial;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {})
public interface CredencialMapperService extends BaseGenericMapper<CredencialDTO,Credencial> {
}
