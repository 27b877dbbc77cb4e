/*
 * Builds Expediente entities from ExpedienteDTO objects and the reverse, copying scalar fields by
 * hand. The two directions differ: dtoToEntity also converts the asignacion and personasExpediente
 * lists through the injected AsignacionMapperService and PersonaExpedienteMapperService, while
 * entityToDto leaves both lists out, as the interface's ignore mappings ask. An entity turned into
 * a DTO and back therefore loses its assignments and persons. The list methods apply the
 * single-item methods element by element, and null input yields null.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;
import com.drarenor.seaged.entities.asignaciones.Asignacion;
import com.drarenor.seaged.entities.detalles.Expediente;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;
import com.drarenor.seaged.mappers.detalles.AsignacionMapperService;
import com.drarenor.seaged.mappers.detalles.PersonaExpedienteMapperService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ExpedienteBasicoMapperServiceImpl implements ExpedienteBasicoMapperService {

    /**
     * Used only by dtoToEntity, to turn the DTO's asignacion list into entities.
     */
    @Autowired
    private AsignacionMapperService asignacionMapperService;

    /**
     * Used only by dtoToEntity, for the personasExpediente list.
     */
    @Autowired
    private PersonaExpedienteMapperService personaExpedienteMapperService;

    @Override
    public Expediente dtoToEntity(ExpedienteDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Expediente expediente = new Expediente();

        expediente.setCreated( dto.getCreated() );
        expediente.setUpdated( dto.getUpdated() );
        expediente.setCreatedBy( dto.getCreatedBy() );
        expediente.setUpdatedBy( dto.getUpdatedBy() );
        expediente.setActivo( dto.getActivo() );
        expediente.setId( dto.getId() );
        expediente.setTitulo( dto.getTitulo() );
        expediente.setDescripcion( dto.getDescripcion() );
        expediente.setFolioInterno( dto.getFolioInterno() );
        expediente.setFolioExterno( dto.getFolioExterno() );
        expediente.setPathEcm( dto.getPathEcm() );
        expediente.setFechaAtencion( dto.getFechaAtencion() );
        expediente.setHoraAtencion( dto.getHoraAtencion() );
        // The setter runs only when the list mapper returns a list; when it returns null, the
        // entity keeps whatever asignacion its constructor gave it.
        List<Asignacion> list = asignacionMapperService.dtoListToEntityList( dto.getAsignacion() );
        if ( list != null ) {
            expediente.setAsignacion( list );
        }
        expediente.setEstatus( dto.getEstatus() );
        // Same guard for personasExpediente, so a null result from the mapper never overwrites the
        // entity's default.
        List<PersonaExpediente> list1 = personaExpedienteMapperService.dtoListToEntityList( dto.getPersonasExpediente() );
        if ( list1 != null ) {
            expediente.setPersonasExpediente( list1 );
        }
        expediente.setEstatus_transferir( dto.getEstatus_transferir() );

        return expediente;
    }

    @Override
    public List<ExpedienteDTO> entityListToDtoList(List<Expediente> entity) {
        if ( entity == null ) {
            return null;
        }

        // Example: two entities give a new two-element list of DTOs, neither carrying asignacion
        // or personasExpediente.
        List<ExpedienteDTO> list = new ArrayList<ExpedienteDTO>();
        for ( Expediente expediente : entity ) {
            list.add( entityToDto( expediente ) );
        }

        return list;
    }

    /**
     * Each DTO goes through dtoToEntity, so unlike the entity-to-DTO list, these entities do
     * receive their nested lists.
     */
    @Override
    public List<Expediente> dtoListToEntityList(List<ExpedienteDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Expediente> list = new ArrayList<Expediente>();
        for ( ExpedienteDTO expedienteDTO : dto ) {
            list.add( dtoToEntity( expedienteDTO ) );
        }

        return list;
    }

    /**
     * Copies only the entity's own fields; asignacion and personasExpediente are never read here,
     * so the result carries none of them.
     */
    @Override
    public ExpedienteDTO entityToDto(Expediente entity) {
        if ( entity == null ) {
            return null;
        }

        ExpedienteDTO expedienteDTO = new ExpedienteDTO();

        expedienteDTO.setCreated( entity.getCreated() );
        expedienteDTO.setUpdated( entity.getUpdated() );
        expedienteDTO.setCreatedBy( entity.getCreatedBy() );
        expedienteDTO.setUpdatedBy( entity.getUpdatedBy() );
        expedienteDTO.setActivo( entity.getActivo() );
        expedienteDTO.setId( entity.getId() );
        expedienteDTO.setTitulo( entity.getTitulo() );
        expedienteDTO.setDescripcion( entity.getDescripcion() );
        expedienteDTO.setFolioInterno( entity.getFolioInterno() );
        expedienteDTO.setFolioExterno( entity.getFolioExterno() );
        expedienteDTO.setPathEcm( entity.getPathEcm() );
        expedienteDTO.setFechaAtencion( entity.getFechaAtencion() );
        expedienteDTO.setHoraAtencion( entity.getHoraAtencion() );
        expedienteDTO.setEstatus( entity.getEstatus() );
        expedienteDTO.setEstatus_transferir( entity.getEstatus_transferir() );

        return expedienteDTO;
    }
}
