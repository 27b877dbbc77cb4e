package com.drarenor.services.impl;

import com.drarenor.services.UpdateService;

/**
 * Base of the update services: the update flow (beforeUpdate, map, saveAndFlush, map back,
 * afterUpdate) is UpdateService's; subclasses give the repository, the mapper and the hooks.
 */
public abstract class UpdateBaseService<D, E> extends BaseService implements UpdateService<D, E> {
}
