package com.drarenor.services;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Create contract over DTO D and entity E: save maps the DTO to an entity, persists it and
 * answers the DTO mapped back from the stored entity, with hooks before and after.
 */
public interface CreateService<D, E> {

    JpaRepository<E, ?> getJpaRepository();

    BaseMapper<D, E> getMapperService();

    /**
     * Called with the incoming DTO before mapping, so it can reject or adjust the input.
     */
    void beforeSave(D dto) throws GlobalException;

    /**
     * Receives the DTO mapped back from the persisted entity.
     */
    void afterSave(D dto) throws GlobalException;

    /**
     * beforeSave, map, saveAndFlush, map back, afterSave. A failure while mapping or writing
     * becomes a TransaccionalException with the SAVE error and the cause's text.
     */
    default D save(D dto) throws GlobalException {
        JpaRepository<E, ?> repository = getJpaRepository();
        // Runs outside the try, so a GlobalException from beforeSave passes through unchanged, and
        // nothing has been mapped or written by then.
        beforeSave(dto);
        D result;
        try {
            E entity = getMapperService().dtoToEntity(dto);
            // saveAndFlush writes at once, so a constraint violation is raised inside the try and
            // becomes a SAVE error instead of surfacing later at commit.
            entity = repository.saveAndFlush(entity);
            result = getMapperService().entityToDto(entity);
        } catch (RuntimeException e) {
            throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(),
                    ErrorResponseEnum.SAVE.getMensaje() + ServiceErrors.causeText(e));
        }
        afterSave(result);
        return result;
    }
}
