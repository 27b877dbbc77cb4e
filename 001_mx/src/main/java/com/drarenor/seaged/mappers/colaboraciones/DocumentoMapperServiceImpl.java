/*
 * Spring bean that meets DocumentoMapperService by forwarding each of its four conversions,
 * unchanged, to the injected DocumentoRelacionMapperService. Results and null handling are
 * whatever that bean gives.
 */
package com.drarenor.seaged.mappers.colaboraciones;

import com.drarenor.seaged.dtos.bases_dtos.DocumentoDTO;
import com.drarenor.seaged.entities.bases.Documento;

import java.util.List;

import mx.gob.qualario.stj.mappers.colaboraciones.DocumentoRelacionMapperService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Implementation of DocumentoMapperService. The same conversion is already written in
 * DocumentoRelacionMapperService, so every call is handed to it.
 */
@Component
public class DocumentoMapperServiceImpl implements DocumentoMapperService {

    /**
     * Spring sets this field through field injection once the bean is built. An instance created
     * with new keeps it null, and every method would then throw NullPointerException, since none
     * checks its argument before delegating.
     */
    @Autowired
    private DocumentoRelacionMapperService documentoRelacionMapperService;

    @Override
    public DocumentoDTO entityToDto(Documento entity) {
        return documentoRelacionMapperService.entityToDto( entity );
    }

    @Override
    public Documento dtoToEntity(DocumentoDTO dto) {
        return documentoRelacionMapperService.dtoToEntity( dto );
    }

    @Override
    public List<DocumentoDTO> entityListToDtoList(List<Documento> entityList) {
        return documentoRelacionMapperService.entityListToDtoList( entityList );
    }

    @Override
    public List<Documento> dtoListToEntityList(List<DocumentoDTO> dtoList) {
        return documentoRelacionMapperService.dtoListToEntityList( dtoList );
    }
}
