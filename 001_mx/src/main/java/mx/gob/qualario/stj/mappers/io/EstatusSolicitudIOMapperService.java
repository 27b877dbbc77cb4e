/*
 * Declares conversion between EstatusSolicitudIO entities and EstatusSolicitudIODTO objects
 * through the BaseMapper contract, as a Spring component.
 */
package mx.gob.qualario.stj.mappers.io;

import com.drarenor.mappers.BaseMapper;

import mx.gob.qualario.stj.entities.io.EstatusSolicitudIO;
import mx.gob.qualario.stj.io.dtos.EstatusSolicitudIODTO;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {})
public interface EstatusSolicitudIOMapperService extends BaseMapper<EstatusSolicitudIODTO, EstatusSolicitudIO> {


}
