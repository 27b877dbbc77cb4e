/*
 * Converts AgendaSala entities and AgendaSalaDTO objects in both directions, one item at a time or
 * as whole lists. Most values are passed straight to the matching setter. The nested colaboracion
 * goes through the injected ColaboracionStjMapperService in both directions. The nested sala goes
 * through SalaAudienciaMapperService only when building the entity; on the way back the room is
 * rebuilt from numeroSala alone. The list methods just loop over the single-item methods, so any
 * change to per-item rules reaches them too.
 */
package mx.gob.qualario.stj.mappers.detalles;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.AgendaSalaDTO;
import mx.gob.qualario.stj.dtos.SalaAudienciaDTO;
import mx.gob.qualario.stj.entities.AgendaSala;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionStjMapperService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring bean whose two mapper fields are filled by the container; an instance made with new would
 * throw NullPointerException as soon as a non-null item reaches a nested conversion.
 */
@Component
public class AgendaSalaMapperServiceImpl implements AgendaSalaMapperService {
	
	/**
	 * Called only by dtoToEntity; entityToDto never touches it.
	 */
	@Autowired
	private SalaAudienciaMapperService salaAudienciaMapperService;

    /**
     * Used in both directions, and whatever it returns for a null colaboracion is stored
     * unchanged.
     */
    @Autowired
    private ColaboracionStjMapperService colaboracionStjMapperService;
    
    

            /**
             * A null DTO gives null; otherwise a new entity is filled field by field, with no
             * checks or defaults, so a null in the DTO stays null in the entity.
             */
            @Override
    public AgendaSala dtoToEntity(AgendaSalaDTO dto) {
    	 if ( dto == null ) {
	        return null;
	    }

	    AgendaSala agendaSala = new AgendaSala();

	    agendaSala.setCreated( dto.getCreated() );
	    agendaSala.setupdated( dto.getUpdated() );
	    agendaSala.setCreatedBy( dto.getCreatedBy() );
	    agendaSala.setUpdatedBy( dto.getUpdatedBy() );
	    agendaSala.setActivo( dto.getActivo() );
	    agendaSala.setIdAgenda( dto.getIdAgenda() );
	    agendaSala.setNombre( dto.getNombre() );
	    agendaSala.setIdDiligencia( dto.getIdDiligencia() );
	    agendaSala.setFolioInterno( dto.getFolioInterno() );
	    agendaSala.setFechaProgramada( dto.getFechaProgramada() );
	    agendaSala.setFechaInicio( dto.getFechaInicio() );
	    agendaSala.setFechaTermino( dto.getFechaTermino() );
	    agendaSala.setNumeroSala( dto.getNumeroSala() );
	    agendaSala.setTipoAudiencia( dto.getTipoAudiencia() );
	    agendaSala.setEstatus( dto.getEstatus() );
	    agendaSala.setHoraInicio( dto.getHoraInicio() );
	    agendaSala.setHoraFin( dto.getHoraFin() );
	    agendaSala.setIdEstatusAudiencia( dto.getIdEstatusAudiencia() );
	    agendaSala.setHoraProgramada( dto.getHoraProgramada() );
	    // The nested room is handed to its own mapper rather than set directly, because the entity
	    // and DTO hold different types for it.
	    agendaSala.setSalaAudiencia( salaAudienciaMapperService.dtoToEntity( dto.getSalaAudiencia() ) );
	    agendaSala.setIdColaboracion( dto.getIdColaboracion() );
	    agendaSala.setColaboracionStj( colaboracionStjMapperService.dtoToEntity( dto.getColaboracionStj() ) );
	    agendaSala.setAuxiliarAsignado( dto.getAuxiliarAsignado() );
	    agendaSala.setIdExpediente( dto.getIdExpediente() );
	    agendaSala.setJuecesAsignados( dto.getJuecesAsignados() );
	    agendaSala.setDetenido( dto.getDetenido() );
	    agendaSala.setUsernameAuxiliarAsignado( dto.getUsernameAuxiliarAsignado() );
	    agendaSala.setFolioExterno( dto.getFolioExterno() );
	    agendaSala.setNuevaAudiencia(dto.getNuevaAudiencia());
	    agendaSala.setIdNuevaAudiencia(dto.getIdNuevaAudiencia());
	    agendaSala.setFolioJuicioOral(dto.getFolioJuicioOral());
	    agendaSala.setEstatusEtapa(dto.getEstatusEtapa());
	    agendaSala.setIdPublicoPrivado(dto.getIdPublicoPrivado());
	    agendaSala.setJuez(dto.getJuez());
	    agendaSala.setPartidoJudicial(dto.getPartidoJudicial());
	    agendaSala.setmotivoCancelada(dto.getmotivoCancelada());
	    agendaSala.setHoraPausar(dto.getHoraPausar());
	    agendaSala.sethoraReanudar(dto.getHoraReanudar());
	    agendaSala.sethoraTotal(dto.gethoraTotal());


	    return agendaSala;
    }

    /**
     * Runs each entity through entityToDto into a new ArrayList in the same order: a null list
     * gives null, an empty list gives an empty list, and a null element becomes a null entry.
     */
    @Override
    public List<AgendaSalaDTO> entityListToDtoList(List<AgendaSala> entity) {
    	if ( entity == null ) {
            return null;
        }

        List<AgendaSalaDTO> list = new ArrayList<AgendaSalaDTO>();
        for ( AgendaSala agendaSala : entity ) {
            list.add( entityToDto( agendaSala ) );
        }

        return list;
    }

    /**
     * Same loop in the other direction through dtoToEntity, with the same null, empty and
     * null-element results.
     */
    @Override
    public List<AgendaSala> dtoListToEntityList(List<AgendaSalaDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<AgendaSala> list = new ArrayList<AgendaSala>();
        for ( AgendaSalaDTO agendaSalaDTO : dto ) {
            list.add( dtoToEntity( agendaSalaDTO ) );
        }

        return list;
    }

    /**
     * A null entity gives null. The entity's own sala is not read; the DTO's room is built from
     * numeroSala instead.
     */
    @Override
    public AgendaSalaDTO entityToDto(AgendaSala entity) {
        if ( entity == null ) {
            return null;
        }

        AgendaSalaDTO agendaSalaDTO = new AgendaSalaDTO();

        // The room DTO is attached before any check, so the result always has a non-null room,
        // which may carry no id.
        SalaAudienciaDTO salaAudiencia = new SalaAudienciaDTO();
        agendaSalaDTO.setSalaAudiencia(salaAudiencia);
 
        agendaSalaDTO.setIdDiligencia(entity.getIdDiligencia());
        
        agendaSalaDTO.setJuez(entity.getJuez());
        
        // The null check avoids calling shortValue() on null; otherwise the value is narrowed to a
        // short for idSala, so numeroSala 7 gives idSala 7.
        if(entity.getNumeroSala() != null)

        	salaAudiencia.setIdSala(entity.getNumeroSala().shortValue());
        
        
        agendaSalaDTO.setJuecesAsignados(entity.getJuecesAsignados());
        
        agendaSalaDTO.setPartidoJudicial(entity.getPartidoJudicial());
        
        agendaSalaDTO.setCreated( entity.getCreated() );
        agendaSalaDTO.setUpdated( entity.getupdated() );
        agendaSalaDTO.setCreatedBy( entity.getCreatedBy() );
        agendaSalaDTO.setUpdatedBy( entity.getUpdatedBy() );
        agendaSalaDTO.setActivo( entity.getActivo() );
        agendaSalaDTO.setIdAgenda( entity.getIdAgenda() );
        agendaSalaDTO.setNombre( entity.getNombre() );
        agendaSalaDTO.setFolioInterno( entity.getFolioInterno() );
        agendaSalaDTO.setFechaProgramada( entity.getFechaProgramada() );
        agendaSalaDTO.setFechaInicio( entity.getFechaInicio() );
        agendaSalaDTO.setFechaTermino( entity.getFechaTermino() );
        agendaSalaDTO.setNumeroSala( entity.getNumeroSala() );
        agendaSalaDTO.setTipoAudiencia( entity.getTipoAudiencia() );
        agendaSalaDTO.setEstatus( entity.getEstatus() );
        agendaSalaDTO.setHoraProgramada( entity.getHoraProgramada() );
        agendaSalaDTO.setHoraInicio( entity.getHoraInicio() );
        agendaSalaDTO.setHoraFin( entity.getHoraFin() );
        agendaSalaDTO.setIdEstatusAudiencia( entity.getIdEstatusAudiencia() );
        agendaSalaDTO.setIdColaboracion( entity.getIdColaboracion() );
        agendaSalaDTO.setColaboracionStj( colaboracionStjMapperService.entityToDto( entity.getColaboracionStj() ) );
        agendaSalaDTO.setAuxiliarAsignado( entity.getAuxiliarAsignado() );
        agendaSalaDTO.setIdExpediente( entity.getIdExpediente() );
        agendaSalaDTO.setmotivoCancelada(entity.getmotivoCancelada());
        agendaSalaDTO.setHoraPausar(entity.getHoraPausar());
        agendaSalaDTO.setHoraReanudar(entity.gethoraReanudar());
        agendaSalaDTO.sethoraTotal(entity.gethoraTotal());
        agendaSalaDTO.setDetenido( entity.getDetenido() );
        agendaSalaDTO.setUsernameAuxiliarAsignado( entity.getUsernameAuxiliarAsignado() );
        agendaSalaDTO.setFolioExterno( entity.getFolioExterno() );
        agendaSalaDTO.setIdNuevaAudiencia(entity.getIdNuevaAudiencia());
        agendaSalaDTO.setNuevaAudiencia(entity.getNuevaAudiencia());
        agendaSalaDTO.setFolioJuicioOral(entity.getFolioJuicioOral());
        agendaSalaDTO.setEstatusEtapa(entity.getEstatusEtapa());
        agendaSalaDTO.setIdPublicoPrivado(entity.getIdPublicoPrivado());

        return agendaSalaDTO;
    }
}
