/*
 * Implements ExpedienteStjMapperService as a Spring bean that converts ExpedienteStj entities to
 * ExpedienteStjDTO and back, singly or as lists. The list methods delegate each element to the
 * single-object methods. Those copy plain fields directly and pass nested data to five injected
 * mappers: assignments, persons, relations, the folder-type catalogue value and the partido
 * judicial unit. Beyond ExpedienteStjBasicoMapperServiceImpl, it also carries personasExpediente
 * and relacionesExpediente both ways. The partido judicial goes out as both a flat id and a full
 * unit DTO, but comes back only through the id, matching the interface's partidoJudicial.id
 * mapping and its inverse.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.dtos.detalles_dtos.PersonaExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.asignaciones.Asignacion;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.entities.login.Unidad;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.detalles.AsignacionMapperService;
import com.drarenor.seaged.mappers.detalles.PersonaExpedienteMapperService;
import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;
import com.drarenor.seaged.mappers.login.UnidadMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ExpedienteStjMapperServiceImpl implements ExpedienteStjMapperService {

    /**
     * Converts tipoCarpeta between its entity and DTO forms.
     */
    @Autowired
    private CatalogoValorMapperService catalogoValorMapperService;

    /**
     * Converts the personasExpediente list in both directions.
     */
    @Autowired
    private PersonaExpedienteMapperService personaExpedienteMapperService;

    /**
     * Converts the asignacion list in both directions.
     */
    @Autowired
    private AsignacionMapperService asignacionMapperService;

    /**
     * Used only when building a DTO; the entity's unit is rebuilt from idPartidoJudicial instead.
     */
    @Autowired
    private UnidadMapperService unidadMapperService;

    /**
     * Converts the relacionesExpediente list in both directions.
     */
    @Autowired
    private RelacionExpedienteMapperService relacionExpedienteMapperService;

    /**
     * Null gives null, empty gives a new empty list, and order is kept. Each element goes through
     * entityToDto, so null elements stay null entries.
     */
    @Override
    public List<ExpedienteStjDTO> entityListToDtoList(List<ExpedienteStj> entity) {

        if ( entity == null ) {
            return null;
        }

        List<ExpedienteStjDTO> list = new ArrayList<ExpedienteStjDTO>();
        for ( ExpedienteStj expedienteStj : entity ) {
            list.add( entityToDto( expedienteStj ) );
        }

        return list;
    }

    /**
     * Mirror of entityListToDtoList through dtoToEntity, with the same null and order rules.
     */
    @Override
    public List<ExpedienteStj> dtoListToEntityList(List<ExpedienteStjDTO> dto) {

        if ( dto == null ) {
            return null;
        }

        List<ExpedienteStj> list = new ArrayList<ExpedienteStj>();
        for ( ExpedienteStjDTO expedienteStjDTO : dto ) {
            list.add( dtoToEntity( expedienteStjDTO ) );
        }

        return list;
    }

    /**
     * Builds a new DTO each call. Nested lists are set only when their mapper returns non-null;
     * otherwise the DTO keeps its starting value for that field.
     */
    @Override
    public ExpedienteStjDTO entityToDto(ExpedienteStj entity) {

        if ( entity == null ) {
            return null;
        }

        ExpedienteStjDTO expedienteStjDTO = new ExpedienteStjDTO();

        expedienteStjDTO.setSegundoJuzgadoOrigen( entity.getSegundoJuzgadoOrigen() );
        // Gives null instead of throwing when the entity has no unit or the unit has no id.
        expedienteStjDTO.setIdPartidoJudicial( entityPartidoJudicialId( entity ) );
        List<String> list = entity.getEtapa();
        if ( list != null ) {
            // A new list, so the DTO and the entity do not share one etapa list; a null etapa
            // leaves the field unset.
            expedienteStjDTO.setEtapa( new ArrayList<String>( list ) );
        }
        expedienteStjDTO.setCreated( entity.getCreated() );
        expedienteStjDTO.setUpdated( entity.getUpdated() );
        expedienteStjDTO.setCreatedBy( entity.getCreatedBy() );
        expedienteStjDTO.setUpdatedBy( entity.getUpdatedBy() );
        expedienteStjDTO.setActivo( entity.getActivo());
        expedienteStjDTO.setId( entity.getId());
        expedienteStjDTO.setTitulo( entity.getTitulo() );
        expedienteStjDTO.setDescripcion( entity.getDescripcion() );
        expedienteStjDTO.setFolioInterno( entity.getFolioInterno() );
        expedienteStjDTO.setFolioExterno( entity.getFolioExterno() );
        expedienteStjDTO.setPathEcm( entity.getPathEcm() );
        expedienteStjDTO.setFechaAtencion( entity.getFechaAtencion() );
        expedienteStjDTO.setHoraAtencion( entity.getHoraAtencion() );
        List<AsignacionDTO> list_ = asignacionMapperService.entityListToDtoList( entity.getAsignacion() );
        if ( list_ != null ) {
            expedienteStjDTO.setAsignacion( list_ );
        }
        expedienteStjDTO.setEstatus( entity.getEstatus());
        // Persons go through their own mapper. A null result skips the setter, so
        // personasExpediente keeps the new DTO's starting value.
        List<PersonaExpedienteDTO> list__ = personaExpedienteMapperService.entityListToDtoList( entity.getPersonasExpediente() );
        if ( list__ != null ) {
            expedienteStjDTO.setPersonasExpediente( list__ );
        }
        expedienteStjDTO.setEstatus_transferir( entity.getEstatus_transferir() );
        expedienteStjDTO.setMotivo( entity.getMotivo() );
        expedienteStjDTO.setTipoCarpeta( catalogoValorMapperService.entityToDto( entity.getTipoCarpeta() ) );
        expedienteStjDTO.setAsunto( entity.getAsunto() );
        expedienteStjDTO.setQuienPresenta( entity.getQuienPresenta() );
        expedienteStjDTO.setObservaciones( entity.getObservaciones() );
        expedienteStjDTO.setEstatusEjecucion( entity.getEstatusEjecucion() );
        expedienteStjDTO.setEstatusEtapa( entity.getEstatusEtapa() );
        expedienteStjDTO.setEstatusEtapaEjecucion( entity.getEstatusEtapaEjecucion() );
        // The full unit DTO is set alongside the flat idPartidoJudicial set earlier, so callers
        // can read either.
        expedienteStjDTO.setPartidoJudicial(unidadMapperService.entityToDto(entity.getPartidoJudicial()) );
        // Relations follow the same rule as persons: a null result from the mapper skips the
        // setter.
        List<RelacionExpedienteDTO> list___ = relacionExpedienteMapperService.entityListToDtoList( entity.getRelacionesExpediente() );
        if (list___ != null) {
        	expedienteStjDTO.setRelacionesExpediente(list___);
        }
        expedienteStjDTO.setFolioJuicioOral( entity.getFolioJuicioOral() );
        expedienteStjDTO.setPrimerJuzgadoOrigen( entity.getPrimerJuzgadoOrigen() );
        expedienteStjDTO.setFechaLlegada( entity.getFechaLlegada() );
        expedienteStjDTO.setCentroReclusion( entity.getCentroReclusion() );
        expedienteStjDTO.setDocumentoRecibido( entity.getDocumentoRecibido() );
        expedienteStjDTO.setMedidasCautelares( entity.getMedidasCautelares() );

        expedienteStjDTO.setRequisitoria( entity.getRequisitoria() );
        expedienteStjDTO.setIdActoReclamado( entity.getIdActoReclamado() );
        expedienteStjDTO.setIdEstado( entity.getIdEstado() );
        expedienteStjDTO.setIdOrganoJurisdiccional( entity.getIdOrganoJurisdiccional() );
        expedienteStjDTO.setNumeroExpediente( entity.getNumeroExpediente() );
        expedienteStjDTO.setProcedencia( entity.getProcedencia() );
        expedienteStjDTO.setTermino24hrs( entity.getTermino24hrs() );

        return expedienteStjDTO;
    }

    /**
     * The reverse of entityToDto, except for the partido judicial, which is rebuilt from
     * idPartidoJudicial only. The DTO's partidoJudicial object is ignored.
     */
    @Override
    public ExpedienteStj dtoToEntity(ExpedienteStjDTO dto) {

        if ( dto == null ) {
            return null;
        }

        ExpedienteStj expedienteStj = new ExpedienteStj();

        // A fresh Unidad is attached every time, so partidoJudicial on the result is never null.
        // For example, idPartidoJudicial 12 gives a unit with id 12, while null gives a unit whose
        // id is null.
        Unidad unidad = new Unidad();
        expedienteStj.setPartidoJudicial( unidad );

        expedienteStj.setSegundoJuzgadoOrigen( dto.getSegundoJuzgadoOrigen() );
        List<String> list2 = dto.getEtapa();
        if ( list2 != null ) {
            expedienteStj.setEtapa( new ArrayList<String>( list2 ) );
        }
        // Sets the id on the Unidad created and attached above; the id is the only unit field set
        // in this method.
        unidad.setId( dto.getIdPartidoJudicial() );
        expedienteStj.setCreated( dto.getCreated() );
        expedienteStj.setUpdated( dto.getUpdated() );
        expedienteStj.setCreatedBy( dto.getCreatedBy() );
        expedienteStj.setUpdatedBy( dto.getUpdatedBy() );
        expedienteStj.setActivo( dto.getActivo() );
        expedienteStj.setId( dto.getId() );
        expedienteStj.setTitulo( dto.getTitulo() );
        expedienteStj.setDescripcion( dto.getDescripcion() );
        expedienteStj.setFolioInterno( dto.getFolioInterno() );
        expedienteStj.setFolioExterno( dto.getFolioExterno() );
        expedienteStj.setPathEcm( dto.getPathEcm() );
        expedienteStj.setFechaAtencion( dto.getFechaAtencion() );
        expedienteStj.setHoraAtencion( dto.getHoraAtencion() );
        List<Asignacion> list4 = asignacionMapperService.dtoListToEntityList( dto.getAsignacion() );
        if ( list4 != null ) {
            expedienteStj.setAsignacion( list4 );
        }
        expedienteStj.setEstatus( dto.getEstatus());
        // A null result from the persons mapper leaves personasExpediente as the new entity starts
        // it.
        List<PersonaExpediente> list5 = personaExpedienteMapperService.dtoListToEntityList( dto.getPersonasExpediente() );
        if ( list5 != null ) {
            expedienteStj.setPersonasExpediente( list5 );
        }
        expedienteStj.setEstatus_transferir( dto.getEstatus_transferir() );
        expedienteStj.setPrimerJuzgadoOrigen( dto.getPrimerJuzgadoOrigen() );
        expedienteStj.setFechaLlegada( dto.getFechaLlegada() );
        expedienteStj.setCentroReclusion( dto.getCentroReclusion() );
        expedienteStj.setDocumentoRecibido( dto.getDocumentoRecibido() );
        expedienteStj.setMedidasCautelares( dto.getMedidasCautelares() );
        expedienteStj.setMotivo( dto.getMotivo() );
        // The catalogue DTO returns to its entity form through the shared catalogue mapper.
        expedienteStj.setTipoCarpeta( catalogoValorMapperService.dtoToEntity( dto.getTipoCarpeta() ) );
        expedienteStj.setAsunto( dto.getAsunto() );
        expedienteStj.setQuienPresenta( dto.getQuienPresenta() );
        expedienteStj.setObservaciones( dto.getObservaciones() );
        expedienteStj.setEstatusEjecucion( dto.getEstatusEjecucion() );
        expedienteStj.setEstatusEtapa( dto.getEstatusEtapa() );
        expedienteStj.setEstatusEtapaEjecucion( dto.getEstatusEtapaEjecucion() );
        // Relations come back through their mapper, and a null result skips the setter.
        List<RelacionExpediente> list__ = relacionExpedienteMapperService.dtoListToEntityList( dto.getRelacionesExpediente() );
        if ( list__ != null ) {
        	expedienteStj.setRelacionesExpediente( list__ );
        }
        expedienteStj.setFolioJuicioOral( dto.getFolioJuicioOral() );
        expedienteStj.setRequisitoria( dto.getRequisitoria() );
        expedienteStj.setIdActoReclamado( dto.getIdActoReclamado() );
        expedienteStj.setIdEstado( dto.getIdEstado() );
        expedienteStj.setIdOrganoJurisdiccional( dto.getIdOrganoJurisdiccional() );
        expedienteStj.setNumeroExpediente( dto.getNumeroExpediente() );
        expedienteStj.setProcedencia( dto.getProcedencia() );
        expedienteStj.setTermino24hrs( dto.getTermino24hrs() );

        return expedienteStj;
    }

    /**
     * Returns the unit's id, or null when the entity or its unit is missing. The id null check
     * leads to the same null result either way.
     */
    private Long entityPartidoJudicialId(ExpedienteStj expedienteStj) {
        if ( expedienteStj == null ) {
            return null;
        }
        Unidad partidoJudicial = expedienteStj.getPartidoJudicial();
        if ( partidoJudicial == null ) {
            return null;
        }
        Long id = partidoJudicial.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }


}
