/*
 * Spring bean mapping Formato entities to FormatoDTO objects and back through id and nombre alone.
 * FormatoPantallaMapperServiceImpl calls the FormatoMapperService bean for the format held in each
 * format–screen link.
 */
package com.drarenor.seaged.mappers.catalogos;

import com.drarenor.seaged.dtos.catalogos_dtos.FormatoDTO;
import com.drarenor.seaged.entities.catalogos.Formato;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of FormatoMapperService: copies the fields that FormatoDTO and Formato share,
 * one to one in both directions; a null input gives null.
 */
@Component
public class FormatoMapperServiceImpl implements FormatoMapperService {

    @Override
    public FormatoDTO entityToDto(Formato entity) {
        if ( entity == null ) {
            return null;
        }

        // Built fresh on each call, so two calls with the same entity give two distinct DTO
        // objects with equal id and nombre.
        FormatoDTO formatoDTO = new FormatoDTO();

        formatoDTO.setId( entity.getId() );
        formatoDTO.setNombre( entity.getNombre() );

        return formatoDTO;
    }

    @Override
    public Formato dtoToEntity(FormatoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Formato formato = new Formato();

        formato.setId( dto.getId() );
        formato.setNombre( dto.getNombre() );

        return formato;
    }

    @Override
    public List<FormatoDTO> entityListToDtoList(List<Formato> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Each element goes through entityToDto in order, so a null element comes out as null and
        // the result always has the input's size.
        List<FormatoDTO> list = new ArrayList<FormatoDTO>( entityList.size() );
        for ( Formato formato : entityList ) {
            list.add( entityToDto( formato ) );
        }

        return list;
    }

    @Override
    public List<Formato> dtoListToEntityList(List<FormatoDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<Formato> list = new ArrayList<Formato>( dtoList.size() );
        for ( FormatoDTO formatoDTO : dtoList ) {
            list.add( dtoToEntity( formatoDTO ) );
        }

        return list;
    }
}
