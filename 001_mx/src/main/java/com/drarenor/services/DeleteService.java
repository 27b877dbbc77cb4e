package com.drarenor.services;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Delete contract for one record of entity E by its id of type ID; answers the deleted record as
 * DTO D.
 */
public interface DeleteService<D, ID, E> {

    JpaRepository<E, ID> getJpaRepository();

    BaseMapper<D, E> getMapperService();

    /**
     * Gets no id, so it cannot check the record being deleted.
     */
    void beforeDelete() throws GlobalException;

    void afterDelete() throws GlobalException;

    /**
     * beforeDelete, lookup (NOT_FOUND error when there is no record), delete, afterDelete. A
     * failure while deleting becomes a TransaccionalException with the DELETE error.
     */
    default D delete(ID id) throws GlobalException {
        JpaRepository<E, ID> repository = getJpaRepository();
        beforeDelete();
        // Spring Data's findById rejects a null id, so a null id is turned into the NOT_FOUND
        // error here instead.
        Optional<E> found = id == null ? Optional.empty() : repository.findById(id);
        if (!found.isPresent()) {
            // The message ends with the id as text, for example the NOT_FOUND text followed by
            // "null" for a null id.
            throw new GlobalException(ErrorResponseEnum.NOT_FOUND.getCodigo(),
                    ErrorResponseEnum.NOT_FOUND.getMensaje() + id);
        }
        E entity = found.get();
        // Mapped before the delete, so the answer carries the record as it was stored.
        D dto = getMapperService().entityToDto(entity);
        try {
            repository.delete(entity);
            // The flush sends the delete to the database inside the try, so a failure such as a
            // row still referenced elsewhere becomes a DELETE error.
            repository.flush();
        } catch (RuntimeException e) {
            throw new TransaccionalException(ErrorResponseEnum.DELETE.getCodigo(),
                    ErrorResponseEnum.DELETE.getMensaje() + ServiceErrors.causeText(e));
        }
        afterDelete();
        return dto;
    }
}
