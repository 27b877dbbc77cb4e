package com.drarenor.seaged.services.bases.usuario.shows;

import com.drarenor.services.ShowService;

/**
 * Show service of one user by its Long id, over DTO D and entity E. The lookup flow (beforeShow,
 * findById, map, afterShow) is ShowService's; implementations give the repository, the mapper and
 * the hooks.
 */
public interface UsuarioBaseShowService<D, E> extends ShowService<D, Long, E> {
}
