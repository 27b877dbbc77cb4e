/*
 * Copies ArbolGartalin entities to DTOs and back one property at a time, and adds list versions
 * that loop over the single-item methods. Every field is a flat value, including id, idRelacion
 * and idDiligencia, so no nested mapping or injected collaborator is needed.
 */
package mx.gob.qualario.stj.mappers.detalles;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.ArbolGartalinDTO;
import mx.gob.qualario.stj.entities.ArbolGartalin;

import org.springframework.stereotype.Component;

@Component
public class ArbolGartalinMapperServiceImpl implements ArbolGartalinMapperService {

	/**
	 * A null entity gives null. Otherwise a new DTO receives created, updated, createdBy,
	 * updatedBy, id, idRelacion, idDiligencia, descripcion and titulo unchanged.
	 */
	@Override
    public ArbolGartalinDTO entityToDto(ArbolGartalin entity) {
        if ( entity == null ) {
            return null;
        }

        ArbolGartalinDTO arbolGartalinDTO = new ArbolGartalinDTO();

        arbolGartalinDTO.setCreated( entity.getCreated() );
        arbolGartalinDTO.setUpdated( entity.getUpdated() );
        arbolGartalinDTO.setCreatedBy( entity.getCreatedBy() );
        arbolGartalinDTO.setUpdatedBy( entity.getUpdatedBy() );
        arbolGartalinDTO.setId( entity.getId() );
        arbolGartalinDTO.setIdRelacion( entity.getIdRelacion() );
        arbolGartalinDTO.setIdDiligencia( entity.getIdDiligencia() );
        arbolGartalinDTO.setDescripcion( entity.getDescripcion() );
        arbolGartalinDTO.setTitulo( entity.getTitulo() );

        return arbolGartalinDTO;
    }

    /**
     * Exact mirror of entityToDto over the same nine fields; a field must be added to both methods
     * for a round trip to keep it.
     */
    @Override
    public ArbolGartalin dtoToEntity(ArbolGartalinDTO dto) {
        if ( dto == null ) {
            return null;
        }

        ArbolGartalin arbolGartalin = new ArbolGartalin();

        arbolGartalin.setCreated( dto.getCreated() );
        arbolGartalin.setUpdated( dto.getUpdated() );
        arbolGartalin.setCreatedBy( dto.getCreatedBy() );
        arbolGartalin.setUpdatedBy( dto.getUpdatedBy() );
        arbolGartalin.setId( dto.getId() );
        arbolGartalin.setIdRelacion( dto.getIdRelacion() );
        arbolGartalin.setIdDiligencia( dto.getIdDiligencia() );
        arbolGartalin.setDescripcion( dto.getDescripcion() );
        arbolGartalin.setTitulo( dto.getTitulo() );

        return arbolGartalin;
    }

    /**
     * A null list gives null and an empty list gives an empty one; order and null elements carry
     * through entityToDto.
     */
    @Override
    public List<ArbolGartalinDTO> entityListToDtoList(List<ArbolGartalin> entity) {
        if ( entity == null ) {
            return null;
        }

        List<ArbolGartalinDTO> list = new ArrayList<ArbolGartalinDTO>();
        for ( ArbolGartalin arbolGartalin : entity ) {
            list.add( entityToDto( arbolGartalin ) );
        }

        return list;
    }

    /**
     * Same loop for DTOs, going through dtoToEntity.
     */
    @Override
    public List<ArbolGartalin> dtoListToEntityList(List<ArbolGartalinDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<ArbolGartalin> list = new ArrayList<ArbolGartalin>();
        for ( ArbolGartalinDTO arbolGartalinDTO : dto ) {
            list.add( dtoToEntity( arbolGartalinDTO ) );
        }

        return list;
    }
}
