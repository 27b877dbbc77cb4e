package com.drarenor.seaged.services.bases.usuario.creates;

import com.drarenor.services.CreateService;

/**
 * Create service of users over DTO D and entity E. The save flow (beforeSave, map, saveAndFlush,
 * map back, afterSave) is CreateService's; implementations give the repository, the mapper and the
 * hooks, where the password is hashed.
 */
public interface UsuarioBaseCreateService<D, E> extends CreateService<D, E> {
}
