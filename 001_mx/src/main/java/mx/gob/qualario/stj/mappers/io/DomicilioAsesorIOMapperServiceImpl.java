/*
 * Fills a LugarExpedienteStjDTO from an asesor's DomicilioAsesorIO, carrying the ids unchanged and
 * placing the text place names in the Otro fields.
 */
package mx.gob.qualario.stj.mappers.io;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.io.dtos.AsesorIODTO;

import org.springframework.stereotype.Component;

@Component
public class DomicilioAsesorIOMapperServiceImpl implements DomicilioAsesorIOMapperService {

    @Override
    public LugarExpedienteStjDTO fromDomilioIOToLugarExpediente(AsesorIODTO.DomicilioAsesorIO domicilio) {
        // A null domicilio yields null rather than an empty place.
        if ( domicilio == null ) {
            return null;
        }

        LugarExpedienteStjDTO lugarExpedienteStjDTO = new LugarExpedienteStjDTO();

        lugarExpedienteStjDTO.setIdColonia( domicilio.getIdColonia() );
        lugarExpedienteStjDTO.setIdPais( domicilio.getIdPais() );
        lugarExpedienteStjDTO.setNoInterior( domicilio.getNumeroInterior() );
        lugarExpedienteStjDTO.setCalle( domicilio.getCalle() );
        lugarExpedienteStjDTO.setIdMunicipio( domicilio.getIdMunicipio() );
        // The text estado is stored in estadoOtro, leaving the estado target unset; municipio and
        // colonia below follow the same rule, e.g. a colonia "Centro" ends up in coloniaOtro.
        lugarExpedienteStjDTO.setEstadoOtro( domicilio.getEstado() );
        lugarExpedienteStjDTO.setCp( domicilio.getCodigoPostal() );
        lugarExpedienteStjDTO.setNoExterior( domicilio.getNumeroExterior() );
        lugarExpedienteStjDTO.setIdEstado( domicilio.getIdEstado() );
        // telefono lands in telTrabajo; no other phone field of the target is set here.
        lugarExpedienteStjDTO.setTelTrabajo( domicilio.getTelefono() );
        lugarExpedienteStjDTO.setMunicipioOtro( domicilio.getMunicipio() );
        lugarExpedienteStjDTO.setCorreo( domicilio.getCorreoElectronico() );
        lugarExpedienteStjDTO.setColoniaOtro( domicilio.getColonia() );

        return lugarExpedienteStjDTO;
    }
}
