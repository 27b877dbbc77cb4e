package com.drarenor.seaged.controllers.bases.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.models.pages.Filtro;

/**
 * Page endpoint of users over DTO D, filter F and entity E: the paging is BasePageController's.
 * Implementing controllers attach the mapping and give the user page service.
 */
public interface UsuarioBasePageController<D, F extends Filtro, E> extends BasePageController<D, F, E> {
}
