/*
 * Declares the typed conversion contract between AudienciaClasificacionDTO and
 * AudienciaClasificacion, adding nothing to the inherited mapper methods.
 */
package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.AudienciaClasificacionDTO;
import mx.gob.gartalin.entities.AudienciaClasificacion;

public interface AudienciaClasificacionMapperService extends BaseGenericMapper<AudienciaClasificacionDTO,AudienciaClasificacion> {
}
