package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;

import mx.gob.qualario.stj.dtos.TipoAudienciaClasificacionDTO;
import mx.gob.qualario.stj.entities.TipoAudienciaClasificacion;

import org.mapstruct.Mapper;

/**
 * <p>Interface encargada de declarar las operaciones de mapeo de datos de la clase
 * <b>{@link TipoAudienciaClasificacion}</b> y la clase <b>{@link TipoAudienciaClasificacionDTO}</b>
 */
@Mapper(componentModel = "spring", uses = {})
public interface TipoAudienciaClasificacionMapperService extends BaseMapper<TipoAudienciaClasificacionDTO, TipoAudienciaClasificacion> {

}
