/*
 * Declares the conversion between CatlagosCondicionUMECASIO entities and
 * CatlagosCondicionIOUMECASDTO objects through the BaseGenericMapper contract, with a
 * Spring-managed implementation.
 */
package mx.gob.qualario.stj.mappers.io;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.qualario.stj.entities.io.CatlagosCondicionUMECASIO;
import mx.gob.qualario.stj.io.dtos.CatlagosCondicionIOUMECASDTO;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {})
public interface CatlagosCondicionIOUMECASMapperService extends BaseGenericMapper<CatlagosCondicionIOUMECASDTO, CatlagosCondicionUMECASIO> {
}
