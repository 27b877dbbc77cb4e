/*
 * Converts CatlagosCondicionUMECASIO entities to CatlagosCondicionIOUMECASDTO objects and back,
 * copying just two values, stjValor and umecasValor, and applying the single-object conversion to
 * each element when given a list.
 */
package mx.gob.qualario.stj.mappers.io;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.entities.io.CatlagosCondicionUMECASIO;
import mx.gob.qualario.stj.io.dtos.CatlagosCondicionIOUMECASDTO;

import org.springframework.stereotype.Component;

@Component
public class CatlagosCondicionIOUMECASMapperServiceImpl implements CatlagosCondicionIOUMECASMapperService {

    /**
     * Both values are copied unchanged in each direction, so entityToDto followed by dtoToEntity
     * yields an object with the same stjValor and umecasValor.
     */
    @Override
    public CatlagosCondicionIOUMECASDTO entityToDto(CatlagosCondicionUMECASIO entity) {
        // A null input returns null, which also lets the list methods pass null elements through.
        if ( entity == null ) {
            return null;
        }

        CatlagosCondicionIOUMECASDTO catlagosCondicionIOUMECASDTO = new CatlagosCondicionIOUMECASDTO();

        catlagosCondicionIOUMECASDTO.setStjValor( entity.getStjValor() );
        catlagosCondicionIOUMECASDTO.setUmecasValor( entity.getUmecasValor() );

        return catlagosCondicionIOUMECASDTO;
    }

    @Override
    public CatlagosCondicionUMECASIO dtoToEntity(CatlagosCondicionIOUMECASDTO dto) {
        if ( dto == null ) {
            return null;
        }

        CatlagosCondicionUMECASIO catlagosCondicionUMECASIO = new CatlagosCondicionUMECASIO();

        catlagosCondicionUMECASIO.setStjValor( dto.getStjValor() );
        catlagosCondicionUMECASIO.setUmecasValor( dto.getUmecasValor() );

        return catlagosCondicionUMECASIO;
    }

    @Override
    public List<CatlagosCondicionIOUMECASDTO> entityListToDtoList(List<CatlagosCondicionUMECASIO> entity) {
        // Null input gives null output; otherwise a new list of equal size is returned, e.g. two
        // entities produce two DTOs in the same order.
        if ( entity == null ) {
            return null;
        }

        List<CatlagosCondicionIOUMECASDTO> list = new ArrayList<CatlagosCondicionIOUMECASDTO>();
        for ( CatlagosCondicionUMECASIO catlagosCondicionUMECASIO : entity ) {
            list.add( entityToDto( catlagosCondicionUMECASIO ) );
        }

        return list;
    }

    @Override
    public List<CatlagosCondicionUMECASIO> dtoListToEntityList(List<CatlagosCondicionIOUMECASDTO> dto) {
        // An empty DTO list yields an empty entity list rather than null.
        if ( dto == null ) {
            return null;
        }

        List<CatlagosCondicionUMECASIO> list = new ArrayList<CatlagosCondicionUMECASIO>();
        for ( CatlagosCondicionIOUMECASDTO catlagosCondicionIOUMECASDTO : dto ) {
            list.add( dtoToEntity( catlagosCondicionIOUMECASDTO ) );
        }

        return list;
    }
}
