package com.drarenor.seaged.mappers;

import com.drarenor.seaged.dtos.detalles_dtos.DocDiligenciaDTO;
import com.drarenor.seaged.dtos.io.DocumentoIODTO;

import java.util.List;

/**
 * Turns documents of diligencias (left) into interoperability documents (right), ready to be sent
 * to another institution.
 */
public interface DocumentDTOMapperService {

    /**
     * Copies the ECM data and audit fields; the caller sets the Base64 content.
     */
    DocumentoIODTO leftToRight(DocDiligenciaDTO left);

    List<DocumentoIODTO> leftListToRightList(List<DocDiligenciaDTO> leftList);
}
