/*
 * Declares lookups that return Long-keyed options for diligences tied to a relation id. Most
 * variants also take a pantalla string. The others add or swap in a Long filter such as
 * stjMastertypeId or tipoMinuta. Names group the lookups as AutoInicial, Intermedia, SinV and
 * Ejecucion. Every method reports failures as GlobalException.
 */
package mx.gob.qualario.stj.services.options;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.OptionService;

import java.util.List;

public interface AudienciaByRelacionAndPantallaOptionService extends OptionService<Diligencia, Long, String> {

    /**
     * Despite the name, it takes only the relation id; no pantalla argument is passed.
     */
    List<Option<Long>> getByPantallaAndRelacion(Long relacionId)
            throws GlobalException;

    /**
     * The second filter is a Long stjMastertypeId, not a pantalla string.
     */
    List<Option<Long>> getOptionsEjecucion(Long relacionId, Long stjMastertypeId)
            throws GlobalException;

    List<Option<Long>> getAutoInicialOptions(Long relacionId, String pantalla)
            throws GlobalException;

    /**
     * Adds a Long tipoMinuta filter to the relation and pantalla arguments of
     * getAutoInicialOptions.
     */
    List<Option<Long>> getAutoInicialForMinutaOptions(Long relacionId, String pantalla, Long tipoMinuta)
            throws GlobalException;

    /**
     * Takes only the relation id, unlike getAutoInicialForMinutaOptions, which also needs pantalla
     * and tipoMinuta.
     */
    List<Option<Long>> getAutoInicialForMinutaUpdateOptions(Long relacionId)
            throws GlobalException;

    List<Option<Long>> getAudienciasForAutoUpdateOptions(Long relacionId, String pantalla)
            throws GlobalException;

    List<Option<Long>> getAudienciasIntermediaForAutoUpdateOptions(Long relacionId, String pantalla)
            throws GlobalException;

    List<Option<Long>> getSolicitudesAudienciaInicialOptions(Long relacionId, String pantalla)
            throws GlobalException;

    List<Option<Long>> getSolicitudesAudienciaIntermediaOptions(Long relacionId, String pantalla)
            throws GlobalException;

    List<Option<Long>> getSolicitudesAudienciaIntermediaSinVOptions(Long relacionId, String pantalla)
            throws GlobalException;
}
