/*
 * Implements the RelacionExpediente mapper as explicit field copies, with four injected mappers
 * handling the nested persons, the catalog value and the place and offence relation lists.
 * dtoToEntity converts everything, including both persons and the relation type. entityToDto
 * copies only audit fields, ids, status and the two relation lists, as the interface's ignore
 * rules require. The list methods loop over the single-item methods, so their null handling
 * carries over element by element.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.relaciones.RelacionDelitoExpedienteDTO;
import com.drarenor.seaged.dtos.relaciones.RelacionLugarExpedienteDTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionDelitoExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionLugarExpediente;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.detalles.PersonaExpedienteMapperService;
import com.drarenor.seaged.mappers.relaciones.RelacionDelitoExpedienteMapperService;
import com.drarenor.seaged.mappers.relaciones.RelacionLugarExpedienteMapperService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RelacionExpedienteBasicoMapperServiceImpl implements RelacionExpedienteBasicoMapperService {

    /**
     * Used only by dtoToEntity, to turn both the main and the related PersonaExpediente DTOs into
     * entities.
     */
    @Autowired
    private PersonaExpedienteMapperService personaExpedienteMapperService;

    /**
     * Used only when building an entity, to convert the relation type DTO into a CatalogoValor.
     */
    @Autowired
    private CatalogoValorMapperService catalogoValorMapperService;

    /**
     * The offence and place list mappers are used in both directions, and their results are set
     * only when non-null.
     */
    @Autowired
    private RelacionDelitoExpedienteMapperService relacionDelitoExpedienteMapperService;

    @Autowired
    private RelacionLugarExpedienteMapperService relacionLugarExpedienteMapperService;

    @Override
    public RelacionExpediente dtoToEntity(RelacionExpedienteDTO dto) {
        // A null DTO maps to null rather than to an empty entity, so callers must handle a null
        // result.
        if (dto == null) {
            return null;
        }

        RelacionExpediente relacionExpediente = new RelacionExpediente();

        relacionExpediente.setCreated(dto.getCreated());
        relacionExpediente.setUpdated(dto.getUpdated());
        relacionExpediente.setCreatedBy(dto.getCreatedBy());
        relacionExpediente.setUpdatedBy(dto.getUpdatedBy());
        relacionExpediente.setActivo(dto.getActivo());
        relacionExpediente.setId(dto.getId());
        relacionExpediente.setIdExpediente(dto.getIdExpediente());
        // Both persons go through the same mapper, and a null person DTO is passed straight to it,
        // so what a missing person becomes depends on that mapper.
        relacionExpediente.setPersona(personaExpedienteMapperService.dtoToEntity(dto.getPersona()));
        relacionExpediente.setPersonaRelacionada(personaExpedienteMapperService.dtoToEntity(
                dto.getPersonaRelacionada()
         ));
        relacionExpediente.setTipoRelacion(
                catalogoValorMapperService.dtoToEntity(
                        dto.getTipoRelacion()
                )
        );
        relacionExpediente.setEstatusJudicial(dto.getEstatusJudicial());
        relacionExpediente.setSubEstatus(dto.getSubEstatus());
        List<RelacionLugarExpediente> list2 = relacionLugarExpedienteMapperService.dtoListToEntityList(
                dto.getRelacionLugarExpediente()
         );
        // The setter runs only for a non-null result, so a null list from the nested mapper leaves
        // the list a new RelacionExpediente starts with, instead of forcing null.
        if ( list2 != null ) {
            relacionExpediente.setRelacionLugarExpediente( list2 );
        }
        List<RelacionDelitoExpediente> list3 = relacionDelitoExpedienteMapperService.dtoListToEntityList(
                dto.getRelacionDelitoExpediente()
         );
        if ( list3 != null ) {
            relacionExpediente.setRelacionDelitoExpediente( list3 );
        }

        return relacionExpediente;
    }

    /**
     * Maps each element with entityToDto, keeping size and order. A null list gives null, an empty
     * list gives a new empty list, and a null element becomes a null entry.
     */
    @Override
    public List<RelacionExpedienteDTO> entityListToDtoList(List<RelacionExpediente> entity) {
        if ( entity == null ) {
            return null;
        }

        List<RelacionExpedienteDTO> list = new ArrayList<RelacionExpedienteDTO>();
        for ( RelacionExpediente relacionExpediente : entity ) {
            list.add( entityToDto( relacionExpediente ) );
        }

        return list;
    }

    /**
     * Mirrors entityListToDtoList, using dtoToEntity for each element, with the same null, empty
     * and order behaviour.
     */
    @Override
    public List<RelacionExpediente> dtoListToEntityList(List<RelacionExpedienteDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<RelacionExpediente> list = new ArrayList<RelacionExpediente>();
        for ( RelacionExpedienteDTO relacionExpedienteDTO : dto ) {
            list.add( dtoToEntity( relacionExpedienteDTO ) );
        }

        return list;
    }

    @Override
    public RelacionExpedienteDTO entityToDto(RelacionExpediente entity) {
        if (entity == null) {
            return null;
        }

        // No persona, personaRelacionada or tipoRelacion is set on the DTO here, matching the
        // ignore mappings on the interface.
        RelacionExpedienteDTO relacionExpedienteDTO = new RelacionExpedienteDTO();
        relacionExpedienteDTO.setCreated( entity.getCreated() );
        relacionExpedienteDTO.setUpdated( entity.getUpdated() );
        relacionExpedienteDTO.setCreatedBy( entity.getCreatedBy() );
        relacionExpedienteDTO.setUpdatedBy( entity.getUpdatedBy() );
        relacionExpedienteDTO.setActivo( entity.getActivo() );
        relacionExpedienteDTO.setId( entity.getId() );
        relacionExpedienteDTO.setIdExpediente( entity.getIdExpediente() );

        List<RelacionDelitoExpedienteDTO> list = relacionDelitoExpedienteMapperService.entityListToDtoList(
                entity.getRelacionDelitoExpediente()
        );
        if ( list != null ) {
            relacionExpedienteDTO.setRelacionDelitoExpediente( list );
        }

        List<RelacionLugarExpedienteDTO> list1 = relacionLugarExpedienteMapperService.entityListToDtoList(
                entity.getRelacionLugarExpediente()
         );
        if ( list1 != null ) {
            relacionExpedienteDTO.setRelacionLugarExpediente( list1 );
        }
        relacionExpedienteDTO.setEstatusJudicial( entity.getEstatusJudicial() );
        relacionExpedienteDTO.setSubEstatus( entity.getSubEstatus() );
        return relacionExpedienteDTO;
    }

}
