package com.drarenor.seaged.filters.administracion;

import com.drarenor.models.pages.Filtro;

/**
 * Query parameters of the page of users: paging, ordering and the free search text.
 */
public class UsuarioFiltro extends Filtro {

    /**
     * Adds no fields; every parameter is inherited from Filtro.
     */
    private static final long serialVersionUID = 1L;
}
