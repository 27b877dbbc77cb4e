/*
 * Saves a DTO in a fixed order: pre-save hook, map to entity, persist and flush, map back,
 * post-save hook. Subclasses supply the repository, the mapper and both hooks.
 */
package com.drarenor.generic.service.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.generic.entities.BaseGenericEntity;
import com.drarenor.generic.service.CreateGenericService;
import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.services.impl.BaseService;

import org.springframework.data.jpa.repository.JpaRepository;

public abstract class CreateBaseGenericServiceImpl<D extends BaseDTO, E extends BaseGenericEntity> extends BaseService implements CreateGenericService<D, E> {
	@Override
	public D save(D dto) throws GlobalException {
		JpaRepository<E, ?> repository = getJpaRepository();
		// This call sits outside the try, so a GlobalException from beforeSave reaches the caller
		// unchanged instead of being rewrapped as a save error.
		beforeSave(dto);
		D result;
		try {
			E entity = getMapperService().dtoToEntity(dto);
			// saveAndFlush writes to the database immediately, so constraint violations are raised
			// inside this try and become TransaccionalException rather than surfacing later at
			// commit.
			entity = repository.saveAndFlush(entity);
			result = getMapperService().entityToDto(entity);
		}catch(Exception e) {
			e.printStackTrace();
			// The message is built from two nested causes; an exception with a shallower cause
			// chain uses the deepest cause available, or the exception itself.
			Throwable detalle = e.getCause() == null ? e : (e.getCause().getCause() == null ? e.getCause() : e.getCause().getCause());
			throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(), ErrorResponseEnum.SAVE.getMensaje()+detalle.toString());
		}
		// afterSave gets the DTO mapped from the saved entity, not the caller's input. Because it
		// runs outside the try, its exceptions are not wrapped.
		afterSave(result);
		return result;
	}
}
