/*
 * Converts agreements between entity and DTO. Plain fields such as ids, dates, the extract, the
 * nature and the parties are copied one by one. The nested document goes through the injected
 * document mapper, and the agreement type goes through two small helpers at the end of the class
 * that carry only its id. The list methods call the single-object methods, so those two methods
 * are the only places that decide what gets copied. Both directions set the same fields in the
 * same order.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.AcuerdoDTO;
import mx.gob.gartalin.dtos.TipoAcuerdoDTO;
import mx.gob.gartalin.entities.Acuerdo;
import mx.gob.gartalin.entities.TipoAcuerdo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Converts between Acuerdo and its DTO, delegating the document to the document mapper and copying
 * the agreement type id inline.
 */
@Component
public class AcuerdoMapperServiceImpl implements AcuerdoMapperService {

    /**
     * Spring injects this field after construction. An instance made with new leaves it null, and
     * any non-null agreement would then fail when its document is mapped.
     */
    @Autowired
    private DocumentoGartalinMapperService documentoGartalinMapperService;

    /**
     * A null agreement gives null before the document mapper is ever called.
     */
    @Override
    public AcuerdoDTO entityToDto(Acuerdo entity) {
        if ( entity == null ) {
            return null;
        }

        AcuerdoDTO acuerdoDTO = new AcuerdoDTO();

        acuerdoDTO.setAcuerdoID( entity.getAcuerdoID() );
        acuerdoDTO.setAsignadoPuestoID( entity.getAsignadoPuestoID() );
        acuerdoDTO.setAsignadoUsuarioID( entity.getAsignadoUsuarioID() );
        acuerdoDTO.setUsuarioID( entity.getUsuarioID() );
        // What a null document turns into depends on the document mapper's own handling of null.
        acuerdoDTO.setDocumento( documentoGartalinMapperService.entityToDto( entity.getDocumento() ) );
        acuerdoDTO.setExtracto( entity.getExtracto() );
        acuerdoDTO.setFechaHoraRegistro( entity.getFechaHoraRegistro() );
        acuerdoDTO.setFechaPosiblePublicacion( entity.getFechaPosiblePublicacion() );
        acuerdoDTO.setNaturaleza( entity.getNaturaleza() );
        acuerdoDTO.setOrigenDeAcuerdoID( entity.getOrigenDeAcuerdoID() );
        acuerdoDTO.setReferenciaDocumentoID( entity.getReferenciaDocumentoID() );
        // partes and partesLista are handed over as-is, with no conversion, so the DTO holds
        // whatever the entity's getters return for them.
        acuerdoDTO.setPartes( entity.getPartes() );
        acuerdoDTO.setPartesLista( entity.getPartesLista() );
        // The type is rebuilt by tipoAcuerdoToTipoAcuerdoDTO, so the DTO's type object is new but
        // carries only the id.
        acuerdoDTO.setTipoAcuerdo( tipoAcuerdoToTipoAcuerdoDTO( entity.getTipoAcuerdo() ) );

        return acuerdoDTO;
    }

    /**
     * Reverse of entityToDto: the document goes through the document mapper's dtoToEntity, and the
     * type goes through tipoAcuerdoDTOToTipoAcuerdo.
     */
    @Override
    public Acuerdo dtoToEntity(AcuerdoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Acuerdo acuerdo = new Acuerdo();

        acuerdo.setAcuerdoID( dto.getAcuerdoID() );
        acuerdo.setAsignadoPuestoID( dto.getAsignadoPuestoID() );
        acuerdo.setAsignadoUsuarioID( dto.getAsignadoUsuarioID() );
        acuerdo.setUsuarioID( dto.getUsuarioID() );
        // The entity gets a new document object from the document mapper, not the DTO's own
        // object.
        acuerdo.setDocumento( documentoGartalinMapperService.dtoToEntity( dto.getDocumento() ) );
        acuerdo.setExtracto( dto.getExtracto() );
        acuerdo.setFechaHoraRegistro( dto.getFechaHoraRegistro() );
        acuerdo.setFechaPosiblePublicacion( dto.getFechaPosiblePublicacion() );
        acuerdo.setNaturaleza( dto.getNaturaleza() );
        acuerdo.setOrigenDeAcuerdoID( dto.getOrigenDeAcuerdoID() );
        acuerdo.setReferenciaDocumentoID( dto.getReferenciaDocumentoID() );
        acuerdo.setPartes( dto.getPartes() );
        acuerdo.setPartesLista( dto.getPartesLista() );
        acuerdo.setTipoAcuerdo( tipoAcuerdoDTOToTipoAcuerdo( dto.getTipoAcuerdo() ) );

        return acuerdo;
    }

    /**
     * Null gives null and empty gives a new empty list. Each agreement is mapped in order, so each
     * element's document is also mapped once.
     */
    @Override
    public List<AcuerdoDTO> entityListToDtoList(List<Acuerdo> entity) {
        if ( entity == null ) {
            return null;
        }

        List<AcuerdoDTO> list = new ArrayList<AcuerdoDTO>();
        for ( Acuerdo acuerdo : entity ) {
            list.add( entityToDto( acuerdo ) );
        }

        return list;
    }

    /**
     * Builds a new entity list in input order. A null element becomes a null entry because
     * dtoToEntity returns null for it.
     */
    @Override
    public List<Acuerdo> dtoListToEntityList(List<AcuerdoDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Acuerdo> list = new ArrayList<Acuerdo>();
        for ( AcuerdoDTO acuerdoDTO : dto ) {
            list.add( dtoToEntity( acuerdoDTO ) );
        }

        return list;
    }

    /**
     * Turns the agreement type into a new DTO that holds only the id, so any other fields the type
     * may have are left unset.
     */
    protected TipoAcuerdoDTO tipoAcuerdoToTipoAcuerdoDTO(TipoAcuerdo tipoAcuerdo) {
        if ( tipoAcuerdo == null ) {
            return null;
        }

        TipoAcuerdoDTO tipoAcuerdoDTO = new TipoAcuerdoDTO();

        tipoAcuerdoDTO.setTipoAcuerdoID( tipoAcuerdo.getTipoAcuerdoID() );

        return tipoAcuerdoDTO;
    }

    /**
     * Same id-only copy the other way. An entity built here has just the type id set, which is
     * enough to point at an existing type.
     */
    protected TipoAcuerdo tipoAcuerdoDTOToTipoAcuerdo(TipoAcuerdoDTO tipoAcuerdoDTO) {
        if ( tipoAcuerdoDTO == null ) {
            return null;
        }

        TipoAcuerdo tipoAcuerdo = new TipoAcuerdo();

        tipoAcuerdo.setTipoAcuerdoID( tipoAcuerdoDTO.getTipoAcuerdoID() );

        return tipoAcuerdo;
    }
}
