/*
 * Declares how the DomicilioDefensorIO nested in DefensorIODTO becomes a LugarExpedienteStjDTO,
 * using the same rules as the asesor address mapping. Ids keep their names, the text estado,
 * municipio and colonia go to the Otro fields because the same-named targets are ignored, and the
 * number, phone, postal code and mail fields are renamed to noExterior, noInterior, telTrabajo, cp
 * and correo.
 */
package mx.gob.qualario.stj.mappers.io;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.io.dtos.DefensorIODTO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring", uses = {})
public interface DomicilioDefensorIOMapperService {

  @Mappings({
    @Mapping(source = "idPais", target = "idPais"),
    @Mapping(source = "idEstado", target = "idEstado"),
    @Mapping(source = "idMunicipio", target = "idMunicipio"),
    @Mapping(source = "idColonia", target = "idColonia"),
    @Mapping(source = "estado", target = "estado", ignore = true),
    @Mapping(source = "estado", target = "estadoOtro"),
    @Mapping(source = "municipio", target = "municipio", ignore = true),
    @Mapping(source = "municipio", target = "municipioOtro"),
    @Mapping(source = "colonia", target = "colonia", ignore = true),
    @Mapping(source = "colonia", target = "coloniaOtro"),
    @Mapping(source = "calle", target = "calle"),
    @Mapping(source = "numeroExterior", target = "noExterior"),
    @Mapping(source = "numeroInterior", target = "noInterior"),
    @Mapping(source = "telefono", target = "telTrabajo"),
    @Mapping(source = "codigoPostal", target = "cp"),
    @Mapping(source = "correoElectronico", target = "correo")
  })
  LugarExpedienteStjDTO fromDomicilioIOToLugarExpediente(DefensorIODTO.DomicilioDefensorIO domicilio);
}
