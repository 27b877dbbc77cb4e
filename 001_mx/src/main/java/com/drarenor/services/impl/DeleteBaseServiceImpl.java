package com.drarenor.services.impl;

import com.drarenor.services.DeleteService;

/**
 * Base of the delete services: the delete by id (beforeDelete, lookup, delete, afterDelete) is
 * DeleteService's; subclasses give the repository, the mapper and the hooks.
 */
public abstract class DeleteBaseServiceImpl<D, ID, E> extends BaseService implements DeleteService<D, ID, E> {
}
