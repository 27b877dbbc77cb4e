package com.drarenor.seaged.filters.detalles;

import com.drarenor.models.pages.Filtro;

/**
 * Query parameters of the page of case file documents: paging, ordering and the free search text,
 * matched against the document name.
 */
public class DocExpedienteFiltro extends Filtro {

    /**
     * No fields of its own; the search text comes from Filtro.
     */
    private static final long serialVersionUID = 1L;
}
