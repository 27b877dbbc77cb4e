package com.drarenor.services.impl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Root of the service implementations: gives each one a logger named after its class.
 */
public abstract class BaseService {

    /**
     * getClass() is the concrete subclass, so log lines carry the real service's name.
     */
    protected Logger logger = LoggerFactory.getLogger(this.getClass());
}
