/*
 * Converts natural persons between entity and DTO. The id and both surnames are copied directly.
 * The nested person and sex type go through the injected Persona and TipoSexo mappers. The list
 * methods call the single-object methods for each element, so every conversion goes through those
 * two helpers.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.FisicaDTO;
import mx.gob.gartalin.entities.Fisica;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Converts between Fisica and its DTO, delegating persona and tipoSexo to their own mappers.
 */
@Component
public class FisicaMapperServiceImpl implements FisicaMapperService {

    /**
     * Both mapper fields are injected by Spring, and each conversion of a non-null object uses
     * both of them.
     */
    @Autowired
    private PersonaMapperService personaMapperService;

    @Autowired
    private TipoSexoMapperService tipoSexoMapperService;

    /**
     * A null entity gives null. Otherwise the surnames are copied as they are, and the person and
     * sex type are rebuilt by their mappers.
     */
    @Override
    public FisicaDTO entityToDto(Fisica entity) {
        if ( entity == null ) {
            return null;
        }

        FisicaDTO fisicaDTO = new FisicaDTO();

        fisicaDTO.setFisicaID( entity.getFisicaID() );
        fisicaDTO.setPersona( personaMapperService.entityToDto( entity.getPersona() ) );
        fisicaDTO.setApPaterno( entity.getApPaterno() );
        fisicaDTO.setApMaterno( entity.getApMaterno() );
        // If the entity has no sex type, the result is whatever TipoSexoMapperService returns for
        // null.
        fisicaDTO.setTipoSexo( tipoSexoMapperService.entityToDto( entity.getTipoSexo() ) );

        return fisicaDTO;
    }

    /**
     * Mirror of entityToDto. The persona and tipoSexo objects on the new entity come from the
     * helper mappers.
     */
    @Override
    public Fisica dtoToEntity(FisicaDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Fisica fisica = new Fisica();

        fisica.setFisicaID( dto.getFisicaID() );
        fisica.setPersona( personaMapperService.dtoToEntity( dto.getPersona() ) );
        fisica.setApPaterno( dto.getApPaterno() );
        fisica.setApMaterno( dto.getApMaterno() );
        fisica.setTipoSexo( tipoSexoMapperService.dtoToEntity( dto.getTipoSexo() ) );

        return fisica;
    }

    /**
     * A null list gives null and an empty list gives a new empty list; three persons give three
     * DTOs in the same order.
     */
    @Override
    public List<FisicaDTO> entityListToDtoList(List<Fisica> entity) {
        if ( entity == null ) {
            return null;
        }

        List<FisicaDTO> list = new ArrayList<FisicaDTO>();
        for ( Fisica fisica : entity ) {
            list.add( entityToDto( fisica ) );
        }

        return list;
    }

    @Override
    public List<Fisica> dtoListToEntityList(List<FisicaDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Fisica> list = new ArrayList<Fisica>();
        for ( FisicaDTO fisicaDTO : dto ) {
            list.add( dtoToEntity( fisicaDTO ) );
        }

        return list;
    }
}
