/*
 * Declares a MapStruct Spring mapper between DelitoReclasificado and DelitoReclasificadoDTO with
 * no custom mappings; it relies entirely on BaseMapper's methods.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;

import mx.gob.qualario.stj.dtos.DelitoReclasificadoDTO;
import mx.gob.qualario.stj.entities.DelitoReclasificado;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {})
public interface DelitoReclasificadoMapperService extends BaseMapper<DelitoReclasificadoDTO, DelitoReclasificado> {
}
