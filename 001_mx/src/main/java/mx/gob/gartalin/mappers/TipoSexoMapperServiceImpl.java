/*
 * Converts TipoSexo entities to TipoSexoDTO objects and back, singly or in lists, as the Spring
 * implementation of TipoSexoMapperService, with the list methods passing each element to the
 * single-object methods.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.TipoSexoDTO;
import mx.gob.gartalin.entities.TipoSexo;

import org.springframework.stereotype.Component;

@Component
public class TipoSexoMapperServiceImpl implements TipoSexoMapperService{
    @Override
    public TipoSexoDTO entityToDto(TipoSexo entity) {
        if ( entity == null ) {
            return null;
        }

        TipoSexoDTO tipoSexoDTO = new TipoSexoDTO();

        // The entity ID is widened to int for the DTO; nombre is the only other field carried.
        tipoSexoDTO.setTipoSexoID( (int) entity.getTipoSexoID() );
        tipoSexoDTO.setNombre( entity.getNombre() );

        return tipoSexoDTO;
    }

    @Override
    public TipoSexo dtoToEntity(TipoSexoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        TipoSexo tipoSexo = new TipoSexo();
        // A null DTO ID skips the setter; otherwise shortValue narrows it, so 32768 becomes
        // -32768.
        if ( dto.getTipoSexoID() != null ) {
            tipoSexo.setTipoSexoID( dto.getTipoSexoID().shortValue() );
        }
        tipoSexo.setNombre( dto.getNombre() );

        return tipoSexo;
    }

    @Override
    public List<TipoSexoDTO> entityListToDtoList(List<TipoSexo> entities) {
        if ( entities == null ) {
            return null;
        }

        // Returns a new list with one entry per input element, null for null elements; a null
        // input list returns null.
        List<TipoSexoDTO> list = new ArrayList<TipoSexoDTO>();
        for ( TipoSexo tipoSexo : entities ) {
            list.add( entityToDto( tipoSexo ) );
        }

        return list;
    }

    @Override
    public List<TipoSexo> dtoListToEntityList(List<TipoSexoDTO> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<TipoSexo> list = new ArrayList<TipoSexo>();
        for ( TipoSexoDTO tipoSexoDTO : dtos ) {
            list.add( dtoToEntity( tipoSexoDTO ) );
        }

        return list;
    }
}
