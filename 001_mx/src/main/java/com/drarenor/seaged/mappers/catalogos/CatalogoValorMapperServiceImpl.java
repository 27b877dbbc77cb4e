/*
 * Converts catalogue values between the DTO and the entity by copying id, nombre, valor and
 * activo. Each list method calls the single-item method once per element, so every element follows
 * the same null rule and field set.
 */
package com.drarenor.seaged.mappers.catalogos;

import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of CatalogoValorMapperService: copies the fields that CatalogoValorDTO and CatalogoValor share,
 * one to one in both directions; a null input gives null.
 */
@Component
public class CatalogoValorMapperServiceImpl implements CatalogoValorMapperService {

    @Override
    public CatalogoValorDTO entityToDto(CatalogoValor entity) {
        if ( entity == null ) {
            return null;
        }

        CatalogoValorDTO catalogoValorDTO = new CatalogoValorDTO();

        catalogoValorDTO.setId( entity.getId() );
        catalogoValorDTO.setNombre( entity.getNombre() );
        catalogoValorDTO.setValor( entity.getValor() );
        catalogoValorDTO.setActivo( entity.getActivo() );

        return catalogoValorDTO;
    }

    @Override
    public CatalogoValor dtoToEntity(CatalogoValorDTO dto) {
        if ( dto == null ) {
            return null;
        }

        CatalogoValor catalogoValor = new CatalogoValor();

        // The DTO's id goes onto a new entity unchanged, and no stored row is loaded here. Fields
        // other than these four are left unset on the entity.
        catalogoValor.setId( dto.getId() );
        catalogoValor.setNombre( dto.getNombre() );
        catalogoValor.setValor( dto.getValor() );
        catalogoValor.setActivo( dto.getActivo() );

        return catalogoValor;
    }

    @Override
    public List<CatalogoValorDTO> entityListToDtoList(List<CatalogoValor> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // The list is presized to the input length. A null element maps to a null entry rather
        // than being skipped, so [a, null, b] gives [A, null, B], with the same length and order.
        List<CatalogoValorDTO> list = new ArrayList<CatalogoValorDTO>( entityList.size() );
        for ( CatalogoValor catalogoValor : entityList ) {
            list.add( entityToDto( catalogoValor ) );
        }

        return list;
    }

    @Override
    public List<CatalogoValor> dtoListToEntityList(List<CatalogoValorDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // Like the reverse direction, null elements stay in place as null entities, so positions
        // line up with the DTO list.
        List<CatalogoValor> list = new ArrayList<CatalogoValor>( dtoList.size() );
        for ( CatalogoValorDTO catalogoValorDTO : dtoList ) {
            list.add( dtoToEntity( catalogoValorDTO ) );
        }

        return list;
    }
}
