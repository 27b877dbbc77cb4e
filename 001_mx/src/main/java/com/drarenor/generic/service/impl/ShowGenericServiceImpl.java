/*
 * Loads one record by key between two subclass hooks. The hooks run in order: beforeShow with the
 * raw key, then the repository lookup and mapping, then afterShow with the mapped DTO.
 */
package com.drarenor.generic.service.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.entities.BaseGenericEntity;
import com.drarenor.generic.service.ShowGenericService;
import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.services.impl.BaseService;

import org.springframework.data.jpa.repository.JpaRepository;

public abstract class ShowGenericServiceImpl<D extends BaseDTO, ID, E extends BaseGenericEntity> extends BaseService
		implements ShowGenericService<D, ID, E> {
	@Override
	public D findById(ID id) throws GlobalException {
		JpaRepository<E, ID> repository = getJpaRepository();
		beforeShow(id);
		// An unknown key gives null here, and that null is passed straight to the mapper, so the
		// mapper decides what the caller receives.
		E data = repository.findById(id).orElse(null);
		D dto = getMapperService().entityToDto(data);
		afterShow(dto);
		return dto;
	}
}
