/*
 * Copies only the court id between OrganoJurisdiccional and its DTO, with no other mapper
 * involved. The list methods reuse the single-object methods, one element at a time.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.OrganoJurisdiccionalDTO;
import mx.gob.gartalin.entities.OrganoJurisdiccional;

import org.springframework.stereotype.Component;

/**
 * Copies the court id both ways; a null input gives null and list methods keep order.
 */
@Component
public class OrganoJurisdiccionalMapperServiceImpl implements OrganoJurisdiccionalMapperService {

    @Override
    public OrganoJurisdiccionalDTO entityToDto(OrganoJurisdiccional entity) {
        if ( entity == null ) {
            return null;
        }

        OrganoJurisdiccionalDTO organoJurisdiccionalDTO = new OrganoJurisdiccionalDTO();

        // The id is the only value set, so every other field of the new DTO keeps what its no-arg
        // constructor gives it.
        organoJurisdiccionalDTO.setOrganoJurisdiccionalID( entity.getOrganoJurisdiccionalID() );

        return organoJurisdiccionalDTO;
    }

    @Override
    public OrganoJurisdiccional dtoToEntity(OrganoJurisdiccionalDTO dto) {
        if ( dto == null ) {
            return null;
        }

        OrganoJurisdiccional organoJurisdiccional = new OrganoJurisdiccional();

        // The same holds the other way: the new entity gets the id and no other court data.
        organoJurisdiccional.setOrganoJurisdiccionalID( dto.getOrganoJurisdiccionalID() );

        return organoJurisdiccional;
    }

    @Override
    public List<OrganoJurisdiccionalDTO> entityListToDtoList(List<OrganoJurisdiccional> entity) {
        if ( entity == null ) {
            return null;
        }

        List<OrganoJurisdiccionalDTO> list = new ArrayList<OrganoJurisdiccionalDTO>();
        // Each element, null included, gives one output item, so [a, null, b] becomes [dtoA, null,
        // dtoB]; an empty list gives a new empty list.
        for ( OrganoJurisdiccional organoJurisdiccional : entity ) {
            list.add( entityToDto( organoJurisdiccional ) );
        }

        return list;
    }

    @Override
    public List<OrganoJurisdiccional> dtoListToEntityList(List<OrganoJurisdiccionalDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<OrganoJurisdiccional> list = new ArrayList<OrganoJurisdiccional>();
        // The input list is only read; each call returns a fresh ArrayList in input order.
        for ( OrganoJurisdiccionalDTO organoJurisdiccionalDTO : dto ) {
            list.add( dtoToEntity( organoJurisdiccionalDTO ) );
        }

        return list;
    }
}
