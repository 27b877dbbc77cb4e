package com.drarenor.services;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Read contract for one record of entity E by its id of type ID, answered as DTO D, with hooks
 * around the lookup.
 */
public interface ShowService<D, ID, E> {

    JpaRepository<E, ID> getJpaRepository();

    BaseMapper<D, E> getMapperService();

    /**
     * Runs before the repository lookup, so it sees only the id.
     */
    void beforeShow(ID id) throws GlobalException;

    /**
     * Receives the mapped DTO after the lookup (null when there is no such record).
     */
    void afterShow(D dto) throws GlobalException;

    /**
     * Ordering the service asks for; null when it asks for none.
     */
    OrderEnum getOrdenamiento();

    /**
     * beforeShow, lookup, map, afterShow. An id with no record (or a null id) is not an error here: the mapper
     * gets null and the answer is what it makes of it (null for the project's mappers); callers
     * test for null, and the show endpoint answers not found.
     */
    default D findById(ID id) throws GlobalException {
        JpaRepository<E, ID> repository = getJpaRepository();
        // Sees the id as given, which may be null.
        beforeShow(id);
        // Spring Data's findById rejects a null id, so a null id is treated as "no record".
        Optional<E> found = id == null ? Optional.empty() : repository.findById(id);
        // The mapper receives null for a missing record and must tolerate it.
        D dto = getMapperService().entityToDto(found.orElse(null));
        afterShow(dto);
        return dto;
    }
}
