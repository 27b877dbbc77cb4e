/*
 * Updates LibroGobierno records field by field, keyed by a relación id. Most methods take dates as
 * strings, turn them into Date through getFechaAsDate, and pass them with the other values to a
 * matching repository update, returning its Integer count of changed rows. The inherited update
 * hooks are empty, and the repository and mapper are supplied to UpdateBaseService. A few methods
 * vary the pattern: the acusación date comes from the clock, the orden de aprehensión update
 * derives a prescription date, and the envío a ejecución date already arrives as a Date.
 */
package mx.gob.qualario.stj.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.UpdateBaseService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import mx.gob.qualario.stj.dtos.LibroGobiernoDTO;
import mx.gob.qualario.stj.entities.LibroGobierno;
import mx.gob.qualario.stj.mappers.detalles.LibroGobiernoMapperService;
import mx.gob.qualario.stj.repositories.LibroGobiernoRepository;
import mx.gob.qualario.stj.services.updates.LibroGobiernoUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class LibroGobiernoUpdateServiceImpl extends UpdateBaseService<LibroGobiernoDTO, LibroGobierno> implements LibroGobiernoUpdateService {

    private LibroGobiernoRepository libroGobiernoRepository;
    private LibroGobiernoMapperService libroGobiernoMapperService;

    @Autowired
    public void setLibroGobiernoRepository(LibroGobiernoRepository libroGobiernoRepository) {
        this.libroGobiernoRepository = libroGobiernoRepository;
    }
    @Autowired
    public void setLibroGobiernoMapperService(LibroGobiernoMapperService libroGobiernoMapperService) {
        this.libroGobiernoMapperService = libroGobiernoMapperService;
    }

    @Override
    public JpaRepository<LibroGobierno, ?> getJpaRepository() {
        return libroGobiernoRepository;
    }

    @Override
    public BaseMapper<LibroGobiernoDTO, LibroGobierno> getMapperService() {
        return libroGobiernoMapperService;
    }

    @Override
    public void beforeUpdate(LibroGobiernoDTO libroGobiernoDTO) throws GlobalException {
        // Vacio
    }

    @Override
    public void afterUpdate(LibroGobiernoDTO libroGobiernoDTO) throws GlobalException {
        // Vacio
    }

    @Override
    public Integer updateFechaSolicitud(Long relacionId, String fecha) throws GlobalException {
        // A null or unparsable fecha becomes null and is still sent to the repository; no
        // exception reaches the caller.
        Date fechaSolicitud = getFechaAsDate(fecha);
        return libroGobiernoRepository.updateFechaSolicitud(fechaSolicitud, relacionId);
    }

    @Override
    public Integer updateJuezAsignado(Long relacionId, String nombreJuez) throws GlobalException {
        // Passes the judge name unchanged to the repository's updateJuezDesignado query.
        return libroGobiernoRepository.updateJuezDesignado(nombreJuez, relacionId);
    }

    @Override
    public Integer updateDatosMinutaInicial(Long relacionId, String fechaAudienciaInicialStr, String legalidadDetencion, String fechaDetencionStr, String fechaVinculacionStr, String fechaInicioPlazoStr, String fechaCierrePlazoStr, String condiciones, String fechaInicioSuspensionStr, String fechaFeneceSuspensionStr, String observaciones, String fechaDictaminoStr) throws GlobalException {
        // Each of the eight date strings is parsed independently, so one malformed value becomes
        // null for its own column only while the rest are stored. The three text fields pass
        // through unchanged.
        Date fechaAudienciaInicial = getFechaAsDate(fechaAudienciaInicialStr);
        Date fechaDetencion = getFechaAsDate(fechaDetencionStr);
        Date fechaVinculacion = getFechaAsDate(fechaVinculacionStr);
        Date fechaInicioPlazo = getFechaAsDate(fechaInicioPlazoStr);
        Date fechaCierrePlazo = getFechaAsDate(fechaCierrePlazoStr);
        Date fechaInicioSuspension = getFechaAsDate(fechaInicioSuspensionStr);
        Date fechaFeneceSuspension = getFechaAsDate(fechaFeneceSuspensionStr);
        Date fechaDictamino = getFechaAsDate(fechaDictaminoStr);

        // The arguments follow the repository signature, with relacionId last, not the order of
        // this method's parameters.
        return libroGobiernoRepository.updateDatosMinutaInicial(fechaAudienciaInicial, legalidadDetencion,
                fechaDetencion, fechaVinculacion, fechaInicioPlazo, fechaCierrePlazo, condiciones,
                fechaInicioSuspension, fechaFeneceSuspension, observaciones, fechaDictamino,relacionId);
    }

    @Override
    public Integer updateCondicionesMedidasCautelares(Long relacionId, String condicionesMedidasCautelares)
            throws GlobalException {
        return libroGobiernoRepository.updateCondicionesMedidasCautelares(condicionesMedidasCautelares, relacionId);
    }

    @Override
    public Integer updateApelaciones(Long relacionId, String apelaciones) throws GlobalException {
        return libroGobiernoRepository.updateApelaciones(apelaciones, relacionId);
    }

    @Override
    public Integer updateResoluciones(Long relacionId, String resoluciones) throws GlobalException {
        return libroGobiernoRepository.updateResoluciones(resoluciones, relacionId);
    }

    @Override
    public Integer updateDatosImpugnacion(Long relacionId, String apelaciones, String estatusEtapa,
                                          String resoluciones, String fechaHSTJ) throws GlobalException {

        Date fechaEnvioHSTJ = getFechaAsDate(fechaHSTJ);
        return libroGobiernoRepository.updateDatosImpugnacion(apelaciones, estatusEtapa, resoluciones,
                fechaEnvioHSTJ, relacionId);
    }

    @Override
    public Integer updateFechaAcusacion(Long relacionId, String etapa) throws GlobalException {
        // The acusación date is the server's current time at the call, not a value from the
        // client, so repeated calls move it forward.
        Date fechaAcusacion = new Date();
        return libroGobiernoRepository.updateDatosAcusacion(fechaAcusacion, etapa, relacionId);
    }

    @Override
    public Integer updateDatosDeterminaciones(Long relacionId, String fecha, String fechaSobreseimiento) throws GlobalException {
        Date fechaAcuerdo = getFechaAsDate(fecha);
        // Only fecha is parsed; fechaSobreseimiento goes to the repository as the raw string.
        return libroGobiernoRepository.updateDatosDeterminaciones (fechaAcuerdo, fechaSobreseimiento, relacionId);
    }

    @Override
    public Integer updateDatosAudienciaIntermedia(Long relacionId, String fecha, String observaciones) throws GlobalException {
        Date fechaAudienciaIntermedia = getFechaAsDate(fecha);
        return libroGobiernoRepository.updateDatosMinutaIntermedia(fechaAudienciaIntermedia, observaciones, relacionId);
    }

    @Override
    public Integer updateFechaAperturaJuicio(Long relacionId, String fecha, String etapa) throws GlobalException {
        Date fechaAperturaJuicio = getFechaAsDate(fecha);
        return libroGobiernoRepository.updateFechaAperturaJuicio(fechaAperturaJuicio, etapa, relacionId);
    }

    @Override
    public Integer updateFechaEjecutoria(Long relacionId, String fecha, String etapa) throws GlobalException {
        Date fechaEjecutoria = getFechaAsDate(fecha);
        return libroGobiernoRepository.updateFechaEjecutoria(fechaEjecutoria, etapa, relacionId);
    }

    @Override
    public Integer updateFechaEnvioEjecucion(Long relacionId, Date fechaEnvioEjecucion) throws GlobalException {
        // Takes a Date directly, so no parsing or null-on-error conversion happens here.
        return libroGobiernoRepository.updateFechaEnvioEjecucion(fechaEnvioEjecucion,relacionId);
    }

    @Override
    public Integer updateDatosOrdenAprehension(Long relacionId, String fechaPuesta, String fechaCumplimentacionStr) throws GlobalException{
        // Both dates go through getFechaAsDate, so an unparsable cumplimentación counts as absent
        // and triggers the two-year prescription below.
        Date fechaPuestaDisposicion = getFechaAsDate(fechaPuesta);
        Date fechaCumplimentacion = getFechaAsDate(fechaCumplimentacionStr);
        Date fechaPrescripcion = null;
        // With no cumplimentacion, prescription is set two years after puesta a disposicion; for
        // example 2020-03-15 gives 2022-03-15. If fechaPuesta is also null or unparsable,
        // fechaPrescripcion stays null.
        if(fechaCumplimentacion == null && fechaPuestaDisposicion != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(fechaPuestaDisposicion);
            c.add(Calendar.YEAR, 2);
            fechaPrescripcion = c.getTime();
        }
        // When fechaCumplimentacion is present, fechaPrescripcion is sent as null.
        return libroGobiernoRepository.updateDatosOrdenAprehension(fechaPuestaDisposicion,fechaCumplimentacion, fechaPrescripcion, relacionId);
    }

    @Override
    public Integer updateEstadoCarpeta(Long relacionId, String estadoCarpeta) throws GlobalException {
        return libroGobiernoRepository.updateEstadoCarpeta(estadoCarpeta, relacionId);
    }

    @Override
    public Integer updateFechaArchivo(Long relacionId, String fecha) throws GlobalException {
        Date fechaArchivo = getFechaAsDate(fecha);
        return libroGobiernoRepository.updateFechaArchivo(fechaArchivo, relacionId);
    }

    @Override
    public Integer updateFechaEnvioHSTJ(Long relaciondId, String fecha) throws GlobalException {
        Date fechaEnvio = getFechaAsDate(fecha);
        return libroGobiernoRepository.updateFechaEnvioHSTJ(fechaEnvio,relaciondId);
    }

    public Integer updateVictimaRelacionExpediente(String victimaUpdate, Long relacionId) throws GlobalException {
        return libroGobiernoRepository.updateVictimaRelacion(victimaUpdate,relacionId);
    }

    public Integer updateImputadoRelacionExpediente(String imputadoUpdate, Long relacionId) throws GlobalException {
        return libroGobiernoRepository.updateImputadoRelacion(imputadoUpdate,relacionId);
    }

    /**
     * Returns whatever Long the repository lookup yields for idRelacion, without conversion or
     * checks.
     */
    @Override
    public Long findRealcion(Long idRelacion){
        return libroGobiernoRepository.findRealcion(idRelacion);
    }

    /**
     * Parses with a fresh SimpleDateFormat on each call, since that class keeps mutable state and
     * an instance is not safe to share between threads. Parsing is lenient and reads only a
     * leading match. For example, 2020-03-15T10:30 gives midnight of 2020-03-15 in the JVM's
     * default zone, and 2020-13-01 rolls over to 2021-01-01.
     */
    private Date getFechaAsDate(String fecha) {
        if(fecha != null) {
            Date date = null;
            try {
                date = new SimpleDateFormat("yyyy-MM-dd").parse(fecha);
            } catch (ParseException e) {
                // A parse failure is only logged through the inherited logger and yields null, so
                // callers cannot tell a bad string from a missing one.
                logger.error(e.getMessage());
            }
            return date;
        } else {
            return null;
        }
    }

}
