/*
 * Copies the subject id between Sujeto and SujetoDTO, with no helper mappers. The list methods map
 * each element through the single-object methods, in order. PersonaMapperServiceImpl and
 * PersonalidadMapperServiceImpl both call this class for their nested sujeto.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.SujetoDTO;
import mx.gob.gartalin.entities.Sujeto;

import org.springframework.stereotype.Component;

/**
 * Copies the subject id both ways; the fisica and moral data of the DTO are not part of the
 * entity.
 */
@Component
public class SujetoMapperServiceImpl implements SujetoMapperService {

    @Override
    public SujetoDTO entityToDto(Sujeto entity) {
        if ( entity == null ) {
            return null;
        }

        SujetoDTO sujetoDTO = new SujetoDTO();

        // A round trip keeps only the id. An entity with id 5 gives a DTO with id 5, and mapping
        // that DTO back gives a new entity with id 5 and nothing else set.
        sujetoDTO.setSujetoID( entity.getSujetoID() );

        return sujetoDTO;
    }

    @Override
    public Sujeto dtoToEntity(SujetoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Sujeto sujeto = new Sujeto();

        sujeto.setSujetoID( dto.getSujetoID() );

        return sujeto;
    }

    @Override
    public List<SujetoDTO> entityListToDtoList(List<Sujeto> entity) {
        if ( entity == null ) {
            return null;
        }

        List<SujetoDTO> list = new ArrayList<SujetoDTO>();
        for ( Sujeto sujeto : entity ) {
            list.add( entityToDto( sujeto ) );
        }

        return list;
    }

    @Override
    public List<Sujeto> dtoListToEntityList(List<SujetoDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Sujeto> list = new ArrayList<Sujeto>();
        for ( SujetoDTO sujetoDTO : dto ) {
            list.add( dtoToEntity( sujetoDTO ) );
        }

        return list;
    }
}
