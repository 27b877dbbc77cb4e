/*
 * Spring bean converting format–screen links between FormatoPantalla and FormatoPantallaDTO. The
 * link's own id is copied, while its format and screen are converted by the injected
 * FormatoMapperService and PantallaMapperService, so nested data flows through those beans in both
 * directions.
 */
package com.drarenor.seaged.mappers.configuraciones;

import com.drarenor.seaged.dtos.configuraciones_dtos.FormatoPantallaDTO;
import com.drarenor.seaged.entities.configuraciones.FormatoPantalla;
import com.drarenor.seaged.mappers.catalogos.FormatoMapperService;
import com.drarenor.seaged.mappers.catalogos.PantallaMapperService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of FormatoPantallaMapperService; the format and the screen go through
 * their own mappers.
 */
@Component
public class FormatoPantallaMapperServiceImpl implements FormatoPantallaMapperService {

    /**
     * Both mappers are filled by Spring field injection. An instance made with new would throw
     * NullPointerException on the first non-null argument, because the null check runs before
     * either mapper is used.
     */
    @Autowired
    private FormatoMapperService formatoMapperService;

    @Autowired
    private PantallaMapperService pantallaMapperService;

    @Override
    public FormatoPantallaDTO entityToDto(FormatoPantalla entity) {
        if ( entity == null ) {
            return null;
        }

        FormatoPantallaDTO formatoPantallaDTO = new FormatoPantallaDTO();

        formatoPantallaDTO.setId( entity.getId() );
        // With the mappers shown, a link whose format is null maps to a null formato, and a
        // present format yields a new FormatoDTO with its id and nombre.
        formatoPantallaDTO.setFormato( formatoMapperService.entityToDto( entity.getFormato() ) );
        formatoPantallaDTO.setPantalla( pantallaMapperService.entityToDto( entity.getPantalla() ) );

        return formatoPantallaDTO;
    }

    @Override
    public FormatoPantalla dtoToEntity(FormatoPantallaDTO dto) {
        if ( dto == null ) {
            return null;
        }

        FormatoPantalla formatoPantalla = new FormatoPantalla();

        formatoPantalla.setId( dto.getId() );
        // With the mappers shown, the nested Formato and Pantalla are new objects holding only the
        // id and nombre taken from the DTOs.
        formatoPantalla.setFormato( formatoMapperService.dtoToEntity( dto.getFormato() ) );
        formatoPantalla.setPantalla( pantallaMapperService.dtoToEntity( dto.getPantalla() ) );

        return formatoPantalla;
    }

    @Override
    public List<FormatoPantallaDTO> entityListToDtoList(List<FormatoPantalla> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Each link goes through entityToDto in order, so its format and screen are converted once
        // per element, and a null element stays null.
        List<FormatoPantallaDTO> list = new ArrayList<FormatoPantallaDTO>( entityList.size() );
        for ( FormatoPantalla formatoPantalla : entityList ) {
            list.add( entityToDto( formatoPantalla ) );
        }

        return list;
    }

    @Override
    public List<FormatoPantalla> dtoListToEntityList(List<FormatoPantallaDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<FormatoPantalla> list = new ArrayList<FormatoPantalla>( dtoList.size() );
        for ( FormatoPantallaDTO formatoPantallaDTO : dtoList ) {
            list.add( dtoToEntity( formatoPantallaDTO ) );
        }

        return list;
    }
}
