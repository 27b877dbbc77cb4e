package com.drarenor.seaged.services.shows;

import com.drarenor.seaged.dtos.detalles_dtos.InformacionGeneralDTO;

/**
 * Gives the general information of a relation of a case file.
 */
public interface InformacionGeneralByRelacionShowService {

    /**
     * The relation with the given id and its case file; null when there is no such relation.
     */
    InformacionGeneralDTO findInformacionByIdRelacion(Long idRelacion);
}
