/*
 * Extends the create-service contract for ColaboracionStj with operations that build a
 * collaboration DTO from a DTO, from an AsignacionDTO, or from an expediente id with a scenario
 * name and type. It also attaches a selected document, records judges with an agenda flag and
 * returns judge ids for a collaboration. Every added method declares GlobalException.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.services.CreateService;

import java.util.List;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionStj;

public interface ColaboracionStjCreateService extends CreateService<ColaboracionStjDTO, ColaboracionStj> {
    ColaboracionStjDTO generaColaboracion(ColaboracionStjDTO colaboracionDTO) throws GlobalException;
    ColaboracionStjDTO colaboracionFromTransferencia(AsignacionDTO asignacionDTO, Long idColaboracion) throws GlobalException;

    ColaboracionStjDTO colaboracionFromTransferenciaSolicitudesAudiencia(String idExpediente, String nombreEscenario, Integer tipoEscenario, Long idColaboracion) throws GlobalException;
    /**
     * docSeleccionado is typed Object, so the accepted document types depend on the
     * implementation.
     */
    ColaboracionRelacionDocumentoDTO generateColaboracionDocumento(Object docSeleccionado, Long idColaboracion) throws GlobalException;
    void guardacolaboracionJuezAgenda(ColaboracionStj colaboracion, List<Long> idJuezColaborador, boolean agenda) throws GlobalException;
    List<Long> colaboracionJuecesAsigados(ColaboracionStjDTO colaboracionDTO) throws GlobalException;
}
