package com.drarenor.seaged.interoper.services;

import com.drarenor.exceptions.GlobalException;

/**
 * Business process that handles one kind of incoming interoperability message.
 *
 * @param <T> the message handled
 */
public interface BusinessService<T> {

    /**
     * Processes the message and returns it, as processed.
     */
    T processBusiness(T businessObject) throws GlobalException;
}
