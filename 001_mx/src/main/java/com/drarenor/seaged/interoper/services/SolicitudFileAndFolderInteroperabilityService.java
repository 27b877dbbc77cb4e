package com.drarenor.seaged.interoper.services;

import com.drarenor.seaged.dtos.io.FileAndFolderIODTO;
import com.drarenor.seaged.dtos.io.SolicitudIODTO;

/**
 * Answers another institution's requests to share case folders and files through
 * interoperability.
 */
public interface SolicitudFileAndFolderInteroperabilityService {

    /**
     * The case folders registered under the NUC given as the request's id.
     */
    FileAndFolderIODTO foldersCompartir(SolicitudIODTO solicitudIODTO);

    /**
     * The documents of the case folder whose id is given as the request's id.
     */
    FileAndFolderIODTO filesCompartir(SolicitudIODTO solicitudIODTO);

    /**
     * The document whose id is given as the request's id, with its content in Base64.
     */
    FileAndFolderIODTO fileDescargar(SolicitudIODTO solicitudIODTO);
}
