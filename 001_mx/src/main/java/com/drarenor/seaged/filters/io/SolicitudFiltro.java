package com.drarenor.seaged.filters.io;

import com.drarenor.models.pages.Filtro;

/**
 * Query parameters of the pages of interoperability requests: paging, ordering and the free search
 * text (NUC, sender or internal folio).
 */
public class SolicitudFiltro extends Filtro {

    /**
     * Declares nothing beyond Filtro, so the serial version has no reason to change.
     */
    private static final long serialVersionUID = 1L;
}
