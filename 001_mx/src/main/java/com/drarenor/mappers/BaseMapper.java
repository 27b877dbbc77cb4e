package com.drarenor.mappers;

import java.util.List;

/**
 * Converts between a DTO type D and an entity type E, one object at a time or as whole lists.
 * The mapper interfaces of the project extend it and their Impls supply the copying.
 */
public interface BaseMapper<D, E> {

    /**
     * Converts a stored entity into what is sent to the client; dtoToEntity goes the other way.
     */
    D entityToDto(E entity);

    E dtoToEntity(D dto);

    List<D> entityListToDtoList(List<E> entityList);

    List<E> dtoListToEntityList(List<D> dtoList);
}
