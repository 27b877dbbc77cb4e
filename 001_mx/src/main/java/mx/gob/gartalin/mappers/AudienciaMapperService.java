/*
 * Typed conversion contract between AudienciaDTO and Audiencia, adding nothing to the inherited
 * methods.
 */
package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.AudienciaDTO;
import mx.gob.gartalin.entities.Audiencia;

public interface AudienciaMapperService extends BaseGenericMapper<AudienciaDTO, Audiencia> {
}
