/*
 * Converts between the BandejaPendiente entity and BandejaPendienteDTO in both directions, and
 * extends those single-object conversions to lists. The two single-object methods mirror each
 * other. Each copies the same 27 fields by matching getter to setter, then handles idColaboracion
 * on its own, because it is text on the DTO side and a number on the entity side. The list methods
 * only loop and delegate, so a change to a field mapping must be made in both entityToDto and
 * dtoToEntity to keep round trips intact.
 */
package mx.gob.qualario.stj.mappers.detalles;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.BandejaPendienteDTO;
import mx.gob.qualario.stj.entities.BandejaPendiente;

import org.springframework.stereotype.Component;

@Component
public class BandejaPendienteMapperServiceImpl implements BandejaPendienteMapperService{

    @Override
    public BandejaPendienteDTO entityToDto(BandejaPendiente entity) {

        // A null entity yields null rather than an empty DTO, so callers must check the result
        // before using it.
        if ( entity == null ) {
            return null;
        }

        BandejaPendienteDTO bandejaPendienteDTO = new BandejaPendienteDTO();

        // Plain field-for-field copy by matching names. A field added to both classes stays
        // unmapped until a line is added here and in dtoToEntity.
        bandejaPendienteDTO.setCreated( entity.getCreated() );
        bandejaPendienteDTO.setUpdated( entity.getUpdated() );
        bandejaPendienteDTO.setCreatedBy( entity.getCreatedBy() );
        bandejaPendienteDTO.setUpdatedBy( entity.getUpdatedBy() );
        bandejaPendienteDTO.setActivo( entity.getActivo() );
        bandejaPendienteDTO.setIdDiligencia( entity.getIdDiligencia() );
        bandejaPendienteDTO.setIdExpediente( entity.getIdExpediente() );
        bandejaPendienteDTO.setIdRelacionExpediente( entity.getIdRelacionExpediente() );
        bandejaPendienteDTO.setIdPantalla( entity.getIdPantalla() );
        bandejaPendienteDTO.setNombrePantalla( entity.getNombrePantalla() );
        bandejaPendienteDTO.setEstatusDiligencia( entity.getEstatusDiligencia() );
        bandejaPendienteDTO.setNombreImputado( entity.getNombreImputado() );
        bandejaPendienteDTO.setPaternoImputado( entity.getPaternoImputado() );
        bandejaPendienteDTO.setMaternoImputado( entity.getMaternoImputado() );
        bandejaPendienteDTO.setNombreVictima( entity.getNombreVictima() );
        bandejaPendienteDTO.setPaternoVictima( entity.getPaternoVictima() );
        bandejaPendienteDTO.setMaternoVictima( entity.getMaternoVictima() );
        bandejaPendienteDTO.setDelito( entity.getDelito() );
        bandejaPendienteDTO.setFechaCreacionDiligencia( entity.getFechaCreacionDiligencia() );
        bandejaPendienteDTO.setFolioInterno( entity.getFolioInterno() );
        bandejaPendienteDTO.setPathDiligencia( entity.getPathDiligencia() );
        bandejaPendienteDTO.setRazonSocialImputado( entity.getRazonSocialImputado() );
        bandejaPendienteDTO.setRazonSocialVictima( entity.getRazonSocialVictima() );
        bandejaPendienteDTO.setTipoPersona( entity.getTipoPersona() );
        bandejaPendienteDTO.setTipoPersonaVictima( entity.getTipoPersonaVictima() );
        bandejaPendienteDTO.setNombreSolicitud( entity.getNombreSolicitud() );
        bandejaPendienteDTO.setNombrePromocion( entity.getNombrePromocion() );
        // idColaboracion is turned into text with String.valueOf, so 42 becomes "42". When it is
        // null the setter is skipped, and the DTO keeps whatever its constructor set.
        if ( entity.getIdColaboracion() != null ) {
            bandejaPendienteDTO.setIdColaboracion( String.valueOf(entity.getIdColaboracion()) );
        }
        return bandejaPendienteDTO;
    }

    @Override
    public BandejaPendiente dtoToEntity(BandejaPendienteDTO dto) {

        // Mirror of entityToDto: null in, null out.
        if ( dto == null ) {
            return null;
        }

        BandejaPendiente bandejaPendiente = new BandejaPendiente();

        bandejaPendiente.setCreated( dto.getCreated() );
        bandejaPendiente.setUpdated( dto.getUpdated() );
        bandejaPendiente.setCreatedBy( dto.getCreatedBy() );
        bandejaPendiente.setUpdatedBy( dto.getUpdatedBy() );
        bandejaPendiente.setActivo( dto.getActivo() );
        bandejaPendiente.setIdDiligencia( dto.getIdDiligencia() );
        bandejaPendiente.setIdExpediente( dto.getIdExpediente() );
        bandejaPendiente.setIdRelacionExpediente( dto.getIdRelacionExpediente() );
        bandejaPendiente.setIdPantalla( dto.getIdPantalla() );
        bandejaPendiente.setNombrePantalla( dto.getNombrePantalla() );
        bandejaPendiente.setEstatusDiligencia( dto.getEstatusDiligencia() );
        bandejaPendiente.setNombreImputado( dto.getNombreImputado() );
        bandejaPendiente.setPaternoImputado( dto.getPaternoImputado() );
        bandejaPendiente.setMaternoImputado( dto.getMaternoImputado() );
        bandejaPendiente.setNombreVictima( dto.getNombreVictima() );
        bandejaPendiente.setPaternoVictima( dto.getPaternoVictima() );
        bandejaPendiente.setMaternoVictima( dto.getMaternoVictima() );
        bandejaPendiente.setDelito( dto.getDelito() );
        bandejaPendiente.setFechaCreacionDiligencia( dto.getFechaCreacionDiligencia() );
        bandejaPendiente.setFolioInterno( dto.getFolioInterno() );
        bandejaPendiente.setPathDiligencia( dto.getPathDiligencia() );
        bandejaPendiente.setRazonSocialImputado( dto.getRazonSocialImputado() );
        bandejaPendiente.setRazonSocialVictima( dto.getRazonSocialVictima() );
        bandejaPendiente.setTipoPersona( dto.getTipoPersona() );
        bandejaPendiente.setTipoPersonaVictima( dto.getTipoPersonaVictima() );
        bandejaPendiente.setNombreSolicitud( dto.getNombreSolicitud() );
        bandejaPendiente.setNombrePromocion( dto.getNombrePromocion() );

        // Reverse of the idColaboracion conversion, so "42" parses back to 42. Long.parseLong
        // throws NumberFormatException for text that is not a decimal long, such as "4x2". One
        // malformed DTO therefore aborts the conversion, including a list conversion that reaches
        // it.
        if ( dto.getIdColaboracion() != null ) {
            bandejaPendiente.setIdColaboracion(Long.parseLong(dto.getIdColaboracion()));
        }
        return bandejaPendiente;
    }

    @Override
    public List<BandejaPendienteDTO> entityListToDtoList(List<BandejaPendiente> entity) {

        // A null list maps to null, and an empty list maps to a new empty ArrayList. Order and
        // size are kept. A null element becomes a null entry, because entityToDto returns null for
        // it.
        if ( entity == null ) {
            return null;
        }

        List<BandejaPendienteDTO> list = new ArrayList<BandejaPendienteDTO>();
        for ( BandejaPendiente bandejaPendiente : entity ) {
            list.add( entityToDto( bandejaPendiente ) );
        }

        return list;
    }

    @Override
    public List<BandejaPendiente> dtoListToEntityList(List<BandejaPendienteDTO> dto) {
        // Same contract as entityListToDtoList in the other direction: null stays null, and each
        // element goes through dtoToEntity in order.
        if ( dto == null ) {
            return null;
        }

        List<BandejaPendiente> list = new ArrayList<BandejaPendiente>();
        for ( BandejaPendienteDTO bandejaPendienteDTO : dto ) {
            list.add( dtoToEntity( bandejaPendienteDTO ) );
        }

        return list;
    }
}
