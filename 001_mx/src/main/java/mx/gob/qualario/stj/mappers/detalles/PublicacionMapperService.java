/*
 * Declares, for MapStruct with Spring injection, the mapping between Publicacion and
 * PublicacionDTO.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.colaboraciones.DocumentoMapperService;
import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;

import mx.gob.qualario.stj.dtos.PublicacionDTO;
import mx.gob.qualario.stj.entities.Publicacion;

import org.mapstruct.Mapper;

/**
 * The uses list tells MapStruct which mappers to call for nested properties such as expediente and
 * documento.
 */
@Mapper(componentModel = "spring", uses = {
        ExpedienteStjMapperService.class, DocumentoMapperService.class, RelacionExpedienteMapperService.class, TipoAcuerdoClasificacionMapperService.class
})
public interface PublicacionMapperService extends BaseMapper<PublicacionDTO, Publicacion> {
}
