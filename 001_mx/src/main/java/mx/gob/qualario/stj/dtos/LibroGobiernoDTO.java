/*
 * Flattens the libro de gobierno entry of one relation into plain Strings (carpeta number, nuc,
 * district, parties, delito, judge, state and legal conditions) plus one Date per procedural
 * milestone, keeping the relation itself as a nested object. Every field starts null, and each
 * accessor stores or returns its value as given, so Date values are shared, not copied. The text
 * fields are not derived from relacionExpediente here: a caller that changes the relation must
 * refresh them itself. Nothing checks that the dates follow the order of the proceedings.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;

import java.util.Date;

/**
 * Transfer object of the libro de gobierno entry of a relation: carpeta data, parties, delito and the
 * dates of each stage of the proceedings.
 */
public class LibroGobiernoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Full relation object, next to texts such as imputadoRelacion and delitoRelacion that are set
     * separately; the class does not keep them in step.
     */
    private RelacionExpedienteDTO relacionExpediente;
    /**
     * noCarpeta and nuc are both Strings; neither is validated or formatted here.
     */
    private String noCarpeta;
    private String nuc;
    /**
     * A String here, whereas ExpedienteStjDTO has a field of the same name typed UnidadDTO, so the
     * two cannot be copied field for field.
     */
    private String partidoJudicial;
    /**
     * The party and delito fields each hold a single String, so several imputados or delitos have
     * to be joined into one text by whoever fills them.
     */
    private String imputadoRelacion;
    private String victimaRelacion;
    private String delitoRelacion;
    /**
     * Holds the judge as text only, with no user id, so it cannot be matched to a user record from
     * this class alone.
     */
    private String juezDesignado;
    private String estadoCarpeta;
    /**
     * Legal-status fields are free text, not catalogue values, so any wording is accepted.
     */
    private String legalidadDetencion;
    private String condicionesMedidasCautelares;
    private String condicionesSuspensionProceso;
    /**
     * etapaImpugnacion, apelaciones and resoluciones are single free-text fields, so several
     * appeals or resolutions must share one String.
     */
    private String etapaImpugnacion;
    private String apelaciones;
    private String resoluciones;
    private String observaciones;
    /**
     * Each milestone Date is independent and nullable: null means the stage has no recorded date,
     * and no ordering between dates, such as fechaInicioPlazo before fechaCierrePlazo, is
     * enforced.
     */
    private Date fechaSolicitud;
    private Date fechaPuestaDisposicion;
    private Date fechaDetencion;
    private Date fechaAudienciaInicial;
    private Date fechaVinculacion;
    /**
     * fechaInicioPlazo and fechaCierrePlazo bound a term but are stored separately; nothing here
     * computes one from the other.
     */
    private Date fechaInicioPlazo;
    private Date fechaCierrePlazo;
    private Date fechaCumplimentacion;
    private Date fechaAcusacion;
    private Date fechaAudienciaIntermedia;
    private Date fechaAperturaJuicio;
    private Date fechaAcuerdoReparatorio;
    /**
     * Likewise, fechaFeneceSuspension is not computed from fechaInicioSuspension.
     */
    private Date fechaInicioSuspension;
    private Date fechaFeneceSuspension;
    /**
     * Unlike the other fecha fields this one is a String, so it holds whatever text is set and
     * cannot be compared or formatted as a Date without parsing.
     */
    private String fechaSobreseimiento;
    private Date fechaDictamino;
    private Date fechaEjecutoria;
    private Date fechaPrescripcion;
    private Date fechaArchivo;
    /**
     * fechaEnvioEjecucion and fechaEnvioHstj are separate send dates, each set on its own; one may
     * be present while the other is null.
     */
    private Date fechaEnvioEjecucion;
    private Date fechaEnvioHstj;
    /**
     * Boolean wrapper: a new entry has activo null, not false, and unboxing it while unset throws
     * NullPointerException.
     */
    private Boolean activo;

    public LibroGobiernoDTO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the nested relation itself; changes made through it affect this entry.
     */
    public RelacionExpedienteDTO getRelacionExpediente() {
        return relacionExpediente;
    }

    public void setRelacionExpediente(RelacionExpedienteDTO relacionExpediente) {
        this.relacionExpediente = relacionExpediente;
    }

    public String getNoCarpeta() {
        return noCarpeta;
    }

    public void setNoCarpeta(String noCarpeta) {
        this.noCarpeta = noCarpeta;
    }

    public String getNuc() {
        return nuc;
    }

    public void setNuc(String nuc) {
        this.nuc = nuc;
    }

    public String getPartidoJudicial() {
        return partidoJudicial;
    }

    public void setPartidoJudicial(String partidoJudicial) {
        this.partidoJudicial = partidoJudicial;
    }

    public String getImputadoRelacion() {
        return imputadoRelacion;
    }

    public void setImputadoRelacion(String imputadoRelacion) {
        this.imputadoRelacion = imputadoRelacion;
    }

    public String getVictimaRelacion() {
        return victimaRelacion;
    }

    public void setVictimaRelacion(String victimaRelacion) {
        this.victimaRelacion = victimaRelacion;
    }

    public String getDelitoRelacion() {
        return delitoRelacion;
    }

    public void setDelitoRelacion(String delitoRelacion) {
        this.delitoRelacion = delitoRelacion;
    }

    public String getJuezDesignado() {
        return juezDesignado;
    }

    public void setJuezDesignado(String juezDesignado) {
        this.juezDesignado = juezDesignado;
    }

    public String getEstadoCarpeta() {
        return estadoCarpeta;
    }

    public void setEstadoCarpeta(String estadoCarpeta) {
        this.estadoCarpeta = estadoCarpeta;
    }

    public String getLegalidadDetencion() {
        return legalidadDetencion;
    }

    public void setLegalidadDetencion(String legalidadDetencion) {
        this.legalidadDetencion = legalidadDetencion;
    }

    public String getCondicionesMedidasCautelares() {
        return condicionesMedidasCautelares;
    }

    public void setCondicionesMedidasCautelares(String condicionesMedidasCautelares) {
        this.condicionesMedidasCautelares = condicionesMedidasCautelares;
    }

    public String getCondicionesSuspensionProceso() {
        return condicionesSuspensionProceso;
    }

    public void setCondicionesSuspensionProceso(String condicionesSuspensionProceso) {
        this.condicionesSuspensionProceso = condicionesSuspensionProceso;
    }

    public String getEtapaImpugnacion() {
        return etapaImpugnacion;
    }

    public void setEtapaImpugnacion(String etapaImpugnacion) {
        this.etapaImpugnacion = etapaImpugnacion;
    }

    public String getApelaciones() {
        return apelaciones;
    }

    public void setApelaciones(String apelaciones) {
        this.apelaciones = apelaciones;
    }

    public String getResoluciones() {
        return resoluciones;
    }

    public void setResoluciones(String resoluciones) {
        this.resoluciones = resoluciones;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    /**
     * Returns the stored Date itself, not a copy, so calling setTime on it alters this entry; this
     * holds for every Date getter of the class.
     */
    public Date getFechaSolicitud() {
        return fechaSolicitud;
    }

    public void setFechaSolicitud(Date fechaSolicitud) {
        this.fechaSolicitud = fechaSolicitud;
    }

    public Date getFechaPuestaDisposicion() {
        return fechaPuestaDisposicion;
    }

    public void setFechaPuestaDisposicion(Date fechaPuestaDisposicion) {
        this.fechaPuestaDisposicion = fechaPuestaDisposicion;
    }

    public Date getFechaDetencion() {
        return fechaDetencion;
    }

    public void setFechaDetencion(Date fechaDetencion) {
        this.fechaDetencion = fechaDetencion;
    }

    public Date getFechaAudienciaInicial() {
        return fechaAudienciaInicial;
    }

    public void setFechaAudienciaInicial(Date fechaAudienciaInicial) {
        this.fechaAudienciaInicial = fechaAudienciaInicial;
    }

    public Date getFechaVinculacion() {
        return fechaVinculacion;
    }

    public void setFechaVinculacion(Date fechaVinculacion) {
        this.fechaVinculacion = fechaVinculacion;
    }

    public Date getFechaInicioPlazo() {
        return fechaInicioPlazo;
    }

    public void setFechaInicioPlazo(Date fechaInicioPlazo) {
        this.fechaInicioPlazo = fechaInicioPlazo;
    }

    public Date getFechaCierrePlazo() {
        return fechaCierrePlazo;
    }

    public void setFechaCierrePlazo(Date fechaCierrePlazo) {
        this.fechaCierrePlazo = fechaCierrePlazo;
    }

    public Date getFechaCumplimentacion() {
        return fechaCumplimentacion;
    }

    public void setFechaCumplimentacion(Date fechaCumplimentacion) {
        this.fechaCumplimentacion = fechaCumplimentacion;
    }

    public Date getFechaAcusacion() {
        return fechaAcusacion;
    }

    public void setFechaAcusacion(Date fechaAcusacion) {
        this.fechaAcusacion = fechaAcusacion;
    }

    public Date getFechaAudienciaIntermedia() {
        return fechaAudienciaIntermedia;
    }

    public void setFechaAudienciaIntermedia(Date fechaAudienciaIntermedia) {
        this.fechaAudienciaIntermedia = fechaAudienciaIntermedia;
    }

    public Date getFechaAperturaJuicio() {
        return fechaAperturaJuicio;
    }

    public void setFechaAperturaJuicio(Date fechaAperturaJuicio) {
        this.fechaAperturaJuicio = fechaAperturaJuicio;
    }

    public Date getFechaAcuerdoReparatorio() {
        return fechaAcuerdoReparatorio;
    }

    public void setFechaAcuerdoReparatorio(Date fechaAcuerdoReparatorio) {
        this.fechaAcuerdoReparatorio = fechaAcuerdoReparatorio;
    }

    public Date getFechaInicioSuspension() {
        return fechaInicioSuspension;
    }

    public void setFechaInicioSuspension(Date fechaInicioSuspension) {
        this.fechaInicioSuspension = fechaInicioSuspension;
    }

    public Date getFechaFeneceSuspension() {
        return fechaFeneceSuspension;
    }

    public void setFechaFeneceSuspension(Date fechaFeneceSuspension) {
        this.fechaFeneceSuspension = fechaFeneceSuspension;
    }

    /**
     * Callers that need a Date must parse this text; this class fixes no format for it.
     */
    public String getFechaSobreseimiento() {
        return fechaSobreseimiento;
    }

    public void setFechaSobreseimiento(String fechaSobreseimiento) {
        this.fechaSobreseimiento = fechaSobreseimiento;
    }

    public Date getFechaDictamino() {
        return fechaDictamino;
    }

    public void setFechaDictamino(Date fechaDictamino) {
        this.fechaDictamino = fechaDictamino;
    }

    public Date getFechaEjecutoria() {
        return fechaEjecutoria;
    }

    public void setFechaEjecutoria(Date fechaEjecutoria) {
        this.fechaEjecutoria = fechaEjecutoria;
    }

    public Date getFechaPrescripcion() {
        return fechaPrescripcion;
    }

    public void setFechaPrescripcion(Date fechaPrescripcion) {
        this.fechaPrescripcion = fechaPrescripcion;
    }

    public Date getFechaArchivo() {
        return fechaArchivo;
    }

    public void setFechaArchivo(Date fechaArchivo) {
        this.fechaArchivo = fechaArchivo;
    }

    public Date getFechaEnvioEjecucion() {
        return fechaEnvioEjecucion;
    }

    public void setFechaEnvioEjecucion(Date fechaEnvioEjecucion) {
        this.fechaEnvioEjecucion = fechaEnvioEjecucion;
    }

    public Date getFechaEnvioHstj() {
        return fechaEnvioHstj;
    }

    public void setFechaEnvioHstj(Date fechaEnvioHstj) {
        this.fechaEnvioHstj = fechaEnvioHstj;
    }

    /**
     * Returns null for an entry whose flag was never set, so callers that test
     * Boolean.TRUE.equals(getActivo()) see such an entry as inactive.
     */
    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
