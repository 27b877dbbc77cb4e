/*
 * Maps letters rogatory, delegating their nested parent document to the parent-document mapper
 * named in uses.
 */
package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.ExhortoDTO;
import mx.gob.gartalin.entities.Exhorto;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {DocumentoPadreMapperService.class})
public interface ExhortoMapperService extends BaseGenericMapper<ExhortoDTO, Exhorto> {
}
