/*
 * Maps Sentenciado entities to SentenciadoDTO and back by copying seven flat fields both ways: the
 * four audit fields, carpetaEjecucion, nombre and fechaLibertad. Any other field of the target
 * stays as a new instance has it. The list methods call the single-item conversions for each
 * element.
 */
package mx.gob.qualario.stj.mappers.detalles;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.SentenciadoDTO;
import mx.gob.qualario.stj.entities.Sentenciado;

import org.springframework.stereotype.Component;

@Component
public class SentenciadoMapperServiceImpl implements SentenciadoMapperService {

    @Override
    public SentenciadoDTO entityToDto(Sentenciado entity) {
        // Null in gives null out, so a null element in a list becomes a null entry rather than
        // being skipped.
        if ( entity == null ) {
            return null;
        }

        SentenciadoDTO sentenciadoDTO = new SentenciadoDTO();

        sentenciadoDTO.setCreated( entity.getCreated() );
        sentenciadoDTO.setUpdated( entity.getUpdated() );
        sentenciadoDTO.setCreatedBy( entity.getCreatedBy() );
        sentenciadoDTO.setUpdatedBy( entity.getUpdatedBy() );
        sentenciadoDTO.setCarpetaEjecucion( entity.getCarpetaEjecucion() );
        sentenciadoDTO.setNombre( entity.getNombre() );
        sentenciadoDTO.setFechaLibertad( entity.getFechaLibertad() );

        return sentenciadoDTO;
    }

    @Override
    public Sentenciado dtoToEntity(SentenciadoDTO dto) {
        // A new Sentenciado is created on each call, and null DTO fields are copied as null rather
        // than skipped.
        if ( dto == null ) {
            return null;
        }

        Sentenciado sentenciado = new Sentenciado();

        sentenciado.setCreated( dto.getCreated() );
        sentenciado.setUpdated( dto.getUpdated() );
        sentenciado.setCreatedBy( dto.getCreatedBy() );
        sentenciado.setUpdatedBy( dto.getUpdatedBy() );
        sentenciado.setCarpetaEjecucion( dto.getCarpetaEjecucion() );
        sentenciado.setNombre( dto.getNombre() );
        sentenciado.setFechaLibertad( dto.getFechaLibertad() );

        return sentenciado;
    }

    /**
     * A null list yields null; otherwise a new list of the same size and order is returned, empty
     * for empty input.
     */
    @Override
    public List<SentenciadoDTO> entityListToDtoList(List<Sentenciado> entity) {
        if ( entity == null ) {
            return null;
        }

        List<SentenciadoDTO> list = new ArrayList<SentenciadoDTO>();
        for ( Sentenciado sentenciado : entity ) {
            list.add( entityToDto( sentenciado ) );
        }

        return list;
    }

    /**
     * Mirrors entityListToDtoList, using dtoToEntity on each element.
     */
    @Override
    public List<Sentenciado> dtoListToEntityList(List<SentenciadoDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Sentenciado> list = new ArrayList<Sentenciado>();
        for ( SentenciadoDTO sentenciadoDTO : dto ) {
            list.add( dtoToEntity( sentenciadoDTO ) );
        }

        return list;
    }
}
