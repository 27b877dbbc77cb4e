/*
 * Converts hearing-schedule records between the Agenda entity and AgendaDTO as a Spring component.
 * Scalar fields are copied directly, nested objects such as room, judicial district, status, type
 * and collaboration go through injected mappers, and private helpers walk entity references
 * null-safely to pull out ids for the flat DTO fields. The entity and DTO use different id widths
 * (Long versus Integer for id, Integer versus Long for the room), so each direction converts them
 * explicitly. The list methods only loop and delegate, and the class holds no state beyond its
 * injected mappers.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.login.UnidadMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.entities.Agenda;
import mx.gob.qualario.stj.entities.SalaAudiencia;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionStjMapperService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AgendaMapperServiceImpl implements AgendaMapperService {

    @Autowired
    private CatalogoValorMapperService catalogoValorMapperService;

    @Autowired
    private UnidadMapperService unidadMapperService;

    @Autowired
    private SalaAudienciaMapperService salaAudienciaMapperService;

    @Autowired
    private ColaboracionStjMapperService colaboracionStjMapperService;

    public AgendaMapperServiceImpl() {
    }

    /**
     * Returns null for a null list and otherwise a new list of the same size, with each element
     * passed through entityToDto so null elements become null entries.
     */
    @Override
    public List<AgendaDTO> entityListToDtoList(List<Agenda> entity) {
        if ( entity == null ) {
            return null;
        }

        List<AgendaDTO> list = new ArrayList<AgendaDTO>();
        for ( Agenda agenda : entity ) {
            list.add(entityToDto(agenda));
        }

        return list;
    }

    @Override
    public List<Agenda> dtoListToEntityList(List<AgendaDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Agenda> list = new ArrayList<Agenda>();
        for ( AgendaDTO agendaDTO : dto ) {
            list.add(dtoToEntity(agendaDTO ) );
        }

        return list;
    }

    @Override
    public AgendaDTO entityToDto(Agenda entity) {
        if ( entity == null ) {
            return null;
        }

        AgendaDTO agendaDTO = new AgendaDTO();

        // The flat ids come from the null-safe helpers below, so a missing tipo, estatus or
        // diligencia simply leaves the matching id null.
        agendaDTO.setIdDiligencia( entityDiligenciaId( entity ) );
        agendaDTO.setIdTipoAudiencia( entityTipoAudienciaId( entity ) );
        // The room number arrives as an Integer and is widened to Long, e.g. idSala 3 becomes 3L;
        // a missing room leaves idSalaAudiencia unset.
        Integer idSala = entitySalaAudienciaIdSala(entity);
        if ( idSala != null ) {
            agendaDTO.setIdSalaAudiencia( idSala.longValue() );
        }
        agendaDTO.setMotivoDiferida( entity.getMotivoDiferida() );
        agendaDTO.setIdEstatusAudiencia( entityEstatusAudienciaId( entity ) );
        agendaDTO.setColaboracionJuez( entity.getColaboracionJuez() );
        agendaDTO.setCreated( entity.getCreated() );
        agendaDTO.setupdated( entity.getupdated() );
        agendaDTO.setCreatedBy( entity.getCreatedBy() );
        agendaDTO.setUpdatedBy( entity.getUpdatedBy() );
        agendaDTO.setActivo( entity.getActivo() );
        // The entity id is a Long narrowed with intValue, which keeps only the low 32 bits, so ids
        // beyond the int range do not survive the conversion unchanged.
        if ( entity.getId() != null ) {
            agendaDTO.setId( entity.getId().intValue() );
        }
        agendaDTO.setFechaProgramada( entity.getFechaProgramada() );
        agendaDTO.setFechaInicio( entity.getFechaInicio() );
        agendaDTO.setFechaTermino( entity.getFechaTermino() );
        // Nested objects are converted by the injected mappers, so the DTO carries the full
        // status, type and room objects alongside the separate ids set above.
        agendaDTO.setSalaAudiencia( salaAudienciaMapperService.entityToDto( entity.getSalaAudiencia() ) );
        agendaDTO.setPartidoJudicial( unidadMapperService.entityToDto( entity.getPartidoJudicial() ) );
        agendaDTO.setEstatusAudiencia( catalogoValorMapperService.entityToDto( entity.getEstatusAudiencia() ) );
        agendaDTO.setHoraInicio( entity.getHoraInicio() );
        agendaDTO.setHoraFin( entity.getHoraFin() );
        agendaDTO.setTipoAudiencia( catalogoValorMapperService.entityToDto( entity.getTipoAudiencia() ) );
        agendaDTO.setHoraProgramada( entity.getHoraProgramada() );
        agendaDTO.setColaboracionStj( colaboracionStjMapperService.entityToDto( entity.getColaboracionStj() ) );
        agendaDTO.setEjecucion( entity.getEjecucion() );
        agendaDTO.setEstatusEtapa( entity.getEstatusEtapa() );
        agendaDTO.setIdPublicoPrivado( entity.getIdPublicoPrivado() );
        agendaDTO.setLugarAudiencia( entity.getLugarAudiencia() );
        agendaDTO.setmotivoCancelada( entity.getmotivoCancelada() );
        agendaDTO.setHoraPausar( entity.getHoraPausar() );
        agendaDTO.setHoraReanudar( entity.getHoraReanudar() );

        return agendaDTO;
    }

    /**
     * Rebuilds the entity from the flat ids; the nested DTO objects for status, type and room are
     * not read here, only their ids.
     */
    @Override
    public Agenda dtoToEntity(AgendaDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Agenda agenda = new Agenda();

        // Fresh CatalogoValor and SalaAudiencia holders are attached even when the DTO ids are
        // null, so the returned entity never has null status, type or room references.
        CatalogoValor tipoAudiencia = new CatalogoValor();
        CatalogoValor estatusAudiencia = new CatalogoValor();
        SalaAudiencia salaAudiencia = new SalaAudiencia();

        agenda.setEstatusAudiencia( estatusAudiencia );
        agenda.setTipoAudiencia( tipoAudiencia );
        agenda.setSalaAudiencia( salaAudiencia );
        // The Long room id is narrowed to int for SalaAudiencia, e.g. 7L sets idSala 7; a null id
        // leaves idSala unset.
        if ( dto.getIdSalaAudiencia() != null ) {
            salaAudiencia.setIdSala( dto.getIdSalaAudiencia().intValue() );
        }
        estatusAudiencia.setId( dto.getIdEstatusAudiencia() );
        agenda.setMotivoDiferida( dto.getMotivoDiferida() );
        tipoAudiencia.setId( dto.getIdTipoAudiencia() );
        agenda.setColaboracionJuez( dto.getColaboracionJuez() );
        agenda.setCreated( dto.getCreated() );
        agenda.setupdated( dto.getupdated() );
        agenda.setCreatedBy( dto.getCreatedBy() );
        agenda.setUpdatedBy( dto.getUpdatedBy() );
        agenda.setActivo( dto.getActivo() );
        // The DTO's Integer id is widened to the entity's Long; a null id leaves the entity id
        // unset.
        if ( dto.getId() != null ) {
            agenda.setId( dto.getId().longValue() );
        }
        agenda.setFechaProgramada( dto.getFechaProgramada() );
        agenda.setFechaInicio( dto.getFechaInicio() );
        agenda.setFechaTermino( dto.getFechaTermino() );
        agenda.setPartidoJudicial( unidadMapperService.dtoToEntity( dto.getPartidoJudicial() ) );
        agenda.setHoraProgramada( dto.getHoraProgramada() );
        agenda.setHoraInicio( dto.getHoraInicio() );
        agenda.setHoraFin( dto.getHoraFin() );
        agenda.setHoraPausar( dto.getHoraPausar() );
        agenda.setHoraReanudar( dto.getHoraReanudar() );
        agenda.setColaboracionStj( colaboracionStjMapperService.dtoToEntity( dto.getColaboracionStj() ) );
        agenda.setEjecucion( dto.getEjecucion() );
        agenda.setEstatusEtapa( dto.getEstatusEtapa() );
        agenda.setIdPublicoPrivado( dto.getIdPublicoPrivado() );
        agenda.setLugarAudiencia( dto.getLugarAudiencia() );
        agenda.setmotivoCancelada( dto.getmotivoCancelada() );

        return agenda;
    }

    /**
     * Returns the attached diligence's id, or null when the agenda or its diligence is missing;
     * the final null check returns the same value either way.
     */
    private Long entityDiligenciaId(Agenda agenda) {
        if ( agenda == null ) {
            return null;
        }
        Diligencia diligencia = agenda.getDiligencia();
        if ( diligencia == null ) {
            return null;
        }
        Long id = diligencia.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private Long entityTipoAudienciaId(Agenda agenda) {
        if ( agenda == null ) {
            return null;
        }
        CatalogoValor tipoAudiencia = agenda.getTipoAudiencia();
        if ( tipoAudiencia == null ) {
            return null;
        }
        Long id = tipoAudiencia.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Reads idSala into an int and returns it boxed, so a null result comes only from a missing
     * agenda or room.
     */
    private Integer entitySalaAudienciaIdSala(Agenda agenda) {
        if ( agenda == null ) {
            return null;
        }
        SalaAudiencia salaAudiencia = agenda.getSalaAudiencia();
        if ( salaAudiencia == null ) {
            return null;
        }
        int idSala = salaAudiencia.getIdSala();
        return idSala;
    }

    /**
     * Same null-safe walk as entityTipoAudienciaId, applied to the status catalog value.
     */
    private Long entityEstatusAudienciaId(Agenda agenda) {
        if ( agenda == null ) {
            return null;
        }
        CatalogoValor estatusAudiencia = agenda.getEstatusAudiencia();
        if ( estatusAudiencia == null ) {
            return null;
        }
        Long id = estatusAudiencia.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }
}
