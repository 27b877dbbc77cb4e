/*
 * Declares, beside the generic update over LibroGobiernoDTO and LibroGobierno, one method per
 * procedural event of a relation, each taking the relation id as its first argument. Every method
 * except updateFechaEnvioEjecucion and findRealcion takes its values, dates included, as Strings.
 * updateFechaEnvioEjecucion takes a java.util.Date instead.
 */
package mx.gob.qualario.stj.services.updates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.UpdateService;

import java.util.Date;

import mx.gob.qualario.stj.dtos.LibroGobiernoDTO;
import mx.gob.qualario.stj.entities.LibroGobierno;

/**
 * Update service for the register book; each method updates the columns of one procedural event for
 * a relation and returns the rows updated.
 */
public interface LibroGobiernoUpdateService extends UpdateService<LibroGobiernoDTO, LibroGobierno> {

    Integer updateFechaSolicitud(Long relacionId, String fecha) throws GlobalException;
    Integer updateJuezAsignado(Long relacionId, String nombreJuez) throws GlobalException;
    /**
     * Takes the relation id followed by eleven Strings. Callers must keep their order, since all
     * share one type and a swapped argument would still compile.
     */
    Integer updateDatosMinutaInicial(Long relacionId, String fechaAudienciaInicialStr, String legalidadDetencion,
            String fechaDetencionStr, String fechaVinculacionStr, String fechaInicioPlazoStr, String fechaCierrePlazoStr,
            String condiciones, String fechaInicioSuspensionStr, String fechaFeneceSuspensionStr, String observaciones,
            String fechaDictaminoStr) throws GlobalException;
    Integer updateCondicionesMedidasCautelares(Long relacionId, String condicionesMedidasCautelares) throws GlobalException;
    Integer updateApelaciones(Long relacionId, String apelaciones) throws GlobalException;
    Integer updateResoluciones(Long relacionId, String resoluciones) throws GlobalException;
    /**
     * Its four Strings are also told apart only by position, so argument order matters here as
     * well.
     */
    Integer updateDatosImpugnacion(Long relacionId, String apelaciones, String estatusEtapa, String resoluciones,
            String fechaHSTJ) throws GlobalException;
    Integer updateFechaAcusacion(Long relacionId, String etapa) throws GlobalException;
    Integer updateDatosDeterminaciones(Long relacionId, String fecha, String fechaSobreseimiento) throws GlobalException;
    Integer updateDatosAudienciaIntermedia(Long relacionId, String fecha, String observaciones) throws GlobalException;
    Integer updateFechaAperturaJuicio(Long relacionId, String fecha, String etapa) throws GlobalException;
    Integer updateFechaEjecutoria(Long relacionId, String fecha, String etapa) throws GlobalException;
    Integer updateFechaEnvioEjecucion(Long relacionId, Date fechaEnvioEjecucion) throws GlobalException;
    Integer updateDatosOrdenAprehension(Long relacionId, String fechaPuesta, String fechaCumplimentacionStr) throws GlobalException;
    Integer updateEstadoCarpeta(Long relacionId, String estadoCarpeta) throws GlobalException;
    Integer updateFechaArchivo(Long relacionId, String fecha) throws GlobalException;
    Integer updateFechaEnvioHSTJ(Long relaciondId, String fecha) throws GlobalException;
    /**
     * Takes a relation id and answers a Long. Unlike every update method here, it declares no
     * checked exception.
     */
    Long findRealcion(Long idRelacion);
}
