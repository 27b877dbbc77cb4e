package com.drarenor.services.impl;

import com.drarenor.services.CreateService;

/**
 * Base of the create services: the save flow (beforeSave, map, saveAndFlush, map back,
 * afterSave) is CreateService's; subclasses give the repository, the mapper and the hooks.
 */
public abstract class CreateBaseServiceImpl<D, E> extends BaseService implements CreateService<D, E> {
}
