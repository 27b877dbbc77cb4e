/*
 * Converts LibroGobierno entities to LibroGobiernoDTO objects and back, one object at a time or as
 * whole lists. Each direction builds a new target and copies the audit fields, the id and every
 * case-record field through getter/setter pairs. The nested relacionExpediente goes to the
 * injected RelacionExpedienteMapperService in both directions. The list methods only loop and
 * delegate to the single-object methods, so any change to the field set belongs in entityToDto and
 * dtoToEntity. The bean holds no state beyond the injected mapper.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.LibroGobiernoDTO;
import mx.gob.qualario.stj.entities.LibroGobierno;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LibroGobiernoMapperServiceImpl implements LibroGobiernoMapperService {

    /**
     * Injected by Spring and used in both directions for relacionExpediente. Because this is field
     * injection, an instance created with new outside the container has this field null and throws
     * a NullPointerException on the first non-null object it maps.
     */
    @Autowired
    private RelacionExpedienteMapperService relacionExpedienteMapperService;

    /**
     * Builds a new DTO from the entity, and a null entity gives null, which lets the list methods
     * pass null elements through. This method copies exactly the fields that dtoToEntity copies,
     * so a value survives a round trip as long as the related-record mapper round-trips too. A
     * field added to LibroGobierno must be added to both methods, or it is silently dropped in one
     * direction.
     */
    @Override
    public LibroGobiernoDTO entityToDto(LibroGobierno entity) {
        if ( entity == null ) {
            return null;
        }

        LibroGobiernoDTO libroGobiernoDTO = new LibroGobiernoDTO();

        libroGobiernoDTO.setCreated( entity.getCreated() );
        libroGobiernoDTO.setUpdated( entity.getUpdated() );
        libroGobiernoDTO.setCreatedBy( entity.getCreatedBy() );
        libroGobiernoDTO.setUpdatedBy( entity.getUpdatedBy() );
        libroGobiernoDTO.setActivo( entity.getActivo() );
        libroGobiernoDTO.setId( entity.getId() );
        // The nested record is converted by the injected mapper rather than copied across.
        // Whatever that mapper returns, including for a null relacionExpediente, is stored as is.
        libroGobiernoDTO.setRelacionExpediente(relacionExpedienteMapperService.entityToDto(entity.getRelacionExpediente()));
        libroGobiernoDTO.setEstadoCarpeta( entity.getEstadoCarpeta() );
        libroGobiernoDTO.setPartidoJudicial( entity.getPartidoJudicial() );
        libroGobiernoDTO.setNuc( entity.getNuc() );
        libroGobiernoDTO.setNoCarpeta( entity.getNoCarpeta() );
        libroGobiernoDTO.setFechaSolicitud( entity.getFechaSolicitud() );
        libroGobiernoDTO.setJuezDesignado( entity.getJuezDesignado() );
        libroGobiernoDTO.setDelitoRelacion( entity.getDelitoRelacion() );
        libroGobiernoDTO.setImputadoRelacion( entity.getImputadoRelacion() );
        libroGobiernoDTO.setVictimaRelacion( entity.getVictimaRelacion() );
        libroGobiernoDTO.setFechaPuestaDisposicion( entity.getFechaPuestaDisposicion() );
        libroGobiernoDTO.setFechaCumplimentacion( entity.getFechaCumplimentacion() );
        libroGobiernoDTO.setFechaPrescripcion( entity.getFechaPrescripcion() );
        libroGobiernoDTO.setFechaAudienciaInicial( entity.getFechaAudienciaInicial() );
        libroGobiernoDTO.setLegalidadDetencion( entity.getLegalidadDetencion() );
        libroGobiernoDTO.setFechaDetencion( entity.getFechaDetencion() );
        libroGobiernoDTO.setFechaVinculacion( entity.getFechaVinculacion() );
        libroGobiernoDTO.setCondicionesMedidasCautelares( entity.getCondicionesMedidasCautelares() );
        libroGobiernoDTO.setFechaInicioPlazo( entity.getFechaInicioPlazo() );
        libroGobiernoDTO.setFechaCierrePlazo( entity.getFechaCierrePlazo() );
        libroGobiernoDTO.setFechaAcuerdoReparatorio( entity.getFechaAcuerdoReparatorio() );
        libroGobiernoDTO.setCondicionesSuspensionProceso( entity.getCondicionesSuspensionProceso() );
        libroGobiernoDTO.setFechaInicioSuspension( entity.getFechaInicioSuspension() );
        libroGobiernoDTO.setFechaFeneceSuspension( entity.getFechaFeneceSuspension() );
        libroGobiernoDTO.setFechaSobreseimiento( entity.getFechaSobreseimiento() );
        libroGobiernoDTO.setFechaEjecutoria( entity.getFechaEjecutoria() );
        libroGobiernoDTO.setFechaDictamino( entity.getFechaDictamino() );
        libroGobiernoDTO.setFechaEnvioEjecucion( entity.getFechaEnvioEjecucion() );
        libroGobiernoDTO.setFechaAcusacion( entity.getFechaAcusacion() );
        libroGobiernoDTO.setFechaAudienciaIntermedia( entity.getFechaAudienciaIntermedia() );
        libroGobiernoDTO.setFechaAperturaJuicio( entity.getFechaAperturaJuicio() );
        libroGobiernoDTO.setApelaciones( entity.getApelaciones() );
        libroGobiernoDTO.setEtapaImpugnacion( entity.getEtapaImpugnacion() );
        libroGobiernoDTO.setFechaEnvioHstj( entity.getFechaEnvioHstj() );
        libroGobiernoDTO.setResoluciones( entity.getResoluciones() );
        libroGobiernoDTO.setFechaArchivo( entity.getFechaArchivo() );
        libroGobiernoDTO.setObservaciones( entity.getObservaciones() );

        return libroGobiernoDTO;
    }

    /**
     * Mirror of entityToDto: builds a new entity from the DTO and returns null for a null DTO. The
     * audit values and the id are taken from the DTO as given, so a DTO with a null id yields an
     * entity with a null id, and a DTO that carries an id passes it on.
     */
    @Override
    public LibroGobierno dtoToEntity(LibroGobiernoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        LibroGobierno libroGobierno = new LibroGobierno();

        libroGobierno.setCreated( dto.getCreated() );
        libroGobierno.setUpdated( dto.getUpdated() );
        libroGobierno.setCreatedBy( dto.getCreatedBy() );
        libroGobierno.setUpdatedBy( dto.getUpdatedBy() );
        libroGobierno.setActivo( dto.getActivo() );
        libroGobierno.setId( dto.getId() );
        // Same delegation as in entityToDto, in the reverse direction.
        libroGobierno.setRelacionExpediente(relacionExpedienteMapperService.dtoToEntity(dto.getRelacionExpediente()));
        libroGobierno.setNuc( dto.getNuc() );
        libroGobierno.setNoCarpeta( dto.getNoCarpeta() );
        libroGobierno.setFechaSolicitud( dto.getFechaSolicitud() );
        libroGobierno.setJuezDesignado( dto.getJuezDesignado() );
        libroGobierno.setDelitoRelacion( dto.getDelitoRelacion() );
        libroGobierno.setImputadoRelacion( dto.getImputadoRelacion() );
        libroGobierno.setVictimaRelacion( dto.getVictimaRelacion() );
        libroGobierno.setFechaPuestaDisposicion( dto.getFechaPuestaDisposicion() );
        libroGobierno.setFechaCumplimentacion( dto.getFechaCumplimentacion() );
        libroGobierno.setFechaPrescripcion( dto.getFechaPrescripcion() );
        libroGobierno.setFechaAudienciaInicial( dto.getFechaAudienciaInicial() );
        libroGobierno.setLegalidadDetencion( dto.getLegalidadDetencion() );
        libroGobierno.setFechaDetencion( dto.getFechaDetencion() );
        libroGobierno.setFechaVinculacion( dto.getFechaVinculacion() );
        libroGobierno.setCondicionesMedidasCautelares( dto.getCondicionesMedidasCautelares() );
        libroGobierno.setFechaInicioPlazo( dto.getFechaInicioPlazo() );
        libroGobierno.setFechaCierrePlazo( dto.getFechaCierrePlazo() );
        libroGobierno.setFechaAcuerdoReparatorio( dto.getFechaAcuerdoReparatorio() );
        libroGobierno.setCondicionesSuspensionProceso( dto.getCondicionesSuspensionProceso() );
        libroGobierno.setFechaInicioSuspension( dto.getFechaInicioSuspension() );
        libroGobierno.setFechaFeneceSuspension( dto.getFechaFeneceSuspension() );
        libroGobierno.setFechaSobreseimiento( dto.getFechaSobreseimiento() );
        libroGobierno.setFechaDictamino( dto.getFechaDictamino() );
        libroGobierno.setFechaEjecutoria( dto.getFechaEjecutoria() );
        libroGobierno.setFechaEnvioEjecucion( dto.getFechaEnvioEjecucion() );
        libroGobierno.setFechaAcusacion( dto.getFechaAcusacion() );
        libroGobierno.setFechaAudienciaIntermedia( dto.getFechaAudienciaIntermedia() );
        libroGobierno.setFechaAperturaJuicio( dto.getFechaAperturaJuicio() );
        libroGobierno.setApelaciones( dto.getApelaciones() );
        libroGobierno.setEtapaImpugnacion( dto.getEtapaImpugnacion() );
        libroGobierno.setFechaEnvioHstj( dto.getFechaEnvioHstj() );
        libroGobierno.setResoluciones( dto.getResoluciones() );
        libroGobierno.setFechaArchivo( dto.getFechaArchivo() );
        libroGobierno.setObservaciones( dto.getObservaciones() );
        // These two are set last here but near the top in entityToDto. The order does not matter,
        // because no step in this method reads a value written by an earlier one.
        libroGobierno.setEstadoCarpeta( dto.getEstadoCarpeta() );
        libroGobierno.setPartidoJudicial( dto.getPartidoJudicial() );

        return libroGobierno;
    }

    /**
     * Maps each element through entityToDto into a new ArrayList, keeping order and size. A null
     * list gives null, an empty list gives an empty list, and a null element becomes a null entry;
     * for example, [e1, null, e2] becomes [dto(e1), null, dto(e2)].
     */
    @Override
    public List<LibroGobiernoDTO> entityListToDtoList(List<LibroGobierno> entity) {
        if ( entity == null ) {
            return null;
        }

        List<LibroGobiernoDTO> list = new ArrayList<LibroGobiernoDTO>();
        for ( LibroGobierno libroGobierno : entity ) {
            list.add( entityToDto( libroGobierno ) );
        }

        return list;
    }

    /**
     * Same loop in the reverse direction through dtoToEntity, with the same rules: null gives
     * null, an empty list gives a new empty list, and each null DTO becomes a null entry at the
     * same position.
     */
    @Override
    public List<LibroGobierno> dtoListToEntityList(List<LibroGobiernoDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<LibroGobierno> list = new ArrayList<LibroGobierno>();
        for ( LibroGobiernoDTO libroGobiernoDTO : dto ) {
            list.add( dtoToEntity( libroGobiernoDTO ) );
        }

        return list;
    }
}
