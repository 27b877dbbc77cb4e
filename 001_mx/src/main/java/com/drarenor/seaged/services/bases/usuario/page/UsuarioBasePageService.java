package com.drarenor.seaged.services.bases.usuario.page;

import com.drarenor.models.pages.Filtro;
import com.drarenor.services.PageService;

/**
 * Page service of users over DTO D, filter F and entity E. The page flow and its default (empty)
 * constraints are PageService's; implementations give the repository and the mapper.
 */
public interface UsuarioBasePageService<D, F extends Filtro, E> extends PageService<D, F, E> {
}
