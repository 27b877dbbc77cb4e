package com.drarenor.seaged.interoper.services;

/**
 * Finds the business process that handles an incoming interoperability message from the message's
 * operation type.
 *
 * @param <E> the enumeration of operation types
 * @param <T> the message handled
 */
public interface BusinessLocatorService<E, T> {

    /**
     * The operation type with the given id.
     */
    E getBusinessTypeEnumById(Long id);

    /**
     * The process for the given operation type, or null when there is none.
     */
    BusinessService<T> lookupBusinessService(E businessOperationEnum);
}
