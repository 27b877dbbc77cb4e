package com.drarenor.services.impl;

import com.drarenor.services.ListService;

/**
 * Base of the list services: the read of all records (beforeRead, findAll, afterRead, map) is
 * ListService's; subclasses give the repository, the mapper and the hooks.
 */
public abstract class ListBaseServiceImpl<D, E> extends BaseService implements ListService<D, E> {
}
