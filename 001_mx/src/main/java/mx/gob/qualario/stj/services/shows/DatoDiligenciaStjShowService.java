/*
 * Show-service contract over DiligenciaValor records, with lookups keyed by diligencia, relation,
 * screen attribute or audiencia ids. Results are single DTOs, DTO lists, Long id lists, Strings or
 * booleans. Only the two single-DTO lookups declare DrarenorException, and only the two String
 * getters taking a String relation id declare GlobalException.
 */
package mx.gob.qualario.stj.services.shows;

import com.drarenor.exceptions.DrarenorException;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.configuraciones_dtos.DiligenciaValorDTO;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;
import com.drarenor.services.ShowService;

import java.util.List;

public interface DatoDiligenciaStjShowService extends
        ShowService<DiligenciaValorDTO, Long, DiligenciaValor> {
    /**
     * Returns a single value for a diligencia and a dato key and may raise DrarenorException.
     */
    DiligenciaValorDTO findAllByDatoDiligencia(Long idDiligencia, String dato) throws DrarenorException;

    List<DiligenciaValorDTO> findAllByDiligencia(Long idDiligencia, String idRelacion) ;

    /**
     * Takes the audiencia id as a String, while findIdAudienciaByDiligencia yields audiencia ids
     * as Longs.
     */
    DiligenciaValorDTO findAllByDatoDiligenciaValor(Long idDiligencia, String idAudiencia) throws DrarenorException;

    List<DiligenciaValorDTO> findAllBy(Long idPantallaAtributo, String job) ;
    List<Long> findIdAudienciaByDiligencia(Long idDiligencia);

    List<DiligenciaValorDTO> obtenerDiligenciaValor(Long idDiligencia);

    List<DiligenciaValorDTO> obtenerDiligenciaValorFecha(Long idAtributo);

    List<Long> rutaMinuta(String valor);

    boolean findExisteAutoInicial(String idSolicitudPadre);

    String getPantallaIO(String idRelacion) throws GlobalException;

    String getIdDiligenciaSolicitudPadreIOUEMCSA(String idRelacion) throws GlobalException;

    boolean existeSolicitudenProceso(String idRelacion, Long idDiligenciaTutela);

    /**
     * Takes Long ids and declares no checked exception, unlike the other two String-returning
     * getters.
     */
    String getSolicitudIO(Long idRelacion, Long idDiligenciaPadre);
}
