/*
 * Converts expediente records between the ExpedienteStj entity and ExpedienteStjDTO in both
 * directions, one object or a whole list at a time. The list methods loop over the single-object
 * methods. Those copy plain fields directly and hand nested values to the injected mappers: the
 * assignment list, the folder-type catalogue value and, entity to DTO only, the partido judicial
 * unit. Unlike ExpedienteStjMapperServiceImpl it never reads or sets personasExpediente or
 * relacionesExpediente, so its copies leave those collections out. It keeps no state beyond the
 * three injected mappers, so its methods can be called in any order.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.entities.asignaciones.Asignacion;
import com.drarenor.seaged.entities.login.Unidad;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.detalles.AsignacionMapperService;
import com.drarenor.seaged.mappers.login.UnidadMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so the mapper fields below get injected. An instance built with new
 * has them null, and both single-object methods would then throw a NullPointerException at the
 * first delegated call.
 */
@Component
public class ExpedienteStjBasicoMapperServiceImpl implements ExpedienteStjBasicoMapperService {

    /**
     * Converts tipoCarpeta between its entity and DTO forms in both directions.
     */
    @Autowired
    private CatalogoValorMapperService catalogoValorMapperService;

    /**
     * Converts the asignacion list; the single-object methods call its list methods rather than
     * converting each element here.
     */
    @Autowired
    private AsignacionMapperService asignacionMapperService;

    /**
     * Used only by entityToDto to build the full partidoJudicial DTO; dtoToEntity builds the unit
     * from the bare id instead.
     */
    @Autowired
    private UnidadMapperService unidadMapperService;

    /**
     * A null list gives null rather than an empty list, and an empty list gives a new empty list.
     * Order is kept and each element goes through entityToDto, so a null element stays a null
     * entry: [a, null] becomes [dto of a, null].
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
     * Mirror of entityListToDtoList through dtoToEntity, with the same null, empty and order
     * rules.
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
     * The partido judicial reaches the DTO twice: as the flat idPartidoJudicial and as the full
     * unit converted by unidadMapperService.
     */
    @Override
    public ExpedienteStjDTO entityToDto(ExpedienteStj entity) {

        if ( entity == null ) {
            return null;
        }

        ExpedienteStjDTO expedienteStjDTO = new ExpedienteStjDTO();

        // Null-safe read of partidoJudicial.id: an entity with no unit, or a unit with no id,
        // leaves idPartidoJudicial null instead of throwing.
        expedienteStjDTO.setIdPartidoJudicial( entityPartidoJudicialId( entity ) );
        List<String> list = entity.getEtapa();
        if ( list != null ) {
            // Copying into a new ArrayList keeps later edits to the DTO's etapa list from reaching
            // the entity's list. A null etapa skips the setter.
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
        // When the nested mapper returns null the setter is skipped, so asignacion keeps whatever
        // value a new DTO starts with.
        if ( list_ != null ) {
            expedienteStjDTO.setAsignacion( list_ );
        }
        expedienteStjDTO.setEstatus( entity.getEstatus() );
        expedienteStjDTO.setEstatus_transferir( entity.getEstatus_transferir() );
        expedienteStjDTO.setMotivo( entity.getMotivo() );
        // Delegated so the DTO holds the catalogue value in its DTO form rather than the entity
        // itself.
        expedienteStjDTO.setTipoCarpeta( catalogoValorMapperService.entityToDto( entity.getTipoCarpeta() ) );
        expedienteStjDTO.setAsunto( entity.getAsunto());
        expedienteStjDTO.setQuienPresenta( entity.getQuienPresenta() );
        expedienteStjDTO.setObservaciones( entity.getObservaciones() );
        expedienteStjDTO.setEstatusEjecucion( entity.getEstatusEjecucion() );
        expedienteStjDTO.setEstatusEtapa( entity.getEstatusEtapa() );
        expedienteStjDTO.setEstatusEtapaEjecucion( entity.getEstatusEtapaEjecucion() );
        expedienteStjDTO.setPartidoJudicial( unidadMapperService.entityToDto(entity.getPartidoJudicial()) );
        expedienteStjDTO.setFolioJuicioOral( entity.getFolioJuicioOral() );
        expedienteStjDTO.setPrimerJuzgadoOrigen( entity.getPrimerJuzgadoOrigen() );
        expedienteStjDTO.setFechaLlegada( entity.getFechaLlegada() );
        expedienteStjDTO.setSegundoJuzgadoOrigen( entity.getSegundoJuzgadoOrigen() );
        expedienteStjDTO.setCentroReclusion( entity.getCentroReclusion() );
        expedienteStjDTO.setDocumentoRecibido( entity.getDocumentoRecibido() );
        expedienteStjDTO.setMedidasCautelares( entity.getMedidasCautelares());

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
     * Plain fields come back one to one. The partido judicial is rebuilt from idPartidoJudicial
     * alone, and the DTO's partidoJudicial object is never read here.
     */
    @Override
    public ExpedienteStj dtoToEntity(ExpedienteStjDTO dto) {

        if ( dto == null ) {
            return null;
        }

        ExpedienteStj expedienteStj = new ExpedienteStj();

        // A Unidad is attached on every call, even when idPartidoJudicial is null. For example,
        // idPartidoJudicial 5 yields a partidoJudicial whose id is 5, and null yields a Unidad
        // whose id is null.
        Unidad unidad = new Unidad();
        expedienteStj.setPartidoJudicial( unidad );

        List<String> list2 = dto.getEtapa();
        if ( list2 != null ) {
            expedienteStj.setEtapa( new ArrayList<String>( list2 ) );
        }
        // Fills the id of the Unidad created and attached above.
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
        // Same rule as in entityToDto: a null result from the nested mapper leaves asignacion as
        // the new entity has it.
        List<Asignacion> list4 = asignacionMapperService.dtoListToEntityList( dto.getAsignacion() );
        if ( list4 != null ) {
            expedienteStj.setAsignacion( list4 );
        }
        expedienteStj.setEstatus( dto.getEstatus() );
        expedienteStj.setEstatus_transferir( dto.getEstatus_transferir() );

        expedienteStj.setPrimerJuzgadoOrigen( dto.getPrimerJuzgadoOrigen() );
        expedienteStj.setFechaLlegada( dto.getFechaLlegada() );

        expedienteStj.setCentroReclusion( dto.getCentroReclusion() );
        expedienteStj.setDocumentoRecibido( dto.getDocumentoRecibido() );
        expedienteStj.setMedidasCautelares( dto.getMedidasCautelares() );
        expedienteStj.setMotivo( dto.getMotivo() );
        // Turns the catalogue DTO back into its entity form through the shared catalogue mapper.
        expedienteStj.setTipoCarpeta( catalogoValorMapperService.dtoToEntity( dto.getTipoCarpeta() ) );
        expedienteStj.setAsunto( dto.getAsunto() );
        expedienteStj.setQuienPresenta( dto.getQuienPresenta() );
        expedienteStj.setObservaciones( dto.getObservaciones() );
        expedienteStj.setEstatusEjecucion( dto.getEstatusEjecucion() );
        expedienteStj.setEstatusEtapa( dto.getEstatusEtapa() );
        expedienteStj.setEstatusEtapaEjecucion( dto.getEstatusEtapaEjecucion() );

        expedienteStj.setFolioJuicioOral( dto.getFolioJuicioOral() );
        expedienteStj.setRequisitoria( dto.getRequisitoria() );
        expedienteStj.setSegundoJuzgadoOrigen( dto.getSegundoJuzgadoOrigen() );
        expedienteStj.setIdActoReclamado( dto.getIdActoReclamado() );
        expedienteStj.setIdEstado( dto.getIdEstado() );
        expedienteStj.setIdOrganoJurisdiccional( dto.getIdOrganoJurisdiccional() );
        expedienteStj.setNumeroExpediente( dto.getNumeroExpediente() );
        expedienteStj.setProcedencia( dto.getProcedencia() );
        expedienteStj.setTermino24hrs( dto.getTermino24hrs() );
        return expedienteStj;
    }

    /**
     * Walks entity, then partidoJudicial, then id, and returns null at the first missing link. The
     * last check returns null in either branch, so the result is simply the id or null.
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
