/*
 * Copies a login credential between its persistence entity and its transfer object, field by
 * field, as a stateless Spring bean. The single-item methods return null for null input. The list
 * methods build a new list by running each element through the single-item method in order.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.CredencialDTO;
import mx.gob.gartalin.entities.Credencial;

import org.springframework.stereotype.Component;

@Component
public class CredencialMapperServiceImpl implements CredencialMapperService{
    @Override
    public CredencialDTO entityToDto(Credencial entity) {
        if ( entity == null ) {
            return null;
        }

        CredencialDTO credencialDTO = new CredencialDTO();

        // The password is copied as is in both directions; no hashing or masking happens in this
        // mapper.
        credencialDTO.setCredencialID( entity.getCredencialID() );
        credencialDTO.setDesactivado( entity.getDesactivado() );
        credencialDTO.setLogin( entity.getLogin() );
        credencialDTO.setPassword( entity.getPassword() );

        return credencialDTO;
    }

    @Override
    public Credencial dtoToEntity(CredencialDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Credencial credencial = new Credencial();

        // The id is only set when present, so a DTO without an id leaves the entity's own default
        // in place.
        if ( dto.getCredencialID() != null ) {
            credencial.setCredencialID( dto.getCredencialID() );
        }
        credencial.setDesactivado( dto.isDesactivado() );
        credencial.setLogin( dto.getLogin() );
        credencial.setPassword( dto.getPassword() );

        return credencial;
    }

    @Override
    public List<CredencialDTO> entityListToDtoList(List<Credencial> entity) {
        if ( entity == null ) {
            return null;
        }

        List<CredencialDTO> list = new ArrayList<CredencialDTO>();
        // A null element yields a null entry, keeping the output the same size and order as the
        // input.
        for ( Credencial credencial : entity ) {
            list.add( entityToDto( credencial ) );
        }

        return list;
    }

    @Override
    public List<Credencial> dtoListToEntityList(List<CredencialDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Credencial> list = new ArrayList<Credencial>();
        for ( CredencialDTO credencialDTO : dto ) {
            list.add( dtoToEntity( credencialDTO ) );
        }

        return list;
    }
}
