/*
 * Converts places tied to a case, and optionally to a person in it. Address text, phones, e-mail,
 * date, free-text alternatives and active flag are copied directly. Place type and locality go
 * through their catalogue mappers. Towards the DTO, country, state, municipality and neighbourhood
 * each fill both an id field and a nested DTO from the same entity object. The private id helpers
 * make the id field null when the object is missing. Towards the entity, the private reference
 * helpers build a bare object that holds only the chosen id.
 */
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;
import com.drarenor.seaged.entities.catalogos.Colonia;
import com.drarenor.seaged.entities.catalogos.Estado;
import com.drarenor.seaged.entities.catalogos.Municipio;
import com.drarenor.seaged.entities.catalogos.Pais;
import com.drarenor.seaged.entities.detalles.LugarExpediente;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.catalogos.ColoniaMapperService;
import com.drarenor.seaged.mappers.catalogos.EstadoMapperService;
import com.drarenor.seaged.mappers.catalogos.LocalidadMapperService;
import com.drarenor.seaged.mappers.catalogos.MunicipioMapperService;
import com.drarenor.seaged.mappers.catalogos.PaisMapperService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of LugarExpedienteMapperService. Country, state, municipality and
 * neighbourhood appear in the DTO both as ids and as nested objects: towards the entity a given id
 * wins and becomes a reference holding it, otherwise the nested object is converted.
 */
@Component
public class LugarExpedienteMapperServiceImpl implements LugarExpedienteMapperService {

    /**
     * Six catalogue mappers are injected. Place type and locality have no id shortcut, so they
     * always go through catalogoValorMapperService and localidadMapperService.
     */
    @Autowired
    private CatalogoValorMapperService catalogoValorMapperService;

    @Autowired
    private ColoniaMapperService coloniaMapperService;

    @Autowired
    private EstadoMapperService estadoMapperService;

    @Autowired
    private LocalidadMapperService localidadMapperService;

    @Autowired
    private MunicipioMapperService municipioMapperService;

    @Autowired
    private PaisMapperService paisMapperService;

    @Override
    public LugarExpedienteDTO entityToDto(LugarExpediente entity) {
        if ( entity == null ) {
            return null;
        }

        LugarExpedienteDTO lugarExpedienteDTO = new LugarExpedienteDTO();

        lugarExpedienteDTO.setCreated( entity.getCreated() );
        lugarExpedienteDTO.setUpdated( entity.getUpdated() );
        lugarExpedienteDTO.setCreatedBy( entity.getCreatedBy() );
        lugarExpedienteDTO.setUpdatedBy( entity.getUpdatedBy() );
        lugarExpedienteDTO.setId( entity.getId() );
        // The case and the person in the case are held as plain ids, not as nested objects.
        lugarExpedienteDTO.setIdExpediente( entity.getIdExpediente() );
        lugarExpedienteDTO.setIdPersonaExpediente( entity.getIdPersonaExpediente() );
        // The place type is a catalogue value converted as a full nested object in both
        // directions.
        lugarExpedienteDTO.setTipoLugar( catalogoValorMapperService.entityToDto( entity.getTipoLugar() ) );
        lugarExpedienteDTO.setCalle( entity.getCalle() );
        lugarExpedienteDTO.setNoExterior( entity.getNoExterior() );
        lugarExpedienteDTO.setNoInterior( entity.getNoInterior() );
        lugarExpedienteDTO.setCp( entity.getCp() );
        lugarExpedienteDTO.setReferencias( entity.getReferencias() );
        // Both idPais and pais come from the same entity object. A country with id 5 gives idPais
        // 5 and a nested country DTO for id 5. A missing country gives idPais null, and the nested
        // value is whatever PaisMapperService returns.
        lugarExpedienteDTO.setIdPais( paisId( entity.getPais() ) );
        lugarExpedienteDTO.setPais( paisMapperService.entityToDto( entity.getPais() ) );
        lugarExpedienteDTO.setIdEstado( estadoId( entity.getEstado() ) );
        lugarExpedienteDTO.setEstado( estadoMapperService.entityToDto( entity.getEstado() ) );
        // The free-text alternative is copied independently of the catalogue state, so both can be
        // filled at once.
        lugarExpedienteDTO.setEstadoOtro( entity.getEstadoOtro() );
        lugarExpedienteDTO.setIdMunicipio( municipioId( entity.getMunicipio() ) );
        lugarExpedienteDTO.setMunicipio( municipioMapperService.entityToDto( entity.getMunicipio() ) );
        lugarExpedienteDTO.setMunicipioOtro( entity.getMunicipioOtro() );
        lugarExpedienteDTO.setIdColonia( coloniaId( entity.getColonia() ) );
        lugarExpedienteDTO.setColonia( coloniaMapperService.entityToDto( entity.getColonia() ) );
        lugarExpedienteDTO.setColoniaOtro( entity.getColoniaOtro() );
        // Locality has only a nested object, with no id field, in either direction.
        lugarExpedienteDTO.setLocalidad( localidadMapperService.entityToDto( entity.getLocalidad() ) );
        lugarExpedienteDTO.setLocalidadOtro( entity.getLocalidadOtro() );
        lugarExpedienteDTO.setFecha( entity.getFecha() );
        lugarExpedienteDTO.setTelParticular( entity.getTelParticular() );
        lugarExpedienteDTO.setTelMovil( entity.getTelMovil() );
        lugarExpedienteDTO.setCorreo( entity.getCorreo() );
        lugarExpedienteDTO.setActivo( entity.getActivo() );

        return lugarExpedienteDTO;
    }

    @Override
    public LugarExpediente dtoToEntity(LugarExpedienteDTO dto) {
        if ( dto == null ) {
            return null;
        }

        LugarExpediente lugarExpediente = new LugarExpediente();

        lugarExpediente.setCreated( dto.getCreated() );
        lugarExpediente.setUpdated( dto.getUpdated() );
        lugarExpediente.setCreatedBy( dto.getCreatedBy() );
        lugarExpediente.setUpdatedBy( dto.getUpdatedBy() );
        lugarExpediente.setId( dto.getId() );
        lugarExpediente.setIdExpediente( dto.getIdExpediente() );
        lugarExpediente.setIdPersonaExpediente( dto.getIdPersonaExpediente() );
        lugarExpediente.setTipoLugar( catalogoValorMapperService.dtoToEntity( dto.getTipoLugar() ) );
        lugarExpediente.setCalle( dto.getCalle() );
        lugarExpediente.setNoExterior( dto.getNoExterior() );
        lugarExpediente.setNoInterior( dto.getNoInterior() );
        lugarExpediente.setCp( dto.getCp() );
        lugarExpediente.setReferencias( dto.getReferencias() );
        // Example: idPais 5 together with a nested country DTO for id 7 yields a Pais holding only
        // id 5, and the nested DTO is ignored. A DTO from entityToDto has idPais set whenever its
        // country had an id, so a round trip replaces the full country with an id-only object.
        lugarExpediente.setPais( dto.getIdPais() != null
                ? paisReference( dto.getIdPais() )
                : paisMapperService.dtoToEntity( dto.getPais() ) );
        // The state follows the same rule but is checked on its own. One DTO may give idEstado
        // while leaving the country as a nested object, and each field takes its own branch.
        lugarExpediente.setEstado( dto.getIdEstado() != null
                ? estadoReference( dto.getIdEstado() )
                : estadoMapperService.dtoToEntity( dto.getEstado() ) );
        lugarExpediente.setEstadoOtro( dto.getEstadoOtro() );
        // The municipality uses the same id-first choice, separate from the state's choice.
        lugarExpediente.setMunicipio( dto.getIdMunicipio() != null
                ? municipioReference( dto.getIdMunicipio() )
                : municipioMapperService.dtoToEntity( dto.getMunicipio() ) );
        lugarExpediente.setMunicipioOtro( dto.getMunicipioOtro() );
        // The neighbourhood uses the same id-first choice. With idColonia null, the nested DTO
        // goes through coloniaMapperService.
        lugarExpediente.setColonia( dto.getIdColonia() != null
                ? coloniaReference( dto.getIdColonia() )
                : coloniaMapperService.dtoToEntity( dto.getColonia() ) );
        lugarExpediente.setColoniaOtro( dto.getColoniaOtro() );
        // Locality has no id branch, so it is always rebuilt from the nested DTO.
        lugarExpediente.setLocalidad( localidadMapperService.dtoToEntity( dto.getLocalidad() ) );
        lugarExpediente.setLocalidadOtro( dto.getLocalidadOtro() );
        lugarExpediente.setFecha( dto.getFecha() );
        lugarExpediente.setTelParticular( dto.getTelParticular() );
        lugarExpediente.setTelMovil( dto.getTelMovil() );
        lugarExpediente.setCorreo( dto.getCorreo() );
        lugarExpediente.setActivo( dto.getActivo() );

        return lugarExpediente;
    }

    @Override
    public List<LugarExpedienteDTO> entityListToDtoList(List<LugarExpediente> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // The list is sized to the input and keeps its order, and each element takes its own id or
        // nested branches. A null element gives a null entry.
        List<LugarExpedienteDTO> list = new ArrayList<LugarExpedienteDTO>( entityList.size() );
        for ( LugarExpediente lugarExpediente : entityList ) {
            list.add( entityToDto( lugarExpediente ) );
        }

        return list;
    }

    @Override
    public List<LugarExpediente> dtoListToEntityList(List<LugarExpedienteDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // This reverses the entity list conversion with the same size, order and null rules.
        List<LugarExpediente> list = new ArrayList<LugarExpediente>( dtoList.size() );
        for ( LugarExpedienteDTO lugarExpedienteDTO : dtoList ) {
            list.add( dtoToEntity( lugarExpedienteDTO ) );
        }

        return list;
    }

    /**
     * Null-safe id read for idPais. An entity with no country gives null instead of throwing.
     */
    private Long paisId(Pais pais) {
        return pais == null ? null : pais.getId();
    }

    /**
     * Builds a new Pais carrying only the given id, with every other field at its default, so
     * nothing from the DTO's nested country reaches the entity. dtoToEntity calls it only after
     * checking the id is non-null.
     */
    private Pais paisReference(Long id) {
        if ( id == null ) {
            return null;
        }
        Pais pais = new Pais();
        pais.setId( id );
        return pais;
    }

    /**
     * Same null-safe id read as paisId, for the state.
     */
    private Long estadoId(Estado estado) {
        return estado == null ? null : estado.getId();
    }

    /**
     * Same id-only construction as paisReference, for the state.
     */
    private Estado estadoReference(Long id) {
        if ( id == null ) {
            return null;
        }
        Estado estado = new Estado();
        estado.setId( id );
        return estado;
    }

    /**
     * Same null-safe id read, for the municipality.
     */
    private Long municipioId(Municipio municipio) {
        return municipio == null ? null : municipio.getId();
    }

    /**
     * Same id-only construction, for the municipality.
     */
    private Municipio municipioReference(Long id) {
        if ( id == null ) {
            return null;
        }
        Municipio municipio = new Municipio();
        municipio.setId( id );
        return municipio;
    }

    /**
     * Same null-safe id read, for the neighbourhood.
     */
    private Long coloniaId(Colonia colonia) {
        return colonia == null ? null : colonia.getId();
    }

    /**
     * Same id-only construction, for the neighbourhood. A null id returns null.
     */
    private Colonia coloniaReference(Long id) {
        if ( id == null ) {
            return null;
        }
        Colonia colonia = new Colonia();
        colonia.setId( id );
        return colonia;
    }
}
