package com.drarenor.services;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * List contract: every record of entity E, answered as DTOs D, with hooks around the read.
 */
public interface ListService<D, E> {

    JpaRepository<E, ?> getJpaRepository();

    BaseMapper<D, E> getMapperService();

    void beforeRead() throws GlobalException;

    void afterRead() throws GlobalException;

    /**
     * beforeRead, read all, afterRead, then map the list.
     */
    default List<D> findAll() throws GlobalException {
        JpaRepository<E, ?> repository = getJpaRepository();
        beforeRead();
        // Unpaged: every row of the table is loaded and mapped.
        List<E> entities = repository.findAll();
        // afterRead runs before mapping, so a mapping failure happens after the hook has already
        // run.
        afterRead();
        return getMapperService().entityListToDtoList(entities);
    }
}
