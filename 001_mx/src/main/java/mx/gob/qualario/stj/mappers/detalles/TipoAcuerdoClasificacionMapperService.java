package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;

import mx.gob.qualario.stj.dtos.TipoAcuerdoClasificacionDTO;
import mx.gob.qualario.stj.entities.TipoAcuerdoClasificacion;

import org.mapstruct.Mapper;

/**
 * <p>Interface encargada de declarar las operaciones de mapeo de datos de la clase
 * <b>{@link TipoAcuerdoClasificacion}</b> y la clase <b>{@link TipoAcuerdoClasificacionDTO}</b>
 */
@Mapper(componentModel = "spring", uses = {})
public interface TipoAcuerdoClasificacionMapperService extends BaseMapper<TipoAcuerdoClasificacionDTO, TipoAcuerdoClasificacion> {

}
