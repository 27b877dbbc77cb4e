/*
 * Converts place records (street, postal code, coordinates, phones, catalog choices) between
 * LugarExpedienteStj and LugarExpedienteStjDTO, one at a time or as lists. Plain fields are copied
 * one to one. Nested relations such as nacionalidad, localidad, tipoLugar, tipoZona and dia go
 * through injected mapper beans in both directions. For seven relations (estado, municipio,
 * colonia, pais, tipoDomicilio, tipoResidenciaStj, convivencia), entityToDto fills both a flat id
 * and a full nested DTO, while dtoToEntity reads only the flat id and wraps it in a new reference
 * object. The list methods loop over the single-item methods, so they share their null handling.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.catalogos.Colonia;
import com.drarenor.seaged.entities.catalogos.Estado;
import com.drarenor.seaged.entities.catalogos.Municipio;
import com.drarenor.seaged.entities.catalogos.Pais;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.catalogos.ColoniaMapperService;
import com.drarenor.seaged.mappers.catalogos.EstadoMapperService;
import com.drarenor.seaged.mappers.catalogos.LocalidadMapperService;
import com.drarenor.seaged.mappers.catalogos.MunicipioMapperService;
import com.drarenor.seaged.mappers.catalogos.PaisMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.entities.LugarExpedienteStj;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so it can be injected wherever LugarExpedienteStjMapperService is
 * required, including the uses list of PersonaExpedienteStjMapperService.
 */
@Component
public class LugarExpedienteStjMapperServiceImpl implements LugarExpedienteStjMapperService {

    /**
     * Field-injected by Spring after construction, so these mappers are null if the class is
     * instantiated by hand, and every conversion below would then fail on the first delegated
     * relation.
     */
    @Autowired
    private PaisMapperService paisMapperService;
    @Autowired
    private EstadoMapperService estadoMapperService;
    @Autowired
    private MunicipioMapperService municipioMapperService;
    @Autowired
    private ColoniaMapperService coloniaMapperService;
    @Autowired
    private LocalidadMapperService localidadMapperService;
    /**
     * One catalog-value mapper serves every CatalogoValor relation: tipoLugar, tipoZona, dia,
     * tipoDomicilio, tipoResidenciaStj and convivencia.
     */
    @Autowired
    private CatalogoValorMapperService catalogoValorMapperService;

    /**
     * Returns null for a null list and an empty list for an empty one. A null element becomes a
     * null entry, because entityToDto returns null for it, so the output keeps the input's size
     * and order.
     */
    @Override
    public List<LugarExpedienteStjDTO> entityListToDtoList(List<LugarExpedienteStj> entity) {
        if ( entity == null ) {
            return null;
        }

        List<LugarExpedienteStjDTO> list = new ArrayList<LugarExpedienteStjDTO>();
        for ( LugarExpedienteStj lugarExpedienteStj : entity ) {
            list.add( entityToDto( lugarExpedienteStj ) );
        }

        return list;
    }

    /**
     * Mirrors entityListToDtoList: null in gives null out, and null elements stay as null entries
     * in the same positions.
     */
    @Override
    public List<LugarExpedienteStj> dtoListToEntityList(List<LugarExpedienteStjDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<LugarExpedienteStj> list = new ArrayList<LugarExpedienteStj>();
        for ( LugarExpedienteStjDTO lugarExpedienteStjDTO : dto ) {
            list.add( dtoToEntity( lugarExpedienteStjDTO ) );
        }

        return list;
    }

    /**
     * Builds a new DTO and fills each property from the entity. Nothing is shared back, so
     * changing the result does not touch the entity's own fields.
     */
    @Override
    public LugarExpedienteStjDTO entityToDto(LugarExpedienteStj entity) {
        if ( entity == null ) {
            return null;
        }

        LugarExpedienteStjDTO lugarExpedienteStjDTO_ = new LugarExpedienteStjDTO();

        // Flat ids come from the nested relation through the null-safe helpers. For example, an
        // entity whose estado has id 5 gives idEstado 5, while a missing estado or a null id gives
        // null instead of an exception.
        lugarExpedienteStjDTO_.setIdEstado( entityEstadoId( entity ) );
        lugarExpedienteStjDTO_.setIdConvivencia(  entityConvivenciaId( entity ) );
        lugarExpedienteStjDTO_.setIdColonia( entityColoniaId( entity ) );
        lugarExpedienteStjDTO_.setIdPais( entityPaisId( entity ) );
        lugarExpedienteStjDTO_.setIdTipoResidenciaStj( entityTipoResidenciaStjId( entity ) );
        lugarExpedienteStjDTO_.setIdMunicipio( entityMunicipioId( entity ) );
        lugarExpedienteStjDTO_.setIdTipoDomicilio( entityTipoDomicilioId( entity ) );
        // Audit and state values are copied as-is with no conversion.
        lugarExpedienteStjDTO_.setCreated( entity.getCreated() );
        lugarExpedienteStjDTO_.setUpdated( entity.getUpdated() );
        lugarExpedienteStjDTO_.setCreatedBy( entity.getCreatedBy() );
        lugarExpedienteStjDTO_.setUpdatedBy( entity.getUpdatedBy() );
        lugarExpedienteStjDTO_.setActivo( entity.getActivo() );
        lugarExpedienteStjDTO_.setId( entity.getId() );
        lugarExpedienteStjDTO_.setCalle( entity.getCalle() );
        lugarExpedienteStjDTO_.setNoInterior( entity.getNoInterior() );
        lugarExpedienteStjDTO_.setNoExterior( entity.getNoExterior() );
        lugarExpedienteStjDTO_.setReferencias( entity.getReferencias() );
        lugarExpedienteStjDTO_.setCp( entity.getCp() );
        lugarExpedienteStjDTO_.setFecha( entity.getFecha() );
        lugarExpedienteStjDTO_.setDescripcionLugar( entity.getDescripcionLugar() );
        lugarExpedienteStjDTO_.setReferenciasGeograficas( entity.getReferenciasGeograficas() );
        lugarExpedienteStjDTO_.setNotas( entity.getNotas() );
        lugarExpedienteStjDTO_.setLocalidadOtro( entity.getLocalidadOtro() );
        lugarExpedienteStjDTO_.setEstadoOtro( entity.getEstadoOtro() );
        lugarExpedienteStjDTO_.setMunicipioOtro( entity.getMunicipioOtro() );
        lugarExpedienteStjDTO_.setColoniaOtro( entity.getColoniaOtro() );
        lugarExpedienteStjDTO_.setLongitud( entity.getLongitud() );
        lugarExpedienteStjDTO_.setLatitud( entity.getLatitud() );
        // Nested relations are converted by the matching mapper bean, so the DTO receives a
        // converted object rather than the entity instance. nacionalidad and pais both use
        // paisMapperService but map separate properties.
        lugarExpedienteStjDTO_.setNacionalidad( paisMapperService.entityToDto( entity.getNacionalidad() ) );
        lugarExpedienteStjDTO_.setEstado( estadoMapperService.entityToDto( entity.getEstado() ) );
        lugarExpedienteStjDTO_.setMunicipio( municipioMapperService.entityToDto( entity.getMunicipio() ) );
        lugarExpedienteStjDTO_.setColonia( coloniaMapperService.entityToDto( entity.getColonia() ) );
        lugarExpedienteStjDTO_.setTipoLugar( catalogoValorMapperService.entityToDto( entity.getTipoLugar() ) );
        lugarExpedienteStjDTO_.setTipoZona( catalogoValorMapperService.entityToDto( entity.getTipoZona() ) );
        lugarExpedienteStjDTO_.setDia( catalogoValorMapperService.entityToDto( entity.getDia() ) );
        // Parent links such as idExpediente and idPersonaExpediente are carried as bare values,
        // not as nested objects.
        lugarExpedienteStjDTO_.setIdExpediente( entity.getIdExpediente() );
        lugarExpedienteStjDTO_.setTelParticular( entity.getTelParticular() );
        lugarExpedienteStjDTO_.setTelTrabajo( entity.getTelTrabajo() );
        lugarExpedienteStjDTO_.setExtension( entity.getExtension() );
        lugarExpedienteStjDTO_.setTelMovil( entity.getTelMovil() );
        lugarExpedienteStjDTO_.setFax( entity.getFax() );
        lugarExpedienteStjDTO_.setOtroMedioContacto( entity.getOtroMedioContacto() );
        lugarExpedienteStjDTO_.setCorreo( entity.getCorreo() );
        // tipoResidencia is a direct value copy, separate from the tipoResidenciaStj catalog
        // relation mapped further down.
        lugarExpedienteStjDTO_.setTipoResidencia( entity.getTipoResidencia() );
        lugarExpedienteStjDTO_.setIdPersonaExpediente( entity.getIdPersonaExpediente() );
        lugarExpedienteStjDTO_.setLocalidad( localidadMapperService.entityToDto( entity.getLocalidad() ) );
        lugarExpedienteStjDTO_.setTipoDomicilio( catalogoValorMapperService.entityToDto( entity.getTipoDomicilio() ) );
        // Because the DTO also received idPais above, it exposes the country twice: as an id and
        // as a full DTO.
        lugarExpedienteStjDTO_.setPais( paisMapperService.entityToDto( entity.getPais() ) );
        lugarExpedienteStjDTO_.setDomicilioReservado( entity.getDomicilioReservado() );
        lugarExpedienteStjDTO_.setTipoResidenciaStj( catalogoValorMapperService.entityToDto( entity.getTipoResidenciaStj() ) );
        lugarExpedienteStjDTO_.setConvivencia( catalogoValorMapperService.entityToDto( entity.getConvivencia() ) );
        lugarExpedienteStjDTO_.setIdInteroper( entity.getIdInteroper() );

        return lugarExpedienteStjDTO_;
    }

    /**
     * Returns null for a null DTO. Otherwise the seven id-only relations are always non-null on
     * the result, even when the DTO has no id for them.
     */
    @Override
    public LugarExpedienteStj dtoToEntity(LugarExpedienteStjDTO dto) {
        if ( dto == null ) {
            return null;
        }

        LugarExpedienteStj lugarExpedienteStj_ = new LugarExpedienteStj();

        // Fresh reference objects that carry only an id. Their other fields stay at their
        // defaults, so the entity points at a catalog row by key without loading it.
        CatalogoValor tipoResidenciaStj = new CatalogoValor();
        Colonia colonia = new Colonia();
        Pais pais = new Pais();
        Municipio municipio = new Municipio();
        CatalogoValor convivencia = new CatalogoValor();
        Estado estado = new Estado();
        CatalogoValor tipoDomicilio = new CatalogoValor();

        // The stubs are attached before their ids are set. This order is harmless because the
        // entity holds the same instances that are updated next.
        lugarExpedienteStj_.setTipoResidenciaStj( tipoResidenciaStj );
        lugarExpedienteStj_.setConvivencia( convivencia );
        lugarExpedienteStj_.setTipoDomicilio( tipoDomicilio );
        lugarExpedienteStj_.setPais( pais );
        lugarExpedienteStj_.setColonia( colonia );
        lugarExpedienteStj_.setEstado( estado );
        lugarExpedienteStj_.setMunicipio( municipio );

        // Only the flat id fields are read for these relations; nested DTOs such as dto.getPais()
        // are not used. For example, idPais 3 gives a Pais with id 3, and idPais null still gives
        // a Pais object whose id is null, never a null pais.
        tipoDomicilio.setId( dto.getIdTipoDomicilio() );
        pais.setId( dto.getIdPais() );
        estado.setId( dto.getIdEstado() );
        tipoResidenciaStj.setId( dto.getIdTipoResidenciaStj() );
        municipio.setId( dto.getIdMunicipio() );
        colonia.setId( dto.getIdColonia() );
        convivencia.setId( dto.getIdConvivencia() );
        lugarExpedienteStj_.setCreated( dto.getCreated() );
        lugarExpedienteStj_.setUpdated( dto.getUpdated() );
        lugarExpedienteStj_.setCreatedBy( dto.getCreatedBy() );
        lugarExpedienteStj_.setUpdatedBy( dto.getUpdatedBy() );
        lugarExpedienteStj_.setActivo( dto.getActivo() );
        lugarExpedienteStj_.setId( dto.getId() );
        lugarExpedienteStj_.setCalle( dto.getCalle() );
        lugarExpedienteStj_.setNoInterior( dto.getNoInterior() );
        lugarExpedienteStj_.setNoExterior( dto.getNoExterior() );
        lugarExpedienteStj_.setReferencias( dto.getReferencias() );
        lugarExpedienteStj_.setCp( dto.getCp() );
        lugarExpedienteStj_.setFecha( dto.getFecha() );
        lugarExpedienteStj_.setDescripcionLugar( dto.getDescripcionLugar() );
        lugarExpedienteStj_.setReferenciasGeograficas( dto.getReferenciasGeograficas() );
        lugarExpedienteStj_.setNotas( dto.getNotas() );
        lugarExpedienteStj_.setLocalidadOtro( dto.getLocalidadOtro() );
        lugarExpedienteStj_.setEstadoOtro( dto.getEstadoOtro() );
        lugarExpedienteStj_.setMunicipioOtro( dto.getMunicipioOtro() );
        lugarExpedienteStj_.setColoniaOtro( dto.getColoniaOtro() );
        lugarExpedienteStj_.setLongitud( dto.getLongitud() );
        lugarExpedienteStj_.setLatitud( dto.getLatitud() );
        // These five relations (nacionalidad, tipoLugar, tipoZona, dia, localidad) are converted
        // whole by their mappers, unlike the id-only stubs above.
        lugarExpedienteStj_.setNacionalidad( paisMapperService.dtoToEntity( dto.getNacionalidad() ) );
        lugarExpedienteStj_.setTipoLugar( catalogoValorMapperService.dtoToEntity( dto.getTipoLugar() ) );
        lugarExpedienteStj_.setTipoZona( catalogoValorMapperService.dtoToEntity( dto.getTipoZona() ) );
        lugarExpedienteStj_.setDia( catalogoValorMapperService.dtoToEntity( dto.getDia() ) );
        lugarExpedienteStj_.setIdExpediente( dto.getIdExpediente() );
        lugarExpedienteStj_.setTelParticular( dto.getTelParticular() );
        lugarExpedienteStj_.setTelTrabajo( dto.getTelTrabajo() );
        lugarExpedienteStj_.setExtension( dto.getExtension() );
        lugarExpedienteStj_.setTelMovil( dto.getTelMovil() );
        lugarExpedienteStj_.setFax( dto.getFax() );
        lugarExpedienteStj_.setOtroMedioContacto( dto.getOtroMedioContacto() );
        lugarExpedienteStj_.setCorreo( dto.getCorreo() );
        lugarExpedienteStj_.setTipoResidencia( dto.getTipoResidencia() );
        lugarExpedienteStj_.setIdPersonaExpediente( dto.getIdPersonaExpediente() );
        lugarExpedienteStj_.setLocalidad( localidadMapperService.dtoToEntity( dto.getLocalidad() ) );
        lugarExpedienteStj_.setDomicilioReservado( dto.getDomicilioReservado() );
        lugarExpedienteStj_.setIdInteroper( dto.getIdInteroper() );

        return lugarExpedienteStj_;
    }

    /**
     * Walks entity, then estado, then id, returning null at the first missing link. The helpers
     * below follow the same three-step pattern for their own relation.
     */
    private Long entityEstadoId(LugarExpedienteStj lugarExpedienteStj) {
        if ( lugarExpedienteStj == null ) {
            return null;
        }
        Estado estado = lugarExpedienteStj.getEstado();
        if ( estado == null ) {
            return null;
        }
        Long id = estado.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Null-safe read of convivencia's id, filling idConvivencia.
     */
    private Long entityConvivenciaId(LugarExpedienteStj lugarExpedienteStj) {
        if ( lugarExpedienteStj == null ) {
            return null;
        }
        CatalogoValor convivencia = lugarExpedienteStj.getConvivencia();
        if ( convivencia == null ) {
            return null;
        }
        Long id = convivencia.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Null-safe read of colonia's id, filling idColonia.
     */
    private Long entityColoniaId(LugarExpedienteStj lugarExpedienteStj) {
        if ( lugarExpedienteStj == null ) {
            return null;
        }
        Colonia colonia = lugarExpedienteStj.getColonia();
        if ( colonia == null ) {
            return null;
        }
        Long id = colonia.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Null-safe read of pais's id, filling idPais. It reads pais, not nacionalidad.
     */
    private Long entityPaisId(LugarExpedienteStj lugarExpedienteStj) {
        if ( lugarExpedienteStj == null ) {
            return null;
        }
        Pais pais = lugarExpedienteStj.getPais();
        if ( pais == null ) {
            return null;
        }
        Long id = pais.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Null-safe read of tipoResidenciaStj's id. It has nothing to do with the plain tipoResidencia
     * field.
     */
    private Long entityTipoResidenciaStjId(LugarExpedienteStj lugarExpedienteStj) {
        if ( lugarExpedienteStj == null ) {
            return null;
        }
        CatalogoValor tipoResidenciaStj = lugarExpedienteStj.getTipoResidenciaStj();
        if ( tipoResidenciaStj == null ) {
            return null;
        }
        Long id = tipoResidenciaStj.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }
    /**
     * Null-safe read of municipio's id, filling idMunicipio.
     */
    private Long entityMunicipioId(LugarExpedienteStj lugarExpedienteStj) {
        if ( lugarExpedienteStj == null ) {
            return null;
        }
        Municipio municipio = lugarExpedienteStj.getMunicipio();
        if ( municipio == null ) {
            return null;
        }
        Long id = municipio.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Null-safe read of tipoDomicilio's id, filling idTipoDomicilio.
     */
    private Long entityTipoDomicilioId(LugarExpedienteStj lugarExpedienteStj) {
        if ( lugarExpedienteStj == null ) {
            return null;
        }
        CatalogoValor tipoDomicilio = lugarExpedienteStj.getTipoDomicilio();
        if ( tipoDomicilio == null ) {
            return null;
        }
        Long id = tipoDomicilio.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

}
