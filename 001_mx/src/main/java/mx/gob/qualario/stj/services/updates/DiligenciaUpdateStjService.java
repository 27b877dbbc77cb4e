/*
 * Extends the generic update contract for diligencias given as MapDTO key-value maps. It adds
 * status and interoperability-request operations keyed by ids or request-id strings. Every added
 * method declares GlobalException.
 */
package mx.gob.qualario.stj.services.updates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.UpdateService;

/**
 * Update service for STJ diligencias given as key-value maps, with status and interoperability
 * request updates.
 */
public interface DiligenciaUpdateStjService extends UpdateService<MapDTO, Diligencia> {

    /**
     * The only added method that returns a value; it takes the status as a string, along with both
     * the case file and the diligencia id.
     */
    int cambiarEstatusDiligencia(String estatusDiligencia, Long idExpediente, Long idDiligencia) throws GlobalException;
    void actualizarSolicitudIOEnDiligencia(Long idDiligencia, String idSolicitudIO) throws GlobalException;
    /**
     * Keyed by the parent request's string id rather than by a diligencia id.
     */
    void actualizarEstatusSolicitudIOForIdSolicitudPadre(String idSolicitudPadre, String estatus) throws GlobalException;
    void seAgregaDilienciaPadreIOUEMCSA(Long idDiligenciaPadre, Long idDiligencia) throws GlobalException;
}
