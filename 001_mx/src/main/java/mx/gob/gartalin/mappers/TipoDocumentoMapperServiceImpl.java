/*
 * Converts TipoDocumento entities to and from TipoDocumentoDTO objects, singly or as lists, as a
 * Spring component implementing TipoDocumentoMapperService. Each list method loops over its input
 * and hands every element to the single-object method, so the null handling and field rules live
 * only in entityToDto and dtoToEntity.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.TipoDocumentoDTO;
import mx.gob.gartalin.entities.TipoDocumento;

import org.springframework.stereotype.Component;

@Component
public class TipoDocumentoMapperServiceImpl implements TipoDocumentoMapperService{
    @Override
    public TipoDocumentoDTO entityToDto(TipoDocumento entity) {
        if ( entity == null ) {
            return null;
        }

        TipoDocumentoDTO tipoDocumentoDTO = new TipoDocumentoDTO();

        // The ID is widened to int; the other three fields are copied as they are.
        tipoDocumentoDTO.setTipoDocumentoID( (int) entity.getTipoDocumentoID() );
        tipoDocumentoDTO.setConsecutivo( entity.getConsecutivo() );
        tipoDocumentoDTO.setNombre( entity.getNombre() );
        tipoDocumentoDTO.setRecurso( entity.getRecurso() );

        return tipoDocumentoDTO;
    }

    @Override
    public TipoDocumento dtoToEntity(TipoDocumentoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        TipoDocumento tipoDocumento = new TipoDocumento();
        // A null DTO ID leaves the entity's ID untouched; otherwise shortValue keeps only the low
        // 16 bits, so 70000 becomes 4464.
        if ( dto.getTipoDocumentoID() != null ) {
            tipoDocumento.setTipoDocumentoID( dto.getTipoDocumentoID().shortValue() );
        }
        tipoDocumento.setConsecutivo( dto.isConsecutivo() );
        tipoDocumento.setNombre( dto.getNombre() );
        tipoDocumento.setRecurso( dto.isRecurso() );

        return tipoDocumento;
    }

    @Override
    public List<TipoDocumentoDTO> entityListToDtoList(List<TipoDocumento> entity) {
        if ( entity == null ) {
            return null;
        }

        // A null list gives null, an empty list gives an empty ArrayList, and a null element gives
        // a null entry, with input order kept.
        List<TipoDocumentoDTO> list = new ArrayList<TipoDocumentoDTO>();
        for ( TipoDocumento tipoDocumento : entity ) {
            list.add( entityToDto( tipoDocumento ) );
        }

        return list;
    }

    @Override
    public List<TipoDocumento> dtoListToEntityList(List<TipoDocumentoDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<TipoDocumento> list = new ArrayList<TipoDocumento>();
        for ( TipoDocumentoDTO tipoDocumentoDTO : dto ) {
            list.add( dtoToEntity( tipoDocumentoDTO ) );
        }

        return list;
    }
}
