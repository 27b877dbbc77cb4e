/*
 * Declares, for MapStruct with Spring injection, how a case person (PersonaExpedienteStj) maps to
 * and from its DTO. dtoToEntity turns many flat id fields of the DTO into the id of the matching
 * nested entity reference. entityToDto reverses those same rules instead of listing them again.
 * The mappers named in uses are the ones MapStruct may call for nested properties of matching
 * types, including LugarExpedienteStjMapperService from this package.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.catalogos.EstadoMapperService;
import com.drarenor.seaged.mappers.catalogos.MunicipioMapperService;
import com.drarenor.seaged.mappers.catalogos.PaisMapperService;
import com.drarenor.seaged.mappers.detalles.AliasNombrePersonaMapperService;
import com.drarenor.seaged.mappers.detalles.ExpedienteMapperService;
import com.drarenor.seaged.mappers.detalles.LugarExpedienteMapperService;
import com.drarenor.seaged.mappers.detalles.MediaFiliacionMapperService;

import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj;

import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * Adding or removing a class in uses changes which nested properties can be converted by
 * delegation. A nested type with no listed mapper is handled by MapStruct itself.
 */
@Mapper(componentModel = "spring", uses = {ExpedienteMapperService.class, PaisMapperService.class,
        EstadoMapperService.class, MunicipioMapperService.class, CatalogoValorMapperService.class,
        MediaFiliacionMapperService.class, LugarExpedienteMapperService.class, LugarExpedienteStjMapperService.class,
        AliasNombrePersonaMapperService.class})
public interface PersonaExpedienteStjMapperService extends BaseMapper<PersonaExpedienteStjDTO, PersonaExpedienteStj> {

    // Reuses the inverse of dtoToEntity's mappings. For example, target sexo.id from source idSexo
    // becomes target idSexo from source sexo.id, so an entity whose sexo has id 2 yields idSexo 2.
    // New mappings added to dtoToEntity flow into this direction automatically.
    @InheritInverseConfiguration
    @Override
    PersonaExpedienteStjDTO entityToDto(PersonaExpedienteStj entity);


    // Each target written as x.id sets only the id of the nested reference x from a flat DTO
    // field. Fields not listed here are matched by equal names.
    @Override
    @Mappings({
            // To add a catalog relation, add one line here in the same form; the inverse
            // configuration then also fills the flat id in entityToDto.
            @Mapping(target = "religion.id", source = "idReligion"),
            @Mapping(target = "familiaLinguistica.id", source = "idFamiliaLinguistica"),
            @Mapping(target = "lenguaIndigena.id", source = "idLenguaIndigena"),
            @Mapping(target = "hablaEspaniol.id", source = "idHablaEspaniol"),
            @Mapping(target = "identificacion.id", source = "idIdentificacion"),
            @Mapping(target = "nacionalidad.id", source = "idNacionalidad"),
            @Mapping(target = "paisNacimiento.id", source = "idPaisNacimiento"),
            @Mapping(target = "estadoNacimiento.id", source = "idEstadoNacimiento"),
            @Mapping(target = "municipioNacimiento.id", source = "idMunicipioNacimiento"),
            @Mapping(target = "interprete.id", source = "idInterprete"),
            @Mapping(target = "sexo.id", source = "idSexo"),
            @Mapping(target = "escolaridad.id", source = "idEscolaridad"),
            @Mapping(target = "ocupacion.id", source = "idOcupacion"),
            @Mapping(target = "estadoCivil.id", source = "idEstadoCivil"),
            @Mapping(target = "grupoEtnico.id", source = "idGrupoEtnico"),
            @Mapping(target = "alfabetismo.id", source = "idAlfabetismo"),
            @Mapping(target = "adiccion.id", source = "idAdiccion"),
            @Mapping(target = "estadoPsicofisico.id", source = "idEstadoPsicofisico"),
            @Mapping(target = "tipoInterviniente.id", source = "idTipoInterviniente"),
            @Mapping(target = "tipoDetencion.id", source = "idTipoDetencion"),
            @Mapping(target = "tipoReincidencia.id", source = "idTipoReincidencia"),
            @Mapping(target = "cereso.id", source = "idCereso"),
            @Mapping(target = "edadComision", source = "edadComision"),
            @Mapping(target = "idInteroper", source = "idInteroper")

    })
    PersonaExpedienteStj dtoToEntity(PersonaExpedienteStjDTO dto);
}
