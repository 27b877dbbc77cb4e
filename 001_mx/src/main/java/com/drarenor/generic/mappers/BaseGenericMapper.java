/*
 * Declares two-way conversion between a DTO type and an entity type, for single objects and for
 * lists.
 */
package com.drarenor.generic.mappers;

import com.drarenor.generic.entities.BaseGenericEntity;
import com.drarenor.models.dtos.BaseDTO;

import java.util.List;

public interface BaseGenericMapper<D extends BaseDTO,E extends BaseGenericEntity>{
	//Mappers
	D entityToDto(E entity);
	E dtoToEntity(D dto);
	List<D> entityListToDtoList(List<E> entityList);
	List<E> dtoListToEntityList(List<D> dtoList);
}
