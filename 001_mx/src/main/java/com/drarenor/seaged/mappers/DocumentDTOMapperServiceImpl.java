package com.drarenor.seaged.mappers;

import com.drarenor.seaged.dtos.detalles_dtos.DocDiligenciaDTO;
import com.drarenor.seaged.dtos.io.DocumentoIODTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of DocumentDTOMapperService: copies the ECM data of each document
 * (node id, path, name, content type, extension) and its audit fields. The content itself is not
 * read here; callers fetch it from the ECM and set it as Base64.
 */
@Component
public class DocumentDTOMapperServiceImpl implements DocumentDTOMapperService {

    @Override
    public DocumentoIODTO leftToRight(DocDiligenciaDTO left) {
        if ( left == null ) {
            return null;
        }

        DocumentoIODTO documentoIODTO = new DocumentoIODTO();

        documentoIODTO.setCreated( left.getCreated() );
        documentoIODTO.setUpdated( left.getUpdated() );
        documentoIODTO.setCreatedBy( left.getCreatedBy() );
        documentoIODTO.setUpdatedBy( left.getUpdatedBy() );
        // The interoperability document keeps the diligencia document's id, and its audit fields
        // are copied as they are, not reset to the time of sending.
        documentoIODTO.setId( left.getId() );
        documentoIODTO.setUuidEcm( left.getUuidEcm() );
        documentoIODTO.setPathEcm( left.getPathEcm() );
        documentoIODTO.setNameEcm( left.getNameEcm() );
        documentoIODTO.setContentType( left.getContentType() );
        documentoIODTO.setExtension( left.getExtension() );
        documentoIODTO.setActivo( left.getActivo() );

        return documentoIODTO;
    }

    /**
     * Null gives null; otherwise one interoperability document per document, in the same order.
     */
    @Override
    public List<DocumentoIODTO> leftListToRightList(List<DocDiligenciaDTO> leftList) {
        if ( leftList == null ) {
            return null;
        }

        List<DocumentoIODTO> list = new ArrayList<DocumentoIODTO>( leftList.size() );
        for ( DocDiligenciaDTO docDiligenciaDTO : leftList ) {
            // A null element stays as a null entry rather than being skipped, so positions match
            // the input.
            list.add( leftToRight( docDiligenciaDTO ) );
        }

        return list;
    }
}
