/*
 * Converts PersonaExpedienteStj entities to PersonaExpedienteStjDTO objects and back, one object
 * at a time or as lists. Each list method loops over the matching single-object method. The
 * single-object methods copy plain values field by field. They hand nested parts to injected
 * mapper services: MediaFiliacion, the alias and place lists, and, toward the DTO only, each
 * catalog, country, state and municipality. Toward the DTO, each of the 22 catalog-style
 * associations is written twice: as a numeric id read by a private null-safe helper, and as a
 * nested DTO. Toward the entity, only those ids are read, and each one is wrapped in a newly
 * created reference object.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.seaged.dtos.catalogos_dtos.AliasNombrePersonaDTO;
import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.catalogos.Estado;
import com.drarenor.seaged.entities.catalogos.Municipio;
import com.drarenor.seaged.entities.catalogos.Pais;
import com.drarenor.seaged.entities.detalles.AliasNombrePersona;
import com.drarenor.seaged.entities.detalles.LugarExpediente;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.catalogos.EstadoMapperService;
import com.drarenor.seaged.mappers.catalogos.MunicipioMapperService;
import com.drarenor.seaged.mappers.catalogos.PaisMapperService;
import com.drarenor.seaged.mappers.detalles.AliasNombrePersonaMapperService;
import com.drarenor.seaged.mappers.detalles.LugarExpedienteMapperService;
import com.drarenor.seaged.mappers.detalles.MediaFiliacionMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The only fields are the injected mappers, so calls share no data with each other apart from
 * whatever those mappers hold.
 */
@Component
public class PersonaExpedienteStjMapperServiceImpl implements PersonaExpedienteStjMapperService {

    /**
     * Spring fills these fields after construction. An instance created with new outside the
     * container has null mappers and throws NullPointerException on its first delegated call. This
     * one converts nacionalidad and paisNacimiento, and only in entityToDto.
     */
    @Autowired
    private PaisMapperService paisMapperService;

    /**
     * Converts estadoNacimiento in entityToDto only. dtoToEntity builds the Estado reference
     * itself from idEstadoNacimiento and does not call this service.
     */
    @Autowired
    private EstadoMapperService estadoMapperService;

    /**
     * Converts municipioNacimiento in entityToDto only. In dtoToEntity a bare Municipio holding
     * just the id is built instead.
     */
    @Autowired
    private MunicipioMapperService municipioMapperService;

    /**
     * Converts 18 CatalogoValor associations into nested DTOs in entityToDto. dtoToEntity never
     * calls it and ignores those nested DTOs, relying on the separate idX fields instead.
     */
    @Autowired
    private CatalogoValorMapperService catalogoValorMapperService;

    /**
     * Used in both directions for the single MediaFiliacion object. Whatever it returns, null
     * included, is stored without a check.
     */
    @Autowired
    private MediaFiliacionMapperService mediaFiliacionMapperService;

    /**
     * Used in both directions for the LugarExpediente list. Its result is stored only when it is
     * non-null.
     */
    @Autowired
    private LugarExpedienteMapperService lugarExpedienteMapperService;

    /**
     * Used in both directions for the AliasNombrePersona list, with the same non-null guard as the
     * place list.
     */
    @Autowired
    private AliasNombrePersonaMapperService aliasNombrePersonaMapperService;

    /**
     * Maps element by element in input order, so the result has the same size as the input. Null
     * elements become null entries, because entityToDto returns null for them. Example: [a, null,
     * b] gives [dto(a), null, dto(b)]. A null list returns null, while an empty list returns a new
     * empty list.
     */
    @Override
    public List<PersonaExpedienteStjDTO> entityListToDtoList(List<PersonaExpedienteStj> entity) {
        if ( entity == null ) {
            return null;
        }

        // A fresh ArrayList is built on every call, and the input list is only iterated, never
        // written to.
        List<PersonaExpedienteStjDTO> list = new ArrayList<PersonaExpedienteStjDTO>();
        for ( PersonaExpedienteStj personaExpedienteStj : entity ) {
            list.add( entityToDto( personaExpedienteStj ) );
        }

        return list;
    }

    /**
     * Mirror of entityListToDtoList that uses dtoToEntity. Null input gives null, empty gives
     * empty, order is kept, and null elements stay null in their positions.
     */
    @Override
    public List<PersonaExpedienteStj> dtoListToEntityList(List<PersonaExpedienteStjDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<PersonaExpedienteStj> list = new ArrayList<PersonaExpedienteStj>();
        for ( PersonaExpedienteStjDTO personaExpedienteStjDTO : dto ) {
            list.add( dtoToEntity( personaExpedienteStjDTO ) );
        }

        return list;
    }

    /**
     * Returns null for null input. Otherwise it returns a new DTO in which each catalog
     * association appears both as an id and as a nested DTO. The id comes from a private helper
     * and is null when the association or its id is missing. The nested DTO comes from the
     * matching mapper service.
     */
    @Override
    public PersonaExpedienteStjDTO entityToDto(PersonaExpedienteStj entity) {
        if ( entity == null ) {
            return null;
        }

        PersonaExpedienteStjDTO personaExpedienteStjDTO = new PersonaExpedienteStjDTO();

        // Example: an entity whose estadoCivil has id 3 yields idEstadoCivil 3 here. Further down,
        // estadoCivil receives the CatalogoValor mapper's DTO for that same object. If estadoCivil
        // is null, idEstadoCivil is null and no exception is thrown.
        personaExpedienteStjDTO.setIdEstadoCivil( entityEstadoCivilId( entity ) );
        personaExpedienteStjDTO.setIdInterprete( entityInterpreteId( entity ) );
        personaExpedienteStjDTO.setIdNacionalidad( entityNacionalidadId( entity ) );
        personaExpedienteStjDTO.setEdadComision( entity.getEdadComision() );
        personaExpedienteStjDTO.setIdEstadoPsicofisico( entityEstadoPsicofisicoId( entity ) );
        // idInteroper is copied straight from the entity, not read through an association helper
        // like the surrounding id fields.
        personaExpedienteStjDTO.setIdInteroper( entity.getIdInteroper() );
        personaExpedienteStjDTO.setIdAlfabetismo( entityAlfabetismoId( entity ) );
        personaExpedienteStjDTO.setIdTipoReincidencia( entityTipoReincidenciaId( entity ) );
        personaExpedienteStjDTO.setIdMunicipioNacimiento( entityMunicipioNacimientoId( entity ) );
        personaExpedienteStjDTO.setIdCereso( entityCeresoId( entity ) );
        personaExpedienteStjDTO.setIdPaisNacimiento( entityPaisNacimientoId( entity ) );
        personaExpedienteStjDTO.setIdOcupacion( entityOcupacionId( entity ) );
        personaExpedienteStjDTO.setIdSexo( entitySexoId( entity ) );
        personaExpedienteStjDTO.setIdGrupoEtnico( entityGrupoEtnicoId( entity ) );
        personaExpedienteStjDTO.setIdHablaEspaniol( entityHablaEspaniolId( entity ) );
        personaExpedienteStjDTO.setIdFamiliaLinguistica( entityFamiliaLinguisticaId( entity ) );
        personaExpedienteStjDTO.setIdTipoInterviniente( entityTipoIntervinienteId( entity ) );
        personaExpedienteStjDTO.setIdEstadoNacimiento( entityEstadoNacimientoId( entity ) );
        personaExpedienteStjDTO.setIdAdiccion( entityAdiccionId( entity ) );
        personaExpedienteStjDTO.setIdEscolaridad( entityEscolaridadId( entity ) );
        personaExpedienteStjDTO.setIdTipoDetencion( entityTipoDetencionId( entity ) );
        personaExpedienteStjDTO.setIdLenguaIndigena( entityLenguaIndigenaId( entity ) );
        personaExpedienteStjDTO.setIdIdentificacion( entityIdentificacionId( entity ) );
        personaExpedienteStjDTO.setIdReligion( entityReligionId( entity ) );
        // Audit fields and the primary id are copied unchanged, so the DTO reports the same
        // creator, timestamps and activo flag as the entity.
        personaExpedienteStjDTO.setCreated( entity.getCreated() );
        personaExpedienteStjDTO.setUpdated( entity.getUpdated() );
        personaExpedienteStjDTO.setCreatedBy( entity.getCreatedBy() );
        personaExpedienteStjDTO.setUpdatedBy( entity.getUpdatedBy() );
        personaExpedienteStjDTO.setActivo( entity.getActivo() );
        personaExpedienteStjDTO.setId( entity.getId() );
        personaExpedienteStjDTO.setDetenido( entity.getDetenido() );
        personaExpedienteStjDTO.setFechaDetencion( entity.getFechaDetencion() );
        personaExpedienteStjDTO.setHoraDetencion( entity.getHoraDetencion() );
        personaExpedienteStjDTO.setFechaDeclaracion( entity.getFechaDeclaracion() );
        personaExpedienteStjDTO.setNombre( entity.getNombre() );
        personaExpedienteStjDTO.setPaterno( entity.getPaterno() );
        personaExpedienteStjDTO.setMaterno( entity.getMaterno() );
        personaExpedienteStjDTO.setEdad( entity.getEdad() );
        personaExpedienteStjDTO.setCurp( entity.getCurp() );
        personaExpedienteStjDTO.setRazonSocial( entity.getRazonSocial() );
        personaExpedienteStjDTO.setRfc( entity.getRfc() );
        personaExpedienteStjDTO.setNumHijos( entity.getNumHijos() );
        personaExpedienteStjDTO.setFechaNacimiento( entity.getFechaNacimiento() );
        personaExpedienteStjDTO.setLugarTrabajo( entity.getLugarTrabajo() );
        personaExpedienteStjDTO.setIngresoMensual( entity.getIngresoMensual() );
        personaExpedienteStjDTO.setTipoPersona( entity.getTipoPersona() );
        personaExpedienteStjDTO.setAutoridadEmisora( entity.getAutoridadEmisora() );
        personaExpedienteStjDTO.setFolioIdentificacion( entity.getFolioIdentificacion() );
        personaExpedienteStjDTO.setEstadoNacimientoOtro( entity.getEstadoNacimientoOtro() );
        personaExpedienteStjDTO.setMunicipioNacimientoOtro( entity.getMunicipioNacimientoOtro() );
        personaExpedienteStjDTO.setMapaLocalizacion( entity.getMapaLocalizacion() );
        // Nested objects are converted by delegate services, so changes to how they convert belong
        // in those services rather than here.
        personaExpedienteStjDTO.setMediaFiliacion( mediaFiliacionMapperService.entityToDto( entity.getMediaFiliacion() ) );
        List<AliasNombrePersonaDTO> list = aliasNombrePersonaMapperService.entityListToDtoList( entity.getAliasNombrePersona() );
        // The setter runs only when the delegate returns a list. A null result leaves the DTO
        // field at whatever its constructor set, instead of overwriting it with null.
        if ( list != null ) {
            personaExpedienteStjDTO.setAliasNombrePersona( list );
        }
        // The 22 nested conversions below pair with the id helpers above. Adding a catalog
        // association needs an id line, a helper and a nested line here, plus a reference object
        // in dtoToEntity.
        personaExpedienteStjDTO.setReligion( catalogoValorMapperService.entityToDto( entity.getReligion() ) );
        personaExpedienteStjDTO.setFamiliaLinguistica( catalogoValorMapperService.entityToDto( entity.getFamiliaLinguistica() ) );
        personaExpedienteStjDTO.setLenguaIndigena( catalogoValorMapperService.entityToDto( entity.getLenguaIndigena() ) );
        personaExpedienteStjDTO.setHablaEspaniol( catalogoValorMapperService.entityToDto( entity.getHablaEspaniol() ) );
        personaExpedienteStjDTO.setIdentificacion( catalogoValorMapperService.entityToDto( entity.getIdentificacion() ) );
        personaExpedienteStjDTO.setNacionalidad( paisMapperService.entityToDto( entity.getNacionalidad() ) );
        personaExpedienteStjDTO.setPaisNacimiento( paisMapperService.entityToDto( entity.getPaisNacimiento() ) );
        personaExpedienteStjDTO.setEstadoNacimiento( estadoMapperService.entityToDto( entity.getEstadoNacimiento() ) );
        personaExpedienteStjDTO.setMunicipioNacimiento( municipioMapperService.entityToDto( entity.getMunicipioNacimiento() ) );
        personaExpedienteStjDTO.setInterprete( catalogoValorMapperService.entityToDto( entity.getInterprete() ) );
        personaExpedienteStjDTO.setSexo( catalogoValorMapperService.entityToDto( entity.getSexo() ) );
        personaExpedienteStjDTO.setEscolaridad( catalogoValorMapperService.entityToDto( entity.getEscolaridad() ) );
        personaExpedienteStjDTO.setOcupacion( catalogoValorMapperService.entityToDto( entity.getOcupacion() ) );
        personaExpedienteStjDTO.setEstadoCivil( catalogoValorMapperService.entityToDto( entity.getEstadoCivil() ) );
        personaExpedienteStjDTO.setGrupoEtnico( catalogoValorMapperService.entityToDto( entity.getGrupoEtnico() ) );
        personaExpedienteStjDTO.setAlfabetismo( catalogoValorMapperService.entityToDto( entity.getAlfabetismo() ) );
        personaExpedienteStjDTO.setAdiccion( catalogoValorMapperService.entityToDto( entity.getAdiccion() ) );
        personaExpedienteStjDTO.setEstadoPsicofisico( catalogoValorMapperService.entityToDto( entity.getEstadoPsicofisico() ) );
        personaExpedienteStjDTO.setTipoInterviniente( catalogoValorMapperService.entityToDto( entity.getTipoInterviniente() ) );
        personaExpedienteStjDTO.setTipoDetencion( catalogoValorMapperService.entityToDto( entity.getTipoDetencion() ) );
        personaExpedienteStjDTO.setTipoReincidencia( catalogoValorMapperService.entityToDto( entity.getTipoReincidencia() ) );
        personaExpedienteStjDTO.setCereso( catalogoValorMapperService.entityToDto( entity.getCereso() ) );
        // idExpediente is a plain copied value, not derived from an association.
        personaExpedienteStjDTO.setIdExpediente( entity.getIdExpediente() );
        List<LugarExpedienteDTO> list1 = lugarExpedienteMapperService.entityListToDtoList( entity.getLugarExpediente() );
        // Same guard as for the alias list: a null delegate result leaves the DTO's existing value
        // in place.
        if ( list1 != null ) {
            personaExpedienteStjDTO.setLugarExpediente( list1 );
        }
        // The remaining fields are plain values copied one to one, and the same fields are copied
        // back in dtoToEntity.
        personaExpedienteStjDTO.setVigente( entity.getVigente() );
        personaExpedienteStjDTO.setPrevisionEspecial( entity.getPrevisionEspecial() );
        personaExpedienteStjDTO.setPrevisionEspecialVictima( entity.getPrevisionEspecialVictima() );
        personaExpedienteStjDTO.setDescripcionPrevisionEspecial( entity.getDescripcionPrevisionEspecial() );
        personaExpedienteStjDTO.setRepresentanteLegal( entity.getRepresentanteLegal() );
        personaExpedienteStjDTO.setCedulaProfesional( entity.getCedulaProfesional() );
        personaExpedienteStjDTO.setAlias( entity.getAlias() );
        personaExpedienteStjDTO.setOtroNombre( entity.getOtroNombre() );
        personaExpedienteStjDTO.setFechaPuestaDisposicion( entity.getFechaPuestaDisposicion() );
        personaExpedienteStjDTO.setHoraPuestaDisposicion( entity.getHoraPuestaDisposicion() );
        personaExpedienteStjDTO.setFechaDeLiberacion( entity.getFechaDeLiberacion() );
        personaExpedienteStjDTO.setHoraDeLiberacion( entity.getHoraDeLiberacion() );

        return personaExpedienteStjDTO;
    }

    /**
     * Returns null for null input. Otherwise it builds a new entity, copies the plain values, and
     * maps MediaFiliacion and the two lists through their services. Each catalog id becomes a new
     * reference object that carries only that id.
     */
    @Override
    public PersonaExpedienteStj dtoToEntity(PersonaExpedienteStjDTO dto) {
        if ( dto == null ) {
            return null;
        }

        PersonaExpedienteStj personaExpedienteStj = new PersonaExpedienteStj();

        // One new reference object is created per association, 22 in all. Each is attached even
        // when the DTO's id for it is null, so no association on the result is null, though it may
        // hold a null id. Example: idSexo 2 gives sexo as a CatalogoValor with id 2 and no other
        // field set. idSexo null gives a CatalogoValor with a null id.
        CatalogoValor tipoInterviniente = new CatalogoValor();
        CatalogoValor alfabetismo = new CatalogoValor();
        CatalogoValor escolaridad = new CatalogoValor();
        Municipio municipioNacimiento = new Municipio();
        CatalogoValor identificacion = new CatalogoValor();
        CatalogoValor estadoCivil = new CatalogoValor();
        CatalogoValor interprete = new CatalogoValor();
        Pais paisNacimiento = new Pais();
        CatalogoValor familiaLinguistica = new CatalogoValor();
        CatalogoValor sexo = new CatalogoValor();
        Estado estadoNacimiento = new Estado();
        CatalogoValor tipoDetencion = new CatalogoValor();
        CatalogoValor hablaEspaniol = new CatalogoValor();
        CatalogoValor cereso = new CatalogoValor();
        CatalogoValor tipoReincidencia = new CatalogoValor();
        CatalogoValor estadoPsicofisico = new CatalogoValor();
        CatalogoValor lenguaIndigena = new CatalogoValor();
        CatalogoValor ocupacion = new CatalogoValor();
        CatalogoValor grupoEtnico = new CatalogoValor();
        CatalogoValor adiccion = new CatalogoValor();
        CatalogoValor religion = new CatalogoValor();
        Pais nacionalidad = new Pais();


        // The objects are attached before their ids are set. This works because the entity holds
        // these same references, so the later setId calls show through them.
        personaExpedienteStj.setOcupacion( ocupacion );
        personaExpedienteStj.setTipoDetencion( tipoDetencion );
        personaExpedienteStj.setTipoReincidencia( tipoReincidencia );
        personaExpedienteStj.setSexo( sexo );
        personaExpedienteStj.setReligion( religion );
        personaExpedienteStj.setNacionalidad( nacionalidad );
        personaExpedienteStj.setEstadoPsicofisico( estadoPsicofisico );
        personaExpedienteStj.setPaisNacimiento( paisNacimiento );
        personaExpedienteStj.setCereso( cereso );
        personaExpedienteStj.setGrupoEtnico( grupoEtnico );
        personaExpedienteStj.setIdentificacion( identificacion );
        personaExpedienteStj.setMunicipioNacimiento( municipioNacimiento );
        personaExpedienteStj.setInterprete( interprete );
        personaExpedienteStj.setAlfabetismo( alfabetismo );
        personaExpedienteStj.setHablaEspaniol( hablaEspaniol );
        personaExpedienteStj.setTipoInterviniente( tipoInterviniente );
        personaExpedienteStj.setAdiccion( adiccion );
        personaExpedienteStj.setEscolaridad( escolaridad );
        personaExpedienteStj.setFamiliaLinguistica( familiaLinguistica );
        personaExpedienteStj.setLenguaIndigena( lenguaIndigena );
        personaExpedienteStj.setEstadoCivil( estadoCivil );
        personaExpedienteStj.setEstadoNacimiento( estadoNacimiento );
        // Nested DTOs such as dto.getSexo() are never read here. Only these idX fields decide
        // which row each association points to, so when a nested object and its id disagree, the
        // id wins.
        tipoReincidencia.setId( dto.getIdTipoReincidencia() );
        estadoNacimiento.setId( dto.getIdEstadoNacimiento() );
        adiccion.setId( dto.getIdAdiccion() );
        identificacion.setId( dto.getIdIdentificacion() );
        interprete.setId( dto.getIdInterprete() );
        cereso.setId( dto.getIdCereso() );
        religion.setId( dto.getIdReligion() );
        estadoPsicofisico.setId( dto.getIdEstadoPsicofisico() );
        paisNacimiento.setId( dto.getIdPaisNacimiento() );
        tipoDetencion.setId( dto.getIdTipoDetencion() );
        ocupacion.setId( dto.getIdOcupacion() );
        nacionalidad.setId( dto.getIdNacionalidad() );
        municipioNacimiento.setId( dto.getIdMunicipioNacimiento() );
        // Plain values are interleaved with the id assignments. Their order among these setters
        // has no effect, because each one writes a distinct field.
        personaExpedienteStj.setEdadComision( dto.getEdadComision() );
        personaExpedienteStj.setIdInteroper( dto.getIdInteroper() );
        familiaLinguistica.setId( dto.getIdFamiliaLinguistica() );
        escolaridad.setId( dto.getIdEscolaridad() );
        grupoEtnico.setId( dto.getIdGrupoEtnico() );
        estadoCivil.setId( dto.getIdEstadoCivil() );
        lenguaIndigena.setId( dto.getIdLenguaIndigena() );
        alfabetismo.setId( dto.getIdAlfabetismo() );
        sexo.setId( dto.getIdSexo() );
        hablaEspaniol.setId( dto.getIdHablaEspaniol() );
        tipoInterviniente.setId( dto.getIdTipoInterviniente() );
        personaExpedienteStj.setCreated( dto.getCreated() );
        personaExpedienteStj.setUpdated( dto.getUpdated() );
        personaExpedienteStj.setCreatedBy( dto.getCreatedBy() );
        personaExpedienteStj.setUpdatedBy( dto.getUpdatedBy() );
        personaExpedienteStj.setActivo( dto.getActivo() );
        // The DTO's id is copied as is. A null id gives an entity with a null id, and a non-null
        // id is kept.
        personaExpedienteStj.setId( dto.getId() );
        personaExpedienteStj.setDetenido( dto.getDetenido() );
        personaExpedienteStj.setIdExpediente( dto.getIdExpediente() );
        personaExpedienteStj.setFechaDetencion( dto.getFechaDetencion() );
        personaExpedienteStj.setHoraDetencion( dto.getHoraDetencion() );
        personaExpedienteStj.setFechaDeclaracion( dto.getFechaDeclaracion() );
        personaExpedienteStj.setNombre( dto.getNombre() );
        personaExpedienteStj.setPaterno( dto.getPaterno() );
        personaExpedienteStj.setMaterno( dto.getMaterno() );
        personaExpedienteStj.setEdad( dto.getEdad() );
        personaExpedienteStj.setCurp( dto.getCurp() );
        personaExpedienteStj.setRazonSocial( dto.getRazonSocial() );
        personaExpedienteStj.setRfc( dto.getRfc() );
        personaExpedienteStj.setNumHijos( dto.getNumHijos() );
        personaExpedienteStj.setFechaNacimiento( dto.getFechaNacimiento() );
        personaExpedienteStj.setLugarTrabajo( dto.getLugarTrabajo() );
        personaExpedienteStj.setIngresoMensual( dto.getIngresoMensual() );
        personaExpedienteStj.setTipoPersona( dto.getTipoPersona() );
        personaExpedienteStj.setAutoridadEmisora( dto.getAutoridadEmisora() );
        personaExpedienteStj.setFolioIdentificacion( dto.getFolioIdentificacion() );
        personaExpedienteStj.setEstadoNacimientoOtro( dto.getEstadoNacimientoOtro() );
        personaExpedienteStj.setMunicipioNacimientoOtro( dto.getMunicipioNacimientoOtro() );
        personaExpedienteStj.setMapaLocalizacion( dto.getMapaLocalizacion() );
        // Delegated conversions. The two list results below pass through the same non-null guard
        // used in entityToDto.
        personaExpedienteStj.setMediaFiliacion( mediaFiliacionMapperService.dtoToEntity( dto.getMediaFiliacion() ) );
        List<LugarExpediente> list = lugarExpedienteMapperService.dtoListToEntityList( dto.getLugarExpediente() );
        if ( list != null ) {
            personaExpedienteStj.setLugarExpediente( list );
        }
        List<AliasNombrePersona> list1 = aliasNombrePersonaMapperService.dtoListToEntityList( dto.getAliasNombrePersona() );
        if ( list1 != null ) {
            personaExpedienteStj.setAliasNombrePersona( list1 );
        }
        personaExpedienteStj.setVigente( dto.getVigente() );
        personaExpedienteStj.setPrevisionEspecial( dto.getPrevisionEspecial() );
        personaExpedienteStj.setPrevisionEspecialVictima( dto.getPrevisionEspecialVictima() );
        personaExpedienteStj.setDescripcionPrevisionEspecial( dto.getDescripcionPrevisionEspecial() );
        personaExpedienteStj.setRepresentanteLegal( dto.getRepresentanteLegal() );
        personaExpedienteStj.setCedulaProfesional( dto.getCedulaProfesional() );
        personaExpedienteStj.setAlias( dto.getAlias() );
        personaExpedienteStj.setOtroNombre( dto.getOtroNombre() );
        personaExpedienteStj.setFechaPuestaDisposicion( dto.getFechaPuestaDisposicion() );
        personaExpedienteStj.setHoraPuestaDisposicion( dto.getHoraPuestaDisposicion() );
        personaExpedienteStj.setFechaDeLiberacion( dto.getFechaDeLiberacion() );
        personaExpedienteStj.setHoraDeLiberacion( dto.getHoraDeLiberacion() );

        return personaExpedienteStj;
    }

    /**
     * Returns the id of the estadoCivil association, or null when the entity, the association or
     * its id is null. entityToDto calls it to fill idEstadoCivil.
     */
    private Long entityEstadoCivilId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        CatalogoValor estadoCivil = personaExpedienteStj.getEstadoCivil();
        if ( estadoCivil == null ) {
            return null;
        }
        Long id = estadoCivil.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Null-safe read of the interprete CatalogoValor id, used for idInterprete. The result is null
     * when the entity or the association is absent.
     */
    private Long entityInterpreteId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        CatalogoValor interprete = personaExpedienteStj.getInterprete();
        if ( interprete == null ) {
            return null;
        }
        Long id = interprete.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Reads the id of a Pais, not a CatalogoValor, from nacionalidad. entityToDto stores it as
     * idNacionalidad.
     */
    private Long entityNacionalidadId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        Pais nacionalidad = personaExpedienteStj.getNacionalidad();
        if ( nacionalidad == null ) {
            return null;
        }
        Long id = nacionalidad.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Gives idEstadoPsicofisico. It returns null rather than throwing when estadoPsicofisico is
     * not set on the entity.
     */
    private Long entityEstadoPsicofisicoId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        CatalogoValor estadoPsicofisico = personaExpedienteStj.getEstadoPsicofisico();
        if ( estadoPsicofisico == null ) {
            return null;
        }
        Long id = estadoPsicofisico.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Gives idAlfabetismo from the alfabetismo association, using the same three null checks as
     * the other helpers.
     */
    private Long entityAlfabetismoId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        CatalogoValor alfabetismo = personaExpedienteStj.getAlfabetismo();
        if ( alfabetismo == null ) {
            return null;
        }
        Long id = alfabetismo.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Gives idTipoReincidencia. A missing tipoReincidencia association yields a null id in the
     * DTO.
     */
    private Long entityTipoReincidenciaId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        CatalogoValor tipoReincidencia = personaExpedienteStj.getTipoReincidencia();
        if ( tipoReincidencia == null ) {
            return null;
        }
        Long id = tipoReincidencia.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Reads the id of a Municipio from municipioNacimiento, for idMunicipioNacimiento. It returns
     * null when no municipality is attached.
     */
    private Long entityMunicipioNacimientoId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        Municipio municipioNacimiento = personaExpedienteStj.getMunicipioNacimiento();
        if ( municipioNacimiento == null ) {
            return null;
        }
        Long id = municipioNacimiento.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Gives idCereso from the cereso CatalogoValor, or null when the entity has none.
     */
    private Long entityCeresoId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        CatalogoValor cereso = personaExpedienteStj.getCereso();
        if ( cereso == null ) {
            return null;
        }
        Long id = cereso.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Reads the Pais id of paisNacimiento, for idPaisNacimiento. It follows the same pattern as
     * the nacionalidad helper but reads a different association.
     */
    private Long entityPaisNacimientoId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        Pais paisNacimiento = personaExpedienteStj.getPaisNacimiento();
        if ( paisNacimiento == null ) {
            return null;
        }
        Long id = paisNacimiento.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Gives idOcupacion from ocupacion, or null when that association or its id is missing.
     */
    private Long entityOcupacionId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        CatalogoValor ocupacion = personaExpedienteStj.getOcupacion();
        if ( ocupacion == null ) {
            return null;
        }
        Long id = ocupacion.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Gives idSexo. Example: a sexo with id 2 returns 2, and a null sexo returns null.
     */
    private Long entitySexoId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        CatalogoValor sexo = personaExpedienteStj.getSexo();
        if ( sexo == null ) {
            return null;
        }
        Long id = sexo.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Gives idGrupoEtnico from grupoEtnico, without touching any other field of the catalog
     * object.
     */
    private Long entityGrupoEtnicoId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        CatalogoValor grupoEtnico = personaExpedienteStj.getGrupoEtnico();
        if ( grupoEtnico == null ) {
            return null;
        }
        Long id = grupoEtnico.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Gives idHablaEspaniol from the hablaEspaniol CatalogoValor, or null when it is absent.
     */
    private Long entityHablaEspaniolId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        CatalogoValor hablaEspaniol = personaExpedienteStj.getHablaEspaniol();
        if ( hablaEspaniol == null ) {
            return null;
        }
        Long id = hablaEspaniol.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Gives idFamiliaLinguistica. A null association or id yields null.
     */
    private Long entityFamiliaLinguisticaId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        CatalogoValor familiaLinguistica = personaExpedienteStj.getFamiliaLinguistica();
        if ( familiaLinguistica == null ) {
            return null;
        }
        Long id = familiaLinguistica.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Gives idTipoInterviniente from tipoInterviniente, with the same null handling as its
     * siblings.
     */
    private Long entityTipoIntervinienteId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        CatalogoValor tipoInterviniente = personaExpedienteStj.getTipoInterviniente();
        if ( tipoInterviniente == null ) {
            return null;
        }
        Long id = tipoInterviniente.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Reads the id of an Estado from estadoNacimiento, for idEstadoNacimiento. The result is null
     * when no state is attached.
     */
    private Long entityEstadoNacimientoId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        Estado estadoNacimiento = personaExpedienteStj.getEstadoNacimiento();
        if ( estadoNacimiento == null ) {
            return null;
        }
        Long id = estadoNacimiento.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Gives idAdiccion from the adiccion CatalogoValor, or null when none is set.
     */
    private Long entityAdiccionId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        CatalogoValor adiccion = personaExpedienteStj.getAdiccion();
        if ( adiccion == null ) {
            return null;
        }
        Long id = adiccion.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Gives idEscolaridad from escolaridad. It returns null instead of throwing on a missing
     * association.
     */
    private Long entityEscolaridadId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        CatalogoValor escolaridad = personaExpedienteStj.getEscolaridad();
        if ( escolaridad == null ) {
            return null;
        }
        Long id = escolaridad.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Gives idTipoDetencion from tipoDetencion, or null when that association or its id is absent.
     */
    private Long entityTipoDetencionId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        CatalogoValor tipoDetencion = personaExpedienteStj.getTipoDetencion();
        if ( tipoDetencion == null ) {
            return null;
        }
        Long id = tipoDetencion.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Gives idLenguaIndigena from lenguaIndigena, using the same null checks as the other helpers.
     */
    private Long entityLenguaIndigenaId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        CatalogoValor lenguaIndigena = personaExpedienteStj.getLenguaIndigena();
        if ( lenguaIndigena == null ) {
            return null;
        }
        Long id = lenguaIndigena.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Gives idIdentificacion from the identificacion CatalogoValor. folioIdentificacion and
     * autoridadEmisora are copied separately as plain fields.
     */
    private Long entityIdentificacionId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        CatalogoValor identificacion = personaExpedienteStj.getIdentificacion();
        if ( identificacion == null ) {
            return null;
        }
        Long id = identificacion.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Gives idReligion from religion, or null when the entity, the association or its id is
     * missing.
     */
    private Long entityReligionId(PersonaExpedienteStj personaExpedienteStj) {
        if ( personaExpedienteStj == null ) {
            return null;
        }
        CatalogoValor religion = personaExpedienteStj.getReligion();
        if ( religion == null ) {
            return null;
        }
        Long id = religion.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }
}
