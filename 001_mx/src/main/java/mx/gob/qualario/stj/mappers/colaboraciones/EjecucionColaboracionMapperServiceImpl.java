/*
 * Converts between the execution DTO and the collaboration DTO in both directions, copying the
 * shared fields one by one. The execution's id is carried as the collaboration's idRelacion, and
 * the collaboration's own id is never set or read, so converting an execution there and back
 * returns its id through idRelacion. Receptor and document id arrays are copied into new arrays
 * rather than shared.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import java.util.Arrays;

import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.dtos.EjecucionDTO;

import org.springframework.stereotype.Component;

@Component
public class EjecucionColaboracionMapperServiceImpl implements EjecucionColaboracionMapperService {

    /**
     * Returns null for null input. For example, an execution with id 42 yields a collaboration DTO
     * with idRelacion 42 and its id left as constructed.
     */
    @Override
    public ColaboracionStjDTO targetToSource(EjecucionDTO ejecucionDTO) {
        if ( ejecucionDTO == null ) {
            return null;
        }

        ColaboracionStjDTO colaboracionStjDTO = new ColaboracionStjDTO();

        colaboracionStjDTO.setIdRelacion( ejecucionDTO.getId() );
        colaboracionStjDTO.setIdBitacoraSincronizacion( ejecucionDTO.getIdBitacoraSincronizacion() );
        colaboracionStjDTO.setCreated( ejecucionDTO.getCreated() );
        colaboracionStjDTO.setUpdated( ejecucionDTO.getUpdated() );
        colaboracionStjDTO.setCreatedBy( ejecucionDTO.getCreatedBy() );
        colaboracionStjDTO.setUpdatedBy( ejecucionDTO.getUpdatedBy() );
        colaboracionStjDTO.setActivo( ejecucionDTO.getActivo() );
        colaboracionStjDTO.setUnidad( ejecucionDTO.getUnidad() );
        colaboracionStjDTO.setTodos( ejecucionDTO.getTodos() );
        colaboracionStjDTO.setUserNameEmisor( ejecucionDTO.getUserNameEmisor() );
        colaboracionStjDTO.setIdColaboracionReceptor( ejecucionDTO.getIdColaboracionReceptor() );
        // Arrays.copyOf with the full length makes a new array holding the same Long references,
        // so later writes to one array's slots do not reach the other. A null array skips the copy
        // and leaves the target field as constructed.
        if ( ejecucionDTO.getReceptores() != null ) {
            Long[] receptores = ejecucionDTO.getReceptores();
            colaboracionStjDTO.setReceptores( Arrays.copyOf( receptores, receptores.length ) );
        }
        if ( ejecucionDTO.getDocumentos() != null ) {
            Long[] documentos = ejecucionDTO.getDocumentos();
            colaboracionStjDTO.setDocumentos( Arrays.copyOf( documentos, documentos.length ) );
        }
        colaboracionStjDTO.setExpediente( ejecucionDTO.getExpediente() );
        colaboracionStjDTO.setTurnadoEjecucion( ejecucionDTO.getTurnadoEjecucion() );

        return colaboracionStjDTO;
    }

    /**
     * Returns null for null input. idRelacion goes back into the execution's id, so 42 comes back
     * as id 42.
     */
    @Override
    public EjecucionDTO sourceToTarget(ColaboracionStjDTO colaboracionStj) {
        if ( colaboracionStj == null ) {
            return null;
        }

        EjecucionDTO ejecucionDTO = new EjecucionDTO();

        ejecucionDTO.setId( colaboracionStj.getIdRelacion() );
        ejecucionDTO.setIdBitacoraSincronizacion( colaboracionStj.getIdBitacoraSincronizacion() );
        ejecucionDTO.setCreated( colaboracionStj.getCreated() );
        ejecucionDTO.setUpdated( colaboracionStj.getUpdated() );
        ejecucionDTO.setCreatedBy( colaboracionStj.getCreatedBy() );
        ejecucionDTO.setUpdatedBy( colaboracionStj.getUpdatedBy() );
        ejecucionDTO.setActivo( colaboracionStj.getActivo() );
        ejecucionDTO.setExpediente( colaboracionStj.getExpediente() );
        // Uses the same copying rule for documents and receptors: a new array when one is present,
        // and the target field left untouched when the source is null.
        if ( colaboracionStj.getDocumentos() != null ) {
            Long[] documentos = colaboracionStj.getDocumentos();
            ejecucionDTO.setDocumentos( Arrays.copyOf( documentos, documentos.length ) );
        }
        ejecucionDTO.setTodos( colaboracionStj.getTodos() );
        ejecucionDTO.setTurnadoEjecucion( colaboracionStj.getTurnadoEjecucion() );
        if ( colaboracionStj.getReceptores() != null ) {
            Long[] receptores = colaboracionStj.getReceptores();
            ejecucionDTO.setReceptores( Arrays.copyOf( receptores, receptores.length ) );
        }
        ejecucionDTO.setIdColaboracionReceptor( colaboracionStj.getIdColaboracionReceptor() );
        ejecucionDTO.setUserNameEmisor( colaboracionStj.getUserNameEmisor() );
        ejecucionDTO.setUnidad( colaboracionStj.getUnidad() );

        return ejecucionDTO;
    }
}
