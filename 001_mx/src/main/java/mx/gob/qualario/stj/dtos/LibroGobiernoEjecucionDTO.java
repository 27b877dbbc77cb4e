/*
 * Holds one execution-book entry for a case relation as a plain mutable bean: ids, carpetas, party
 * and offence texts, court and folder status, guarantee documents, appeals and one nullable date
 * per execution event. The no-arg constructor leaves every field null, and each getter and setter
 * pair only reads or writes its own field, with no checks or derived values. The relation travels
 * twice, as idRelacionExpediente and as a nested RelacionExpedienteDTO, and setting one never
 * updates the other. Dates and the appeals list are stored and returned by reference, so mutating
 * a returned object changes this DTO.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;

import java.util.Date;
import java.util.List;

/**
 * Transfer object of the execution libro de gobierno entry of a relation: carpetas, parties, court,
 * guarantees and the dates of each execution event.
 */
public class LibroGobiernoEjecucionDTO extends BaseDTO {

    /**
     * Fixed serialization version: if instances go through Java serialization, keeping it at 1
     * while fields are added or removed still lets older streams be read, and fields those streams
     * lack are left null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, so an entry that has not been given a key carries null rather than 0.
     */
    private Long id;
    /**
     * Foreign key of the relation, kept apart from relacionExpediente below; a caller may fill
     * only the id, only the object or both, and neither setter copies its value into the other.
     */
    private Long idRelacionExpediente;
    private RelacionExpedienteDTO relacionExpediente;
    /**
     * Execution and origin carpeta numbers are free text, and nothing here checks their format or
     * that they differ.
     */
    private String carpetaDigitalEjecucion;
    private String carpetaDigitalOrigen;
    /**
     * java.util.Date is mutable and stored by reference, so a caller that later calls setTime on
     * the passed object also changes this field.
     */
    private Date creacionCarpeta;
    /**
     * Imputado, victim and offence are one String each, so the entry holds a single text per role
     * rather than a list of persons or offences.
     */
    private String imputado;
    private String victima;
    private String delito;
    private String documentoRecibido;
    private String juzgadoEjecucion;
    /**
     * Folder status is free text, not a catalogue id, so any value a caller sets is kept as given.
     */
    private String estadoCarpeta;
    /**
     * Payment order, policy and mortgage are plain Strings with no validation; an entry may carry
     * any combination of them, or none.
     */
    private String ordenPago;
    private String poliza;
    private String hipoteca;
    /**
     * Appeals of the entry, null until set; the setter keeps the caller's list itself, so later
     * additions to that list appear here.
     */
    private List<ApelacionLibroGobiernoDTO> apelaciones;
    /**
     * Each event has its own nullable Date and the class enforces no order among them, so a
     * fechaConclusion earlier than fechaAplicacion is stored unchanged.
     */
    private Date fechaAplicacion;
    private Date fechaBajaUnidad;
    private Date fechaCompurgo;
    private Date fechaConclusion;
    private Date fechaConvenio;
    private Date fechaDevolucion;
    private Date fechaGarantia;
    private Date fechaIndulto;
    private Date fechaLibertadAnticipada;
    private Date fechaLibertadCondicionada;
    private Date fechaLibertadPreparatoria;
    private Date fechaMultaPagada;
    private Date fechaMultaSustitucionTrabajo;
    private Date fechaOrdenReaprehension;
    private Date fechaPAE;
    private Date fechaPAEReparacion;
    private Date fechaParcialidades;
    private Date fechaPermiso;
    private Date fechaPreliberacion;
    private Date fechaPreliberacionPenitenciaria;
    private Date fechaQueja;
    private Date fechaReduccionReparacion;
    private Date fechaRehabilitacion;
    private Date fechaRemisionCarpeta;
    private Date fechaRemisionParcial;
    private Date fechaReparacionPagada;
    private Date fechaSemilibertad;
    private Date fechaSuspencionTemporalPena;
    private Date fechaSustitucionCondicional;
    private Date fechaSustitucionMulta;
    private Date fechaSustitucionPena;
    private Date fechaSustitucionTrabajo;
    private Date fechaTratamientoLibertad;
    /**
     * Boxed Boolean with three states (true, false, and null when never set); unboxing it while
     * null throws NullPointerException.
     */
    private Boolean activo;

    /**
     * Leaves every field null, including the appeals list; callers fill the entry through the
     * setters.
     */
    public LibroGobiernoEjecucionDTO() {
    }

    public Long getId() {
        return id;
    }

    /**
     * Accepts any Long, including null or a negative value; uniqueness is not checked here.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdRelacionExpediente() {
        return idRelacionExpediente;
    }

    public void setIdRelacionExpediente(Long idRelacionExpediente) {
        this.idRelacionExpediente = idRelacionExpediente;
    }

    /**
     * Returns the nested relation as set, which may be null even when idRelacionExpediente is not.
     */
    public RelacionExpedienteDTO getRelacionExpediente() {
        return relacionExpediente;
    }

    /**
     * Stores the relation object only; idRelacionExpediente keeps its previous value.
     */
    public void setRelacionExpediente(RelacionExpedienteDTO relacionExpediente) {
        this.relacionExpediente = relacionExpediente;
    }

    /**
     * Returns the text exactly as set; no trimming or formatting is done on read.
     */
    public String getCarpetaDigitalEjecucion() {
        return carpetaDigitalEjecucion;
    }

    public void setCarpetaDigitalEjecucion(String carpetaDigitalEjecucion) {
        this.carpetaDigitalEjecucion = carpetaDigitalEjecucion;
    }

    public String getCarpetaDigitalOrigen() {
        return carpetaDigitalOrigen;
    }

    public void setCarpetaDigitalOrigen(String carpetaDigitalOrigen) {
        this.carpetaDigitalOrigen = carpetaDigitalOrigen;
    }

    public Date getCreacionCarpeta() {
        return creacionCarpeta;
    }

    public void setCreacionCarpeta(Date creacionCarpeta) {
        this.creacionCarpeta = creacionCarpeta;
    }

    public String getImputado() {
        return imputado;
    }

    public void setImputado(String imputado) {
        this.imputado = imputado;
    }

    public String getVictima() {
        return victima;
    }

    public void setVictima(String victima) {
        this.victima = victima;
    }

    public String getDelito() {
        return delito;
    }

    public void setDelito(String delito) {
        this.delito = delito;
    }

    public String getDocumentoRecibido() {
        return documentoRecibido;
    }

    public void setDocumentoRecibido(String documentoRecibido) {
        this.documentoRecibido = documentoRecibido;
    }

    public String getJuzgadoEjecucion() {
        return juzgadoEjecucion;
    }

    public void setJuzgadoEjecucion(String juzgadoEjecucion) {
        this.juzgadoEjecucion = juzgadoEjecucion;
    }

    public String getEstadoCarpeta() {
        return estadoCarpeta;
    }

    public void setEstadoCarpeta(String estadoCarpeta) {
        this.estadoCarpeta = estadoCarpeta;
    }

    public String getOrdenPago() {
        return ordenPago;
    }

    public void setOrdenPago(String ordenPago) {
        this.ordenPago = ordenPago;
    }

    public String getPoliza() {
        return poliza;
    }

    public void setPoliza(String poliza) {
        this.poliza = poliza;
    }

    public String getHipoteca() {
        return hipoteca;
    }

    public void setHipoteca(String hipoteca) {
        this.hipoteca = hipoteca;
    }

    /**
     * Returns the stored list itself, or null when no list was set; no empty list is created here.
     */
    public List<ApelacionLibroGobiernoDTO> getApelaciones() {
        return apelaciones;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and passing null clears the appeals.
     */
    public void setApelaciones(List<ApelacionLibroGobiernoDTO> apelaciones) {
        this.apelaciones = apelaciones;
    }

    /**
     * Date getters return the stored instance, so a caller modifying the returned Date alters this
     * entry's value.
     */
    public Date getFechaAplicacion() {
        return fechaAplicacion;
    }

    /**
     * Date setters accept null, which clears the event date.
     */
    public void setFechaAplicacion(Date fechaAplicacion) {
        this.fechaAplicacion = fechaAplicacion;
    }

    public Date getFechaBajaUnidad() {
        return fechaBajaUnidad;
    }

    public void setFechaBajaUnidad(Date fechaBajaUnidad) {
        this.fechaBajaUnidad = fechaBajaUnidad;
    }

    public Date getFechaCompurgo() {
        return fechaCompurgo;
    }

    public void setFechaCompurgo(Date fechaCompurgo) {
        this.fechaCompurgo = fechaCompurgo;
    }

    public Date getFechaConclusion() {
        return fechaConclusion;
    }

    public void setFechaConclusion(Date fechaConclusion) {
        this.fechaConclusion = fechaConclusion;
    }

    public Date getFechaConvenio() {
        return fechaConvenio;
    }

    public void setFechaConvenio(Date fechaConvenio) {
        this.fechaConvenio = fechaConvenio;
    }

    public Date getFechaDevolucion() {
        return fechaDevolucion;
    }

    public void setFechaDevolucion(Date fechaDevolucion) {
        this.fechaDevolucion = fechaDevolucion;
    }

    public Date getFechaGarantia() {
        return fechaGarantia;
    }

    public void setFechaGarantia(Date fechaGarantia) {
        this.fechaGarantia = fechaGarantia;
    }

    public Date getFechaIndulto() {
        return fechaIndulto;
    }

    public void setFechaIndulto(Date fechaIndulto) {
        this.fechaIndulto = fechaIndulto;
    }

    public Date getFechaLibertadAnticipada() {
        return fechaLibertadAnticipada;
    }

    public void setFechaLibertadAnticipada(Date fechaLibertadAnticipada) {
        this.fechaLibertadAnticipada = fechaLibertadAnticipada;
    }

    public Date getFechaLibertadCondicionada() {
        return fechaLibertadCondicionada;
    }

    public void setFechaLibertadCondicionada(Date fechaLibertadCondicionada) {
        this.fechaLibertadCondicionada = fechaLibertadCondicionada;
    }

    public Date getFechaLibertadPreparatoria() {
        return fechaLibertadPreparatoria;
    }

    public void setFechaLibertadPreparatoria(Date fechaLibertadPreparatoria) {
        this.fechaLibertadPreparatoria = fechaLibertadPreparatoria;
    }

    public Date getFechaMultaPagada() {
        return fechaMultaPagada;
    }

    public void setFechaMultaPagada(Date fechaMultaPagada) {
        this.fechaMultaPagada = fechaMultaPagada;
    }

    public Date getFechaMultaSustitucionTrabajo() {
        return fechaMultaSustitucionTrabajo;
    }

    public void setFechaMultaSustitucionTrabajo(Date fechaMultaSustitucionTrabajo) {
        this.fechaMultaSustitucionTrabajo = fechaMultaSustitucionTrabajo;
    }

    public Date getFechaOrdenReaprehension() {
        return fechaOrdenReaprehension;
    }

    public void setFechaOrdenReaprehension(Date fechaOrdenReaprehension) {
        this.fechaOrdenReaprehension = fechaOrdenReaprehension;
    }

    public Date getFechaPAE() {
        return fechaPAE;
    }

    public void setFechaPAE(Date fechaPAE) {
        this.fechaPAE = fechaPAE;
    }

    public Date getFechaPAEReparacion() {
        return fechaPAEReparacion;
    }

    public void setFechaPAEReparacion(Date fechaPAEReparacion) {
        this.fechaPAEReparacion = fechaPAEReparacion;
    }

    public Date getFechaParcialidades() {
        return fechaParcialidades;
    }

    public void setFechaParcialidades(Date fechaParcialidades) {
        this.fechaParcialidades = fechaParcialidades;
    }

    public Date getFechaPermiso() {
        return fechaPermiso;
    }

    public void setFechaPermiso(Date fechaPermiso) {
        this.fechaPermiso = fechaPermiso;
    }

    public Date getFechaPreliberacion() {
        return fechaPreliberacion;
    }

    public void setFechaPreliberacion(Date fechaPreliberacion) {
        this.fechaPreliberacion = fechaPreliberacion;
    }

    public Date getFechaPreliberacionPenitenciaria() {
        return fechaPreliberacionPenitenciaria;
    }

    public void setFechaPreliberacionPenitenciaria(Date fechaPreliberacionPenitenciaria) {
        this.fechaPreliberacionPenitenciaria = fechaPreliberacionPenitenciaria;
    }

    public Date getFechaQueja() {
        return fechaQueja;
    }

    public void setFechaQueja(Date fechaQueja) {
        this.fechaQueja = fechaQueja;
    }

    public Date getFechaReduccionReparacion() {
        return fechaReduccionReparacion;
    }

    public void setFechaReduccionReparacion(Date fechaReduccionReparacion) {
        this.fechaReduccionReparacion = fechaReduccionReparacion;
    }

    public Date getFechaRehabilitacion() {
        return fechaRehabilitacion;
    }

    public void setFechaRehabilitacion(Date fechaRehabilitacion) {
        this.fechaRehabilitacion = fechaRehabilitacion;
    }

    public Date getFechaRemisionCarpeta() {
        return fechaRemisionCarpeta;
    }

    public void setFechaRemisionCarpeta(Date fechaRemisionCarpeta) {
        this.fechaRemisionCarpeta = fechaRemisionCarpeta;
    }

    public Date getFechaRemisionParcial() {
        return fechaRemisionParcial;
    }

    public void setFechaRemisionParcial(Date fechaRemisionParcial) {
        this.fechaRemisionParcial = fechaRemisionParcial;
    }

    public Date getFechaReparacionPagada() {
        return fechaReparacionPagada;
    }

    public void setFechaReparacionPagada(Date fechaReparacionPagada) {
        this.fechaReparacionPagada = fechaReparacionPagada;
    }

    public Date getFechaSemilibertad() {
        return fechaSemilibertad;
    }

    public void setFechaSemilibertad(Date fechaSemilibertad) {
        this.fechaSemilibertad = fechaSemilibertad;
    }

    public Date getFechaSuspencionTemporalPena() {
        return fechaSuspencionTemporalPena;
    }

    public void setFechaSuspencionTemporalPena(Date fechaSuspencionTemporalPena) {
        this.fechaSuspencionTemporalPena = fechaSuspencionTemporalPena;
    }

    public Date getFechaSustitucionCondicional() {
        return fechaSustitucionCondicional;
    }

    public void setFechaSustitucionCondicional(Date fechaSustitucionCondicional) {
        this.fechaSustitucionCondicional = fechaSustitucionCondicional;
    }

    public Date getFechaSustitucionMulta() {
        return fechaSustitucionMulta;
    }

    public void setFechaSustitucionMulta(Date fechaSustitucionMulta) {
        this.fechaSustitucionMulta = fechaSustitucionMulta;
    }

    public Date getFechaSustitucionPena() {
        return fechaSustitucionPena;
    }

    public void setFechaSustitucionPena(Date fechaSustitucionPena) {
        this.fechaSustitucionPena = fechaSustitucionPena;
    }

    public Date getFechaSustitucionTrabajo() {
        return fechaSustitucionTrabajo;
    }

    public void setFechaSustitucionTrabajo(Date fechaSustitucionTrabajo) {
        this.fechaSustitucionTrabajo = fechaSustitucionTrabajo;
    }

    public Date getFechaTratamientoLibertad() {
        return fechaTratamientoLibertad;
    }

    public void setFechaTratamientoLibertad(Date fechaTratamientoLibertad) {
        this.fechaTratamientoLibertad = fechaTratamientoLibertad;
    }

    /**
     * Returns the wrapper as stored, which is null when never set and distinct from false.
     */
    public Boolean getActivo() {
        return activo;
    }

    /**
     * Accepts null as well as true or false; no default is applied.
     */
    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
