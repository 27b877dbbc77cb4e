/*
 * Converts subject-matter catalogue entries between entity and DTO by copying their single id. The
 * single-object methods copy it, and the list methods apply them to each element in order. Spring
 * registers the class as a bean.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.MateriaDTO;
import mx.gob.gartalin.entities.Materia;

import org.springframework.stereotype.Component;

/**
 * Copies the subject-matter id both ways; a null input gives null and list methods keep order.
 */
@Component
public class MateriaMapperServiceImpl implements MateriaMapperService {

    /**
     * A null entity gives null. Otherwise a new DTO carries only the id.
     */
    @Override
    public MateriaDTO entityToDto(Materia entity) {
        if ( entity == null ) {
            return null;
        }

        MateriaDTO materiaDTO = new MateriaDTO();

        materiaDTO.setMateriaID( entity.getMateriaID() );

        return materiaDTO;
    }

    /**
     * Same id copy onto a new entity.
     */
    @Override
    public Materia dtoToEntity(MateriaDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Materia materia = new Materia();

        materia.setMateriaID( dto.getMateriaID() );

        return materia;
    }

    /**
     * A null list gives null, an empty list gives a new empty list, and a null element becomes a
     * null entry.
     */
    @Override
    public List<MateriaDTO> entityListToDtoList(List<Materia> entity) {
        if ( entity == null ) {
            return null;
        }

        List<MateriaDTO> list = new ArrayList<MateriaDTO>();
        for ( Materia materia : entity ) {
            list.add( entityToDto( materia ) );
        }

        return list;
    }

    /**
     * Reverse loop that builds a new list, leaving the caller's list unchanged.
     */
    @Override
    public List<Materia> dtoListToEntityList(List<MateriaDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Materia> list = new ArrayList<Materia>();
        for ( MateriaDTO materiaDTO : dto ) {
            list.add( dtoToEntity( materiaDTO ) );
        }

        return list;
    }
}
