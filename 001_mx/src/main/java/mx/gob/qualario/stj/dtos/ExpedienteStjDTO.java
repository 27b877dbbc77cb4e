/*
 * Extends ExpedienteDTO with the data of an STJ carpeta: free-text folios and statuses, catalogue
 * and unit objects, several ids kept as bare Longs, an arrival date, a list of stage labels and
 * the expediente's relations. Every added field starts null, and each accessor stores or returns
 * the value as given, without copying, parsing or validation. Where both an id and an object are
 * kept for the same field name, as with idPartidoJudicial and partidoJudicial, nothing here keeps
 * them in step, so the caller sets both. Status values are plain Strings rather than an enum, so
 * any text is accepted.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.login_dtos.UnidadDTO;

import java.util.Date;
import java.util.List;

/**
 * Transfer object of an STJ expediente (carpeta): folios, stage and status, judicial district,
 * dates of arrival and attention, its persons, relations and assignments.
 */
public class ExpedienteStjDTO extends ExpedienteDTO {

    private static final long serialVersionUID = 1L;

    /**
     * folioJuicioOral and numeroExpediente are separate Strings; nothing here derives one from the
     * other or from inherited fields.
     */
    private String folioJuicioOral;
    private String numeroExpediente;
    private String asunto;
    private String motivo;
    private String observaciones;
    /**
     * Catalogue value object; the class does not restrict which catalogue entry may be set.
     */
    private CatalogoValorDTO tipoCarpeta;
    private Long idPartidoJudicial;
    /**
     * Kept alongside idPartidoJudicial; setting one leaves the other as it was, so a copy that
     * only sets the id leaves this null.
     */
    private UnidadDTO partidoJudicial;
    private Long idRolPropietario;
    /**
     * The three status fields are independent Strings; estatusEtapaEjecucion is not computed from
     * estatusEtapa and estatusEjecucion, each is set on its own.
     */
    private String estatusEtapa;
    private String estatusEjecucion;
    private String estatusEtapaEjecucion;
    /**
     * A list of stage labels rather than one value; the getter returns the stored list itself, so
     * adding to it changes this expediente.
     */
    private List<String> etapa;
    /**
     * Mutable java.util.Date returned by reference; changing it through the getter alters this
     * object.
     */
    private Date fechaLlegada;
    private String centroReclusion;
    private String documentoRecibido;
    private String medidasCautelares;
    private String requisitoria;
    private String quienPresenta;
    private String procedencia;
    /**
     * primerJuzgadoOrigen is text while segundoJuzgadoOrigen is a Long id, so the two origin
     * fields are not interchangeable and need different handling.
     */
    private String primerJuzgadoOrigen;
    private Long segundoJuzgadoOrigen;
    /**
     * Boolean wrapper: null means not set, which differs from false; unboxing an unset value
     * throws NullPointerException.
     */
    private Boolean termino24hrs;
    /**
     * These ids are bare Longs with no matching objects in this class, so resolving them needs a
     * lookup outside it.
     */
    private Long idActoReclamado;
    private Long idEstado;
    private Long idOrganoJurisdiccional;
    /**
     * Free text, independent of estatusEjecucion and estatusEtapaEjecucion.
     */
    private String carpetaEjecucion;
    /**
     * Returned by reference, not copied; null until set, and an empty list is kept as given.
     */
    private List<RelacionExpedienteDTO> relacionesExpediente;

    public ExpedienteStjDTO() {
    }

    public String getFolioJuicioOral() {
        return folioJuicioOral;
    }

    public void setFolioJuicioOral(String folioJuicioOral) {
        this.folioJuicioOral = folioJuicioOral;
    }

    public String getNumeroExpediente() {
        return numeroExpediente;
    }

    public void setNumeroExpediente(String numeroExpediente) {
        this.numeroExpediente = numeroExpediente;
    }

    public String getAsunto() {
        return asunto;
    }

    public void setAsunto(String asunto) {
        this.asunto = asunto;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public CatalogoValorDTO getTipoCarpeta() {
        return tipoCarpeta;
    }

    public void setTipoCarpeta(CatalogoValorDTO tipoCarpeta) {
        this.tipoCarpeta = tipoCarpeta;
    }

    public Long getIdPartidoJudicial() {
        return idPartidoJudicial;
    }

    public void setIdPartidoJudicial(Long idPartidoJudicial) {
        this.idPartidoJudicial = idPartidoJudicial;
    }

    public UnidadDTO getPartidoJudicial() {
        return partidoJudicial;
    }

    public void setPartidoJudicial(UnidadDTO partidoJudicial) {
        this.partidoJudicial = partidoJudicial;
    }

    public Long getIdRolPropietario() {
        return idRolPropietario;
    }

    public void setIdRolPropietario(Long idRolPropietario) {
        this.idRolPropietario = idRolPropietario;
    }

    public String getEstatusEtapa() {
        return estatusEtapa;
    }

    public void setEstatusEtapa(String estatusEtapa) {
        this.estatusEtapa = estatusEtapa;
    }

    public String getEstatusEjecucion() {
        return estatusEjecucion;
    }

    public void setEstatusEjecucion(String estatusEjecucion) {
        this.estatusEjecucion = estatusEjecucion;
    }

    public String getEstatusEtapaEjecucion() {
        return estatusEtapaEjecucion;
    }

    public void setEstatusEtapaEjecucion(String estatusEtapaEjecucion) {
        this.estatusEtapaEjecucion = estatusEtapaEjecucion;
    }

    public List<String> getEtapa() {
        return etapa;
    }

    public void setEtapa(List<String> etapa) {
        this.etapa = etapa;
    }

    public Date getFechaLlegada() {
        return fechaLlegada;
    }

    public void setFechaLlegada(Date fechaLlegada) {
        this.fechaLlegada = fechaLlegada;
    }

    public String getCentroReclusion() {
        return centroReclusion;
    }

    public void setCentroReclusion(String centroReclusion) {
        this.centroReclusion = centroReclusion;
    }

    public String getDocumentoRecibido() {
        return documentoRecibido;
    }

    public void setDocumentoRecibido(String documentoRecibido) {
        this.documentoRecibido = documentoRecibido;
    }

    public String getMedidasCautelares() {
        return medidasCautelares;
    }

    public void setMedidasCautelares(String medidasCautelares) {
        this.medidasCautelares = medidasCautelares;
    }

    public String getRequisitoria() {
        return requisitoria;
    }

    public void setRequisitoria(String requisitoria) {
        this.requisitoria = requisitoria;
    }

    public String getQuienPresenta() {
        return quienPresenta;
    }

    public void setQuienPresenta(String quienPresenta) {
        this.quienPresenta = quienPresenta;
    }

    public String getProcedencia() {
        return procedencia;
    }

    public void setProcedencia(String procedencia) {
        this.procedencia = procedencia;
    }

    public String getPrimerJuzgadoOrigen() {
        return primerJuzgadoOrigen;
    }

    public void setPrimerJuzgadoOrigen(String primerJuzgadoOrigen) {
        this.primerJuzgadoOrigen = primerJuzgadoOrigen;
    }

    public Long getSegundoJuzgadoOrigen() {
        return segundoJuzgadoOrigen;
    }

    public void setSegundoJuzgadoOrigen(Long segundoJuzgadoOrigen) {
        this.segundoJuzgadoOrigen = segundoJuzgadoOrigen;
    }

    public Boolean getTermino24hrs() {
        return termino24hrs;
    }

    public void setTermino24hrs(Boolean termino24hrs) {
        this.termino24hrs = termino24hrs;
    }

    public Long getIdActoReclamado() {
        return idActoReclamado;
    }

    public void setIdActoReclamado(Long idActoReclamado) {
        this.idActoReclamado = idActoReclamado;
    }

    public Long getIdEstado() {
        return idEstado;
    }

    public void setIdEstado(Long idEstado) {
        this.idEstado = idEstado;
    }

    public Long getIdOrganoJurisdiccional() {
        return idOrganoJurisdiccional;
    }

    public void setIdOrganoJurisdiccional(Long idOrganoJurisdiccional) {
        this.idOrganoJurisdiccional = idOrganoJurisdiccional;
    }

    public String getCarpetaEjecucion() {
        return carpetaEjecucion;
    }

    public void setCarpetaEjecucion(String carpetaEjecucion) {
        this.carpetaEjecucion = carpetaEjecucion;
    }

    public List<RelacionExpedienteDTO> getRelacionesExpediente() {
        return relacionesExpediente;
    }

    public void setRelacionesExpediente(List<RelacionExpedienteDTO> relacionesExpediente) {
        this.relacionesExpediente = relacionesExpediente;
    }
}
