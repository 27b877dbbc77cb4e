package com.drarenor.services.impl;

import com.drarenor.services.ShowService;

/**
 * Base of the show services: the lookup by id (beforeShow, findById, map, afterShow) is
 * ShowService's; subclasses give the repository, the mapper, the hooks and the ordering.
 */
public abstract class ShowBaseServiceImpl<D, ID, E> extends BaseService implements ShowService<D, ID, E> {
}
