package com.drarenor.services;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Update contract over DTO D and entity E: update maps the DTO (carrying its id) to an entity,
 * writes it and answers the DTO mapped back from the stored entity, with hooks before and after.
 */
public interface UpdateService<D, E> {

    JpaRepository<E, ?> getJpaRepository();

    BaseMapper<D, E> getMapperService();

    /**
     * Called with the incoming DTO before mapping.
     */
    void beforeUpdate(D dto) throws GlobalException;

    /**
     * Receives the DTO mapped back from the written entity.
     */
    void afterUpdate(D dto) throws GlobalException;

    /**
     * beforeUpdate, map, saveAndFlush, map back, afterUpdate. A failure while mapping or writing
     * becomes a TransaccionalException with the UPDATE error and the cause's text.
     */
    default D update(D dto) throws GlobalException {
        JpaRepository<E, ?> repository = getJpaRepository();
        beforeUpdate(dto);
        D result;
        try {
            E entity = getMapperService().dtoToEntity(dto);
            // If the mapped entity carries no id, saveAndFlush inserts a new record instead of
            // updating one.
            entity = repository.saveAndFlush(entity);
            result = getMapperService().entityToDto(entity);
        } catch (RuntimeException e) {
            // Unlike SAVE, a ": " separator goes between the UPDATE message and the cause's text.
            throw new TransaccionalException(ErrorResponseEnum.UPDATE.getCodigo(),
                    ErrorResponseEnum.UPDATE.getMensaje() + ": " + ServiceErrors.causeText(e));
        }
        afterUpdate(result);
        return result;
    }
}
