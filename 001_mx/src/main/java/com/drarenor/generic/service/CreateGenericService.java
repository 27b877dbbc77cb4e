/*
 * Contract for saving a DTO as an entity. Implementations supply the repository and the mapper.
 * CreateBaseGenericServiceImpl calls beforeSave before persisting and calls afterSave with the DTO
 * mapped back from the stored entity.
 */
package com.drarenor.generic.service;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.entities.BaseGenericEntity;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.models.dtos.BaseDTO;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CreateGenericService<D extends BaseDTO, E extends BaseGenericEntity> {
	JpaRepository<E, ?> getJpaRepository();
	BaseGenericMapper<D,E> getMapperService();
	void beforeSave(D dto) throws GlobalException;
	void afterSave(D dto) throws GlobalException;
	D save(D dto) throws GlobalException;
}
