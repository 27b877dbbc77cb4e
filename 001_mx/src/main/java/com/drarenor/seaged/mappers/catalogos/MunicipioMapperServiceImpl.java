/*
 * Spring bean converting Municipio entities to MunicipioDTO objects and back with id, nombre and
 * activo. Unlike the Estado, Formato, Localidad, Pais and Pantalla mappers, it carries the activo
 * flag, as the Delito mapper does.
 */
package com.drarenor.seaged.mappers.catalogos;

import com.drarenor.seaged.dtos.catalogos_dtos.MunicipioDTO;
import com.drarenor.seaged.entities.catalogos.Municipio;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of MunicipioMapperService: copies the fields that MunicipioDTO and Municipio share,
 * one to one in both directions; a null input gives null.
 */
@Component
public class MunicipioMapperServiceImpl implements MunicipioMapperService {

    @Override
    public MunicipioDTO entityToDto(Municipio entity) {
        if ( entity == null ) {
            return null;
        }

        MunicipioDTO municipioDTO = new MunicipioDTO();

        municipioDTO.setId( entity.getId() );
        municipioDTO.setNombre( entity.getNombre() );
        // activo is copied in both directions, so a mapped municipality keeps its active or
        // inactive state; the mapper sets no default of its own.
        municipioDTO.setActivo( entity.getActivo() );

        return municipioDTO;
    }

    @Override
    public Municipio dtoToEntity(MunicipioDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Municipio municipio = new Municipio();

        municipio.setId( dto.getId() );
        municipio.setNombre( dto.getNombre() );
        municipio.setActivo( dto.getActivo() );

        return municipio;
    }

    @Override
    public List<MunicipioDTO> entityListToDtoList(List<Municipio> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Length and order match the input: two entities in give two DTOs in the same order, and a
        // null entry gives a null entry.
        List<MunicipioDTO> list = new ArrayList<MunicipioDTO>( entityList.size() );
        for ( Municipio municipio : entityList ) {
            list.add( entityToDto( municipio ) );
        }

        return list;
    }

    @Override
    public List<Municipio> dtoListToEntityList(List<MunicipioDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<Municipio> list = new ArrayList<Municipio>( dtoList.size() );
        for ( MunicipioDTO municipioDTO : dtoList ) {
            list.add( dtoToEntity( municipioDTO ) );
        }

        return list;
    }
}
