/*
 * Contract for loading one record by its key. Implementations supply a repository typed by that
 * key and a mapper. ShowGenericServiceImpl calls beforeShow with the key, looks the entity up,
 * maps it, and calls afterShow with the mapped DTO.
 */
package com.drarenor.generic.service;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.entities.BaseGenericEntity;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.models.dtos.BaseDTO;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ShowGenericService<D extends BaseDTO, ID, E extends BaseGenericEntity>{
	JpaRepository<E, ID> getJpaRepository();
	BaseGenericMapper<D, E> getMapperService();
	void beforeShow(ID id) throws GlobalException;
	void afterShow(D dto) throws GlobalException;
	D findById(ID id) throws GlobalException;
	OrderEnum getOrdenamiento();
	
}
