/*
 * Reads and writes LibroGobierno rows through Spring Data JPA, and finds each row by the id of its
 * RelacionExpediente rather than by its own key. The lookups return the row for one relation, or
 * every row whose relation belongs to a given expediente. Each update method runs one JPQL bulk
 * update that overwrites a fixed group of columns on the rows matching that relation id, and
 * returns how many rows changed. A result of 0 means no book row exists for the relation. Bulk
 * updates skip the persistence context, so entities already loaded in the same transaction keep
 * their old values until they are reloaded.
 */
package mx.gob.qualario.stj.repositories;

import java.util.Date;
import java.util.List;
import java.util.Optional;

import mx.gob.qualario.stj.entities.LibroGobierno;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public interface LibroGobiernoRepository extends JpaRepository<LibroGobierno, Long>, JpaSpecificationExecutor<LibroGobierno> {

    /**
     * A derived query on relacionExpediente.id. The Optional is empty when no row exists, and
     * Spring Data throws if more than one row matches, so the lookup depends on there being at
     * most one book entry per relation.
     */
    Optional<LibroGobierno> findByRelacionExpedienteId(Long idRelacionExpediente);

    /**
     * Joins through RelacionExpediente to filter on its idExpediente, so one call collects the
     * book entries of every relation in a case. An expediente with no relations or no entries
     * gives an empty list.
     */
    @Query(value = "select lb from LibroGobierno lb inner join RelacionExpediente re on lb.relacionExpediente.id = re.id where re.idExpediente = :idExpediente")
    List<LibroGobierno> findAllByExpedienteId(@Param("idExpediente") Long idExpediente);

    /**
     * Writes only fechaSolicitud. Passing null clears the stored date.
     */
    @Modifying
    @Query(value = "update LibroGobierno set fechaSolicitud = :fecha where relacionExpediente.id = :idRelacion")
    int updateFechaSolicitud(@Param("fecha")Date fecha, @Param("idRelacion") Long idRelacion);

    /**
     * Overwrites juezDesignado with the given name. Null clears it, and 0 is returned when the
     * relation has no book row.
     */
    @Modifying
    @Query(value = "update LibroGobierno set juezDesignado = :nombreJuez where relacionExpediente.id = :idRelacion")
    int updateJuezDesignado(@Param("nombreJuez") String nombreJuez, @Param("idRelacion") Long idRelacion);

    @Modifying
    @Query(value = "update LibroGobierno set fechaAudienciaInicial = :fechaAudienciaInicial, "+
            "legalidadDetencion = :legalidadDetencion, "+
            "fechaDetencion = :fechaDetencion, "+
            "fechaVinculacion = :fechaVinculacion, "+
            "fechaInicioPlazo = :fechaInicioPlazo, "+
            "fechaCierrePlazo = :fechaCierrePlazo, "+
            "condicionesSuspensionProceso = :condicionesSuspensionProceso, "+
            "fechaInicioSuspension = :fechaInicioSuspension, "+
            "fechaFeneceSuspension = :fechaFeneceSuspension, "+
            "observaciones = :observaciones, "+
            "fechaDictamino = :fechaDictamino where relacionExpediente.id = :idRelacion")
    int updateDatosMinutaInicial(@Param("fechaAudienciaInicial") Date fechaAudiencia,
                                    @Param("legalidadDetencion") String legalidadDetencion,
                                    @Param("fechaDetencion") Date fechaDetencion,
                                    @Param("fechaVinculacion") Date fechaVinculacion,
                                    @Param("fechaInicioPlazo") Date fechaInicioPlazo,
                                    @Param("fechaCierrePlazo") Date fechaCierrePlazo,
                                    @Param("condicionesSuspensionProceso") String condicionesSuspensionProceso,
                                    @Param("fechaInicioSuspension") Date fechaInicioSuspension,
                                    @Param("fechaFeneceSuspension") Date fechaFeneceSuspension,
                                    @Param("observaciones") String observaciones,
                                    @Param("fechaDictamino") Date fechaDictamino,
                                    @Param("idRelacion") Long idRelacion);

    /**
     * Replaces the whole condicionesMedidasCautelares text. Nothing is appended to it.
     */
    @Modifying
    @Query(value = "update LibroGobierno set condicionesMedidasCautelares = :condicionesMedidasCautelares where relacionExpediente.id = :idRelacion")
    int updateCondicionesMedidasCautelares(@Param("condicionesMedidasCautelares") String condicionesMedidasCautelares, @Param("idRelacion") Long idRelacion);

    /**
     * Writes apelaciones alone. updateDatosImpugnacion writes the same column together with three
     * others.
     */
    @Modifying
    @Query(value = "update LibroGobierno set apelaciones = :apelaciones where relacionExpediente.id = :idRelacion")
    int updateApelaciones(@Param("apelaciones") String apelaciones, @Param("idRelacion") Long idRelacion);

    /**
     * Writes resoluciones alone. updateDatosImpugnacion also overwrites this column.
     */
    @Modifying
    @Query(value = "update LibroGobierno set resoluciones = :resoluciones where relacionExpediente.id = :idRelacion")
    int updateResoluciones(@Param("resoluciones") String resoluciones, @Param("idRelacion") Long idRelacion);

    /**
     * Sets apelaciones, etapaImpugnacion, resoluciones and fechaEnvioHstj together. It covers the
     * columns of updateApelaciones, updateResoluciones and updateFechaEnvioHSTJ, so all four
     * values must be known, or the ones left out become null.
     */
    @Modifying
    @Query(value = "update LibroGobierno set apelaciones = :apelaciones, "+
                        "etapaImpugnacion = :etapaImpugnacion, "+
                        "resoluciones = :resoluciones, "+
                        "fechaEnvioHstj = :fechaEnvioHstj " +
                        "where relacionExpediente.id = :idRelacion")
    int updateDatosImpugnacion(@Param("apelaciones") String apelaciones,
                                    @Param("etapaImpugnacion") String etapaImpugnacion,
                                    @Param("resoluciones") String resoluciones,
                                    @Param("fechaEnvioHstj") Date fechaenvioHstj,
                                    @Param("idRelacion") Long idRelacion);

    /**
     * Sets fechaAcusacion and estadoCarpeta in one statement, so the date and the folder state
     * change together or not at all.
     */
    @Modifying
    @Query(value = "update LibroGobierno set fechaAcusacion = :fechaAcusacion, estadoCarpeta = :estadoCarpeta where relacionExpediente.id = :idRelacion")
    int updateDatosAcusacion(@Param("fechaAcusacion") Date fechaAcusacion,
                                 @Param("estadoCarpeta") String estadoCarpeta,
                                 @Param("idRelacion") Long idRelacion);

    /**
     * Writes both determination fields at once. Passing null for either one clears it.
     */
    @Modifying
    @Query(value = "update LibroGobierno set fechaAcuerdoReparatorio = :fechaAcuerdoReparatorio, " +
                          "fechaSobreseimiento = :fechaSobreseimiento where relacionExpediente.id = :idRelacion")
    int updateDatosDeterminaciones(@Param("fechaAcuerdoReparatorio") Date fechaAcuerdoReparatorio,
                                       @Param("fechaSobreseimiento") String fechaSobreseimiento,
                                       @Param("idRelacion") Long idRelacion);

    /**
     * Also overwrites observaciones, the same column that updateDatosMinutaInicial writes, so
     * whichever minute is saved last decides what observaciones holds.
     */
    @Modifying
    @Query(value = "update LibroGobierno set fechaAudienciaIntermedia = :fechaAudienciaIntermedia, "+
                        "observaciones = :observaciones where relacionExpediente.id = :idRelacion")
    int updateDatosMinutaIntermedia(@Param("fechaAudienciaIntermedia") Date fechaAudienciaIntermedia,
                                        @Param("observaciones") String observaciones,
                                        @Param("idRelacion") Long idRelacion);

    /**
     * Pairs the trial-opening date with a new estadoCarpeta, just as the acusación and ejecutoria
     * updates pair their dates with it.
     */
    @Modifying
    @Query(value = "update LibroGobierno set fechaAperturaJuicio = :fechaAperturaJuicio, " +
                            "estadoCarpeta = :estadoCarpeta where relacionExpediente.id = :idRelacion")
    int updateFechaAperturaJuicio(@Param("fechaAperturaJuicio") Date fechaAperturaJuicio,
                                      @Param("estadoCarpeta") String estadoCarpeta,
                                      @Param("idRelacion") Long idRelacion);

    /**
     * Sets fechaEjecutoria and estadoCarpeta together in one row update.
     */
    @Modifying
    @Query(value = "update LibroGobierno set fechaEjecutoria = :fechaEjecutoria, " +
                        "estadoCarpeta = :estadoCarpeta where relacionExpediente.id = :idRelacion")
    int updateFechaEjecutoria(@Param("fechaEjecutoria") Date fechaEjecutoria,
                                      @Param("estadoCarpeta") String estadoCarpeta,
                                      @Param("idRelacion") Long idRelacion);

    /**
     * Writes only fechaEnvioEjecucion. The folder state is left as it is.
     */
    @Modifying
    @Query(value = "update LibroGobierno set fechaEnvioEjecucion = :fechaEnvioEjecucion where relacionExpediente.id = :idRelacion")
    int updateFechaEnvioEjecucion(@Param("fechaEnvioEjecucion") Date fechaEnvioEjecucion,
                                      @Param("idRelacion") Long idRelacion);

    /**
     * Writes the three arrest-order dates together. Any one passed as null is cleared even when
     * the others carry values.
     */
    @Modifying
    @Query(value = "update LibroGobierno set fechaPuestaDisposicion = :fechaPuestaDisposicion, " +
                        "fechaCumplimentacion = :fechaCumplimentacion, " +
                        "fechaPrescripcion = :fechaPrescripcion " +
                        "where relacionExpediente.id = :idRelacion")
    int updateDatosOrdenAprehension(@Param("fechaPuestaDisposicion") Date fechaPuestaDisposicion,
                                        @Param("fechaCumplimentacion") Date fechaCumplimentacion,
                                        @Param("fechaPrescripcion") Date fechaPrescripcion,
                                        @Param("idRelacion") Long idRelacion);

    /**
     * Changes only estadoCarpeta. The acusación, apertura and ejecutoria updates also write this
     * column, each together with its own date.
     */
    @Modifying
    @Query(value = "update LibroGobierno set estadoCarpeta = :estadoCarpeta where relacionExpediente.id = :idRelacion")
    int updateEstadoCarpeta(@Param("estadoCarpeta") String estadoCarpeta,
                                @Param("idRelacion") Long idRelacion);

    /**
     * Writes only fechaArchivo for the matching relation.
     */
    @Modifying
    @Query(value = "update LibroGobierno set fechaArchivo = :fechaArchivo where relacionExpediente.id = :idRelacion")
    int updateFechaArchivo(@Param("fechaArchivo") Date fechaArchivo, @Param("idRelacion") Long idRelacion);

    /**
     * Writes fechaEnvioHstj alone. updateDatosImpugnacion sets it along with the impugnación
     * fields.
     */
    @Modifying
    @Query(value = "update LibroGobierno set fechaEnvioHstj = :fechaEnvioHstj where relacionExpediente.id = :idRelacion")
    int updateFechaEnvioHSTJ(@Param("fechaEnvioHstj") Date fechaEnvioHstj, @Param("idRelacion") Long idRelacion);

    /**
     * Stores the victim summary text for the relation as one String, replacing what was there.
     */
    @Modifying
    @Query(value = "update LibroGobierno set victimaRelacion = :victimaRelacion where relacionExpediente.id = :idRelacion")
    int updateVictimaRelacion(@Param("victimaRelacion") String victimaRelacion, @Param("idRelacion") Long idRelacion);

    /**
     * Stores the accused summary text for the relation as one String, replacing what was there.
     */
    @Modifying
    @Query(value = "update LibroGobierno set imputadoRelacion = :imputadoRelacion where relacionExpediente.id = :idRelacion")
    int updateImputadoRelacion(@Param("imputadoRelacion") String imputadoRelacion, @Param("idRelacion") Long idRelacion);

    /**
     * Returns the relation id itself when a book row exists for it, and null when none does, so
     * callers can use it as an existence check. Several matching rows make this single-value query
     * throw.
     */
    @Query("select lb.relacionExpediente.id from LibroGobierno lb where lb.relacionExpediente.id = :idRelacion")
    Long findRealcion(@Param("idRelacion") Long idRelacion);
}
