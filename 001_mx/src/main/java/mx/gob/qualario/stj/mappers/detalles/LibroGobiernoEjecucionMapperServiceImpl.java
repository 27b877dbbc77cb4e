/*
 * Converts LibroGobiernoEjecucion records between entity and DTO, for one object or a list of
 * them. The list methods delegate each element to entityToDto and dtoToEntity. Those methods copy
 * the scalar and date fields one by one, reduce the expediente relation to its id or rebuild it
 * from that id, and hand the apelaciones list to the injected ApelacionLibroGobiernoMapperService.
 * That injected mapper is the only state the component holds, so Spring must wire it before any
 * non-null record is converted.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.seaged.entities.detalles.RelacionExpediente;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.ApelacionLibroGobiernoDTO;
import mx.gob.qualario.stj.dtos.LibroGobiernoEjecucionDTO;
import mx.gob.qualario.stj.entities.ApelacionLibroGobierno;
import mx.gob.qualario.stj.entities.LibroGobiernoEjecucion;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so the nested mapper field below can be autowired and the class can
 * be injected wherever the interface is required.
 */
@Component
public class LibroGobiernoEjecucionMapperServiceImpl implements LibroGobiernoEjecucionMapperService {

    /**
     * Nested mapper for the apelaciones list, called once per conversion in each direction. With
     * field injection it stays null if this class is created outside Spring, and then converting
     * any non-null record throws a NullPointerException.
     */
    @Autowired
    private ApelacionLibroGobiernoMapperService apelacionLibroGobiernoMapperService;

    /**
     * Returns null for a null list. Otherwise it builds a fresh list in the same order, one
     * entityToDto call per element, so [a, null] gives [dto(a), null] and the caller's list is
     * left as it was.
     */
    @Override
    public List<LibroGobiernoEjecucionDTO> entityListToDtoList(List<LibroGobiernoEjecucion> entity) {
        if ( entity == null ) {
            return null;
        }

        List<LibroGobiernoEjecucionDTO> list = new ArrayList<LibroGobiernoEjecucionDTO>();
        for ( LibroGobiernoEjecucion libroGobiernoEjecucion : entity ) {
            list.add( entityToDto( libroGobiernoEjecucion ) );
        }

        return list;
    }

    /**
     * Mirror of the method above: null in gives null out, each DTO goes through dtoToEntity in
     * order, and null elements become null entities.
     */
    @Override
    public List<LibroGobiernoEjecucion> dtoListToEntityList(List<LibroGobiernoEjecucionDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<LibroGobiernoEjecucion> list = new ArrayList<LibroGobiernoEjecucion>();
        for ( LibroGobiernoEjecucionDTO libroGobiernoEjecucionDTO : dto ) {
            list.add( dtoToEntity( libroGobiernoEjecucionDTO ) );
        }

        return list;
    }

    /**
     * Returns null for a null entity. Otherwise it returns a new DTO whose relation is reduced to
     * its id and whose apelaciones come from the nested mapper.
     */
    @Override
    public LibroGobiernoEjecucionDTO entityToDto(LibroGobiernoEjecucion entity) {
        if ( entity == null ) {
            return null;
        }

        LibroGobiernoEjecucionDTO libroGobiernoEjecucionDTO_ = new LibroGobiernoEjecucionDTO();

        // Reads the id through the null-safe helper at the end of the class. An entity with no
        // relation, or whose relation has no id, yields a null idRelacionExpediente instead of an
        // exception; a relation with id 17 gives idRelacionExpediente 17.
        libroGobiernoEjecucionDTO_.setIdRelacionExpediente( entityRelacionExpedienteId( entity ) );
        libroGobiernoEjecucionDTO_.setCreated( entity.getCreated() );
        libroGobiernoEjecucionDTO_.setUpdated( entity.getUpdated() );
        libroGobiernoEjecucionDTO_.setCreatedBy( entity.getCreatedBy() );
        libroGobiernoEjecucionDTO_.setUpdatedBy( entity.getUpdatedBy() );
        libroGobiernoEjecucionDTO_.setActivo( entity.getActivo() );
        libroGobiernoEjecucionDTO_.setId( entity.getId() );
        libroGobiernoEjecucionDTO_.setJuzgadoEjecucion( entity.getJuzgadoEjecucion() );
        libroGobiernoEjecucionDTO_.setEstadoCarpeta( entity.getEstadoCarpeta() );
        libroGobiernoEjecucionDTO_.setCarpetaDigitalEjecucion( entity.getCarpetaDigitalEjecucion() );
        libroGobiernoEjecucionDTO_.setCreacionCarpeta( entity.getCreacionCarpeta() );
        libroGobiernoEjecucionDTO_.setCarpetaDigitalOrigen( entity.getCarpetaDigitalOrigen() );
        libroGobiernoEjecucionDTO_.setImputado( entity.getImputado() );
        libroGobiernoEjecucionDTO_.setDelito( entity.getDelito() );
        libroGobiernoEjecucionDTO_.setVictima( entity.getVictima() );
        libroGobiernoEjecucionDTO_.setDocumentoRecibido( entity.getDocumentoRecibido() );
        libroGobiernoEjecucionDTO_.setFechaOrdenReaprehension( entity.getFechaOrdenReaprehension() );
        libroGobiernoEjecucionDTO_.setFechaCompurgo( entity.getFechaCompurgo() );
        libroGobiernoEjecucionDTO_.setFechaSustitucionMulta( entity.getFechaSustitucionMulta() );
        libroGobiernoEjecucionDTO_.setFechaSustitucionTrabajo( entity.getFechaSustitucionTrabajo() );
        libroGobiernoEjecucionDTO_.setFechaTratamientoLibertad( entity.getFechaTratamientoLibertad() );
        libroGobiernoEjecucionDTO_.setFechaSemilibertad( entity.getFechaSemilibertad() );
        libroGobiernoEjecucionDTO_.setFechaSustitucionCondicional( entity.getFechaSustitucionCondicional() );
        libroGobiernoEjecucionDTO_.setFechaLibertadPreparatoria( entity.getFechaLibertadPreparatoria() );
        libroGobiernoEjecucionDTO_.setFechaRemisionParcial( entity.getFechaRemisionParcial() );
        libroGobiernoEjecucionDTO_.setFechaPreliberacion( entity.getFechaPreliberacion() );
        libroGobiernoEjecucionDTO_.setFechaReduccionReparacion( entity.getFechaReduccionReparacion() );
        libroGobiernoEjecucionDTO_.setFechaLibertadCondicionada( entity.getFechaLibertadCondicionada() );
        libroGobiernoEjecucionDTO_.setFechaLibertadAnticipada( entity.getFechaLibertadAnticipada() );
        libroGobiernoEjecucionDTO_.setFechaSustitucionPena( entity.getFechaSustitucionPena() );
        libroGobiernoEjecucionDTO_.setFechaSuspencionTemporalPena( entity.getFechaSuspencionTemporalPena() );
        libroGobiernoEjecucionDTO_.setFechaPreliberacionPenitenciaria( entity.getFechaPreliberacionPenitenciaria() );
        libroGobiernoEjecucionDTO_.setFechaPAE( entity.getFechaPAE() );
        libroGobiernoEjecucionDTO_.setFechaMultaPagada( entity.getFechaMultaPagada() );
        libroGobiernoEjecucionDTO_.setFechaMultaSustitucionTrabajo( entity.getFechaMultaSustitucionTrabajo() );
        libroGobiernoEjecucionDTO_.setFechaReparacionPagada( entity.getFechaReparacionPagada() );
        libroGobiernoEjecucionDTO_.setFechaParcialidades( entity.getFechaParcialidades() );
        libroGobiernoEjecucionDTO_.setFechaConvenio( entity.getFechaConvenio() );
        libroGobiernoEjecucionDTO_.setFechaPAEReparacion( entity.getFechaPAEReparacion() );
        libroGobiernoEjecucionDTO_.setFechaQueja( entity.getFechaQueja() );
        libroGobiernoEjecucionDTO_.setFechaIndulto( entity.getFechaIndulto() );
        libroGobiernoEjecucionDTO_.setFechaPermiso( entity.getFechaPermiso() );
        libroGobiernoEjecucionDTO_.setOrdenPago( entity.getOrdenPago() );
        libroGobiernoEjecucionDTO_.setPoliza( entity.getPoliza() );
        libroGobiernoEjecucionDTO_.setHipoteca( entity.getHipoteca() );
        libroGobiernoEjecucionDTO_.setFechaGarantia( entity.getFechaGarantia() );
        libroGobiernoEjecucionDTO_.setFechaAplicacion( entity.getFechaAplicacion() );
        libroGobiernoEjecucionDTO_.setFechaDevolucion( entity.getFechaDevolucion() );
        libroGobiernoEjecucionDTO_.setFechaRehabilitacion( entity.getFechaRehabilitacion() );
        libroGobiernoEjecucionDTO_.setFechaBajaUnidad( entity.getFechaBajaUnidad() );
        libroGobiernoEjecucionDTO_.setFechaConclusion( entity.getFechaConclusion() );
        libroGobiernoEjecucionDTO_.setFechaRemisionCarpeta( entity.getFechaRemisionCarpeta() );
        // The apelaciones are converted element by element by the nested mapper.
        List<ApelacionLibroGobiernoDTO> list = apelacionLibroGobiernoMapperService.entityListToDtoList(entity.getApelaciones());
        // The result replaces the DTO's list only when it is not null. A null result leaves the
        // field as the freshly constructed DTO has it.
        if (list != null) {
            libroGobiernoEjecucionDTO_.setApelaciones(list);
        }

        return libroGobiernoEjecucionDTO_;
    }

    /**
     * Returns null for a null DTO. Otherwise it builds a new entity from the DTO's fields,
     * including a relation stub and the converted apelaciones.
     */
    @Override
    public LibroGobiernoEjecucion dtoToEntity(LibroGobiernoEjecucionDTO dto) {
        if (dto == null) {
            return null;
        }

        LibroGobiernoEjecucion libroGobiernoEjecucion_ = new LibroGobiernoEjecucion();

        // A relation object is created on every call, even when idRelacionExpediente is null, so
        // the returned entity never has a null relacionExpediente. Only its id is set here.
        RelacionExpediente relacionExpediente = new RelacionExpediente();
        libroGobiernoEjecucion_.setRelacionExpediente( relacionExpediente );
        // Setting the id after attaching the object still reaches the entity, because the entity
        // holds a reference to this same instance.
        relacionExpediente.setId( dto.getIdRelacionExpediente() );
        libroGobiernoEjecucion_.setCreated( dto.getCreated() );
        libroGobiernoEjecucion_.setUpdated( dto.getUpdated() );
        libroGobiernoEjecucion_.setCreatedBy( dto.getCreatedBy() );
        libroGobiernoEjecucion_.setUpdatedBy( dto.getUpdatedBy() );
        libroGobiernoEjecucion_.setActivo( dto.getActivo() );
        libroGobiernoEjecucion_.setId( dto.getId() );
        libroGobiernoEjecucion_.setEstadoCarpeta( dto.getEstadoCarpeta() );
        libroGobiernoEjecucion_.setCarpetaDigitalEjecucion( dto.getCarpetaDigitalEjecucion() );
        libroGobiernoEjecucion_.setCreacionCarpeta( dto.getCreacionCarpeta() );
        libroGobiernoEjecucion_.setCarpetaDigitalOrigen( dto.getCarpetaDigitalOrigen() );
        libroGobiernoEjecucion_.setImputado( dto.getImputado() );
        libroGobiernoEjecucion_.setDelito( dto.getDelito() );
        libroGobiernoEjecucion_.setVictima( dto.getVictima() );
        libroGobiernoEjecucion_.setDocumentoRecibido( dto.getDocumentoRecibido() );
        libroGobiernoEjecucion_.setFechaOrdenReaprehension( dto.getFechaOrdenReaprehension() );
        libroGobiernoEjecucion_.setFechaCompurgo( dto.getFechaCompurgo() );
        libroGobiernoEjecucion_.setFechaSustitucionMulta( dto.getFechaSustitucionMulta() );
        libroGobiernoEjecucion_.setFechaSustitucionTrabajo( dto.getFechaSustitucionTrabajo() );
        libroGobiernoEjecucion_.setFechaTratamientoLibertad( dto.getFechaTratamientoLibertad() );
        libroGobiernoEjecucion_.setFechaSemilibertad( dto.getFechaSemilibertad() );
        libroGobiernoEjecucion_.setFechaSustitucionCondicional( dto.getFechaSustitucionCondicional() );
        libroGobiernoEjecucion_.setFechaLibertadPreparatoria( dto.getFechaLibertadPreparatoria() );
        libroGobiernoEjecucion_.setFechaRemisionParcial( dto.getFechaRemisionParcial() );
        libroGobiernoEjecucion_.setFechaPreliberacion( dto.getFechaPreliberacion() );
        libroGobiernoEjecucion_.setFechaReduccionReparacion( dto.getFechaReduccionReparacion() );
        libroGobiernoEjecucion_.setFechaLibertadCondicionada( dto.getFechaLibertadCondicionada() );
        libroGobiernoEjecucion_.setFechaLibertadAnticipada( dto.getFechaLibertadAnticipada() );
        libroGobiernoEjecucion_.setFechaSustitucionPena( dto.getFechaSustitucionPena() );
        libroGobiernoEjecucion_.setFechaSuspencionTemporalPena( dto.getFechaSuspencionTemporalPena() );
        libroGobiernoEjecucion_.setFechaPreliberacionPenitenciaria( dto.getFechaPreliberacionPenitenciaria() );
        libroGobiernoEjecucion_.setFechaPAE( dto.getFechaPAE() );
        libroGobiernoEjecucion_.setFechaMultaPagada( dto.getFechaMultaPagada() );
        libroGobiernoEjecucion_.setFechaMultaSustitucionTrabajo( dto.getFechaMultaSustitucionTrabajo() );
        libroGobiernoEjecucion_.setFechaReparacionPagada( dto.getFechaReparacionPagada() );
        libroGobiernoEjecucion_.setFechaParcialidades( dto.getFechaParcialidades() );
        libroGobiernoEjecucion_.setFechaConvenio( dto.getFechaConvenio() );
        libroGobiernoEjecucion_.setFechaPAEReparacion( dto.getFechaPAEReparacion() );
        libroGobiernoEjecucion_.setFechaQueja( dto.getFechaQueja() );
        libroGobiernoEjecucion_.setFechaIndulto( dto.getFechaIndulto() );
        libroGobiernoEjecucion_.setFechaPermiso( dto.getFechaPermiso() );
        libroGobiernoEjecucion_.setOrdenPago( dto.getOrdenPago() );
        libroGobiernoEjecucion_.setPoliza( dto.getPoliza() );
        libroGobiernoEjecucion_.setHipoteca( dto.getHipoteca() );
        libroGobiernoEjecucion_.setFechaGarantia( dto.getFechaGarantia() );
        libroGobiernoEjecucion_.setFechaAplicacion( dto.getFechaAplicacion() );
        libroGobiernoEjecucion_.setFechaDevolucion( dto.getFechaDevolucion() );
        libroGobiernoEjecucion_.setFechaRehabilitacion( dto.getFechaRehabilitacion() );
        libroGobiernoEjecucion_.setFechaBajaUnidad( dto.getFechaBajaUnidad() );
        libroGobiernoEjecucion_.setFechaConclusion( dto.getFechaConclusion() );
        libroGobiernoEjecucion_.setFechaRemisionCarpeta( dto.getFechaRemisionCarpeta() );
        // Same guard as in entityToDto: if the nested mapper returns null, the entity's
        // apelaciones keep whatever the new entity was created with.
        List<ApelacionLibroGobierno> list = apelacionLibroGobiernoMapperService.dtoListToEntityList(dto.getApelaciones());
        if(list != null) {
            libroGobiernoEjecucion_.setApelaciones(list);
        }
        libroGobiernoEjecucion_.setJuzgadoEjecucion( dto.getJuzgadoEjecucion() );

        return libroGobiernoEjecucion_;
    }

    /**
     * Walks from the record to its relation to the relation's id and returns null as soon as any
     * link is null. Callers therefore get either the relation's id or null, never a
     * NullPointerException from this chain; a record whose relation has id 17 returns 17.
     */
    private Long entityRelacionExpedienteId(LibroGobiernoEjecucion libroGobiernoEjecucion) {
        if ( libroGobiernoEjecucion == null ) {
            return null;
        }
        RelacionExpediente relacionExpediente = libroGobiernoEjecucion.getRelacionExpediente();
        // A record saved without a relation ends here and maps to a null idRelacionExpediente.
        if ( relacionExpediente == null ) {
            return null;
        }
        Long id = relacionExpediente.getId();
        // A relation that exists but has no id also yields null, the same result as a missing
        // relation.
        if ( id == null ) {
            return null;
        }
        return id;
    }
}
