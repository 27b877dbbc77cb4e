/*
 * Copies an expediente relationship between RelacionExpedienteDTO and EjecucionDTO in either
 * direction, field for field with the same names on both sides. The two methods mirror each other,
 * so a field added to one side must be added to both methods to survive a round trip. Nested
 * objects such as expediente, persona and tipoRelacion are assigned as the getters return them,
 * while the two relation lists are copied into new ArrayLists. A null argument yields null.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.relaciones.RelacionDelitoExpedienteDTO;
import com.drarenor.seaged.dtos.relaciones.RelacionLugarExpedienteDTO;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.EjecucionDTO;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so the interface can be injected; the class has no fields, so each
 * call depends only on its argument.
 */
@Component
public class EjecucionRelacionMapperServiceImpl implements EjecucionRelacionMapperService {
    @Override
    public EjecucionDTO sourceToTarget(RelacionExpedienteDTO relacionExpediente) {
        if ( relacionExpediente == null ) {
            return null;
        }

        EjecucionDTO ejecucionDTO= new EjecucionDTO();

        // Plain values are copied straight across with no conversion or default, so a null on the
        // source stays null on the target.
        ejecucionDTO.setIdBitacoraSincronizacion( relacionExpediente.getIdBitacoraSincronizacion() );
        ejecucionDTO.setCreated( relacionExpediente.getCreated() );
        ejecucionDTO.setUpdated( relacionExpediente.getUpdated() );
        ejecucionDTO.setCreatedBy( relacionExpediente.getCreatedBy() );
        ejecucionDTO.setUpdatedBy( relacionExpediente.getUpdatedBy() );
        ejecucionDTO.setActivo( relacionExpediente.getActivo() );
        ejecucionDTO.setId( relacionExpediente.getId() );
        ejecucionDTO.setIdExpediente( relacionExpediente.getIdExpediente() );
        // Expediente, persona, personaRelacionada and tipoRelacion are assigned without any
        // mapper, so the target holds whatever objects the source getters hand back.
        ejecucionDTO.setExpediente( relacionExpediente.getExpediente() );
        ejecucionDTO.setPersona( relacionExpediente.getPersona() );
        ejecucionDTO.setPersonaRelacionada( relacionExpediente.getPersonaRelacionada() );
        ejecucionDTO.setTipoRelacion( relacionExpediente.getTipoRelacion() );
        // The RelacionDelitoExpediente list is copied into a new ArrayList, so adding or removing
        // entries on one DTO leaves the other's list alone, though both lists hold the same
        // element objects; when the source list is null the setter is skipped and the target keeps
        // its constructor default.
        List<RelacionDelitoExpedienteDTO> list = relacionExpediente.getRelacionDelitoExpediente();
        if ( list != null ) {
            ejecucionDTO.setRelacionDelitoExpediente( new ArrayList<RelacionDelitoExpedienteDTO>( list ) );
        }
        // Same copy rule for the RelacionLugarExpediente list: a source list of two entries gives
        // the target its own two-entry list, and an empty list gives an empty one.
        List<RelacionLugarExpedienteDTO> list1 = relacionExpediente.getRelacionLugarExpediente();
        if ( list1 != null ) {
            ejecucionDTO.setRelacionLugarExpediente( new ArrayList<RelacionLugarExpedienteDTO>( list1 ) );
        }
        ejecucionDTO.setEstatusJudicial( relacionExpediente.getEstatusJudicial() );
        ejecucionDTO.setSubEstatus( relacionExpediente.getSubEstatus() );
        ejecucionDTO.setIdPersona( relacionExpediente.getIdPersona() );
        ejecucionDTO.setIdPersonaRelacionada( relacionExpediente.getIdPersonaRelacionada() );
        ejecucionDTO.setIdTipoRelacion( relacionExpediente.getIdTipoRelacion() );
        // Besides the nested objects, the ids of the linked records are copied as separate fields,
        // so both forms reach the target even when the nested object is null.
        ejecucionDTO.setIdRelacionDelitoExpediente( relacionExpediente.getIdRelacionDelitoExpediente() );
        ejecucionDTO.setIdRelacionLugarExpediente( relacionExpediente.getIdRelacionLugarExpediente() );
        ejecucionDTO.setIdRelacionExpedienteImputadoDefensor( relacionExpediente.getIdRelacionExpedienteImputadoDefensor() );
        ejecucionDTO.setIdRelacionExpedienteVictimaAsesor( relacionExpediente.getIdRelacionExpedienteVictimaAsesor() );
        ejecucionDTO.setIdGrupo( relacionExpediente.getIdGrupo() );
        return ejecucionDTO;
    }

    /**
     * Mirror of sourceToTarget with the roles swapped; the same list-copy and null rules apply.
     */
    @Override
    public RelacionExpedienteDTO targetToSource(EjecucionDTO ejecucionDTO) {
        if ( ejecucionDTO == null ) {
            return null;
        }

        RelacionExpedienteDTO relacionExpedienteDTO = new RelacionExpedienteDTO();

        relacionExpedienteDTO.setIdBitacoraSincronizacion( ejecucionDTO.getIdBitacoraSincronizacion() );
        relacionExpedienteDTO.setCreated( ejecucionDTO.getCreated() );
        relacionExpedienteDTO.setUpdated( ejecucionDTO.getUpdated() );
        relacionExpedienteDTO.setCreatedBy( ejecucionDTO.getCreatedBy() );
        relacionExpedienteDTO.setUpdatedBy( ejecucionDTO.getUpdatedBy() );
        relacionExpedienteDTO.setActivo( ejecucionDTO.getActivo() );
        relacionExpedienteDTO.setId( ejecucionDTO.getId() );
        relacionExpedienteDTO.setIdExpediente( ejecucionDTO.getIdExpediente() );
        relacionExpedienteDTO.setExpediente( ejecucionDTO.getExpediente() );
        relacionExpedienteDTO.setPersona( ejecucionDTO.getPersona() );
        relacionExpedienteDTO.setPersonaRelacionada( ejecucionDTO.getPersonaRelacionada() );
        relacionExpedienteDTO.setTipoRelacion( ejecucionDTO.getTipoRelacion() );
        // A new list again, so the returned RelacionExpedienteDTO does not share list instances
        // with the EjecucionDTO passed in.
        List<RelacionDelitoExpedienteDTO> list = ejecucionDTO.getRelacionDelitoExpediente();
        if ( list != null ) {
            relacionExpedienteDTO.setRelacionDelitoExpediente( new ArrayList<RelacionDelitoExpedienteDTO>( list ) );
        }
        List<RelacionLugarExpedienteDTO> list1 = ejecucionDTO.getRelacionLugarExpediente();
        if ( list1 != null ) {
            relacionExpedienteDTO.setRelacionLugarExpediente( new ArrayList<RelacionLugarExpedienteDTO>( list1 ) );
        }
        relacionExpedienteDTO.setEstatusJudicial( ejecucionDTO.getEstatusJudicial() );
        relacionExpedienteDTO.setSubEstatus( ejecucionDTO.getSubEstatus() );
        relacionExpedienteDTO.setIdPersona( ejecucionDTO.getIdPersona() );
        relacionExpedienteDTO.setIdPersonaRelacionada( ejecucionDTO.getIdPersonaRelacionada() );
        relacionExpedienteDTO.setIdTipoRelacion( ejecucionDTO.getIdTipoRelacion() );
        relacionExpedienteDTO.setIdRelacionDelitoExpediente( ejecucionDTO.getIdRelacionDelitoExpediente() );
        relacionExpedienteDTO.setIdRelacionLugarExpediente( ejecucionDTO.getIdRelacionLugarExpediente() );
        relacionExpedienteDTO.setIdRelacionExpedienteImputadoDefensor( ejecucionDTO.getIdRelacionExpedienteImputadoDefensor() );
        relacionExpedienteDTO.setIdRelacionExpedienteVictimaAsesor( ejecucionDTO.getIdRelacionExpedienteVictimaAsesor() );
        relacionExpedienteDTO.setIdGrupo( ejecucionDTO.getIdGrupo() );
        return relacionExpedienteDTO;
    }
}
