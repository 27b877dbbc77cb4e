/*
 * Converts letters rogatory between entity and DTO. The record's id is copied directly, and its
 * parent document goes through the injected parent-document mapper. The list methods call the
 * single-object methods for each element, in order.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.ExhortoDTO;
import mx.gob.gartalin.entities.Exhorto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Converts between Exhorto and its DTO, delegating documentoPadre to its own mapper.
 */
@Component
public class ExhortoMapperServiceImpl implements ExhortoMapperService {

    /**
     * Injected by Spring. It must be set before a non-null record is mapped, because both
     * directions call it.
     */
    @Autowired
    private DocumentoPadreMapperService documentoPadreMapperService;

    /**
     * A null record gives null. Otherwise the parent document is converted by the parent-document
     * mapper, so the DTO gets a new document object, not the entity's own.
     */
    @Override
    public ExhortoDTO entityToDto(Exhorto entity) {
        if ( entity == null ) {
            return null;
        }

        ExhortoDTO exhortoDTO = new ExhortoDTO();

        exhortoDTO.setExhortoID( entity.getExhortoID() );
        exhortoDTO.setDocumentoPadre( documentoPadreMapperService.entityToDto( entity.getDocumentoPadre() ) );

        return exhortoDTO;
    }

    /**
     * Reverse of entityToDto, again passing the parent document through the parent-document
     * mapper.
     */
    @Override
    public Exhorto dtoToEntity(ExhortoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Exhorto exhorto = new Exhorto();

        exhorto.setExhortoID( dto.getExhortoID() );
        exhorto.setDocumentoPadre( documentoPadreMapperService.dtoToEntity( dto.getDocumentoPadre() ) );

        return exhorto;
    }

    /**
     * Null gives null, an empty list gives a new empty list, and each element is mapped in input
     * order.
     */
    @Override
    public List<ExhortoDTO> entityListToDtoList(List<Exhorto> entity) {
        if ( entity == null ) {
            return null;
        }

        List<ExhortoDTO> list = new ArrayList<ExhortoDTO>();
        for ( Exhorto exhorto : entity ) {
            list.add( entityToDto( exhorto ) );
        }

        return list;
    }

    @Override
    public List<Exhorto> dtoListToEntityList(List<ExhortoDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Exhorto> list = new ArrayList<Exhorto>();
        for ( ExhortoDTO exhortoDTO : dto ) {
            list.add( dtoToEntity( exhortoDTO ) );
        }

        return list;
    }
}
