package com.drarenor.seaged.services.bases.usuario.updates;

import com.drarenor.services.UpdateService;

/**
 * Update service of users over DTO D and entity E. The update flow (beforeUpdate, map,
 * saveAndFlush, map back, afterUpdate) is UpdateService's; implementations give the repository,
 * the mapper and the hooks, where a changed password is hashed.
 */
public interface UsuarioBaseUpdateService<D, E> extends UpdateService<D, E> {
}
