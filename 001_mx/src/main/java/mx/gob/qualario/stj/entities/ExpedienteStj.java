/*
 * Adds the court-specific columns to the shared expedient by joined inheritance. Each
 * ExpedienteStj is one row in the parent's table plus one row in tdt_expediente_stj with the same
 * id; the two are written together on persist and joined on load. Most of its data is plain text,
 * numbers and dates. The folder type and the partidoJudicial unit are eager many-to-one links, and
 * the relations are loaded eagerly but never written from this side. The etapa list lives only in
 * memory.
 */
package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.detalles.Expediente;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.entities.login.Unidad;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * The court's expedient (carpeta): the shared expedient record extended with its own table
 * tdt_expediente_stj (same id): type of folder, judicial district and courts of origin, stage and
 * execution states, oral-trial folio, arrival data and the amparo data, plus its relations.
 */
@Entity
@Table(name = "tdt_expediente_stj")
@PrimaryKeyJoinColumn(name = "id_expediente")
public class ExpedienteStj extends Expediente {

    /**
     * An explicit value keeps the serialized form stable when the class is recompiled with changes
     * that would alter the computed one.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Many-to-one fetches eagerly by default, so loading an expedient also loads its folder-type
     * catalogue value. With no cascade declared, that value must already be stored.
     */
    @ManyToOne
    @JoinColumn(name = "id_tipo_carpeta")
    private CatalogoValor tipoCarpeta;

    /**
     * Also eager. It is held as a Unidad entity, while the first court of origin is kept as text
     * and the second as a Long id.
     */
    @ManyToOne
    @JoinColumn(name = "id_partido_judicial")
    private Unidad partidoJudicial;

    @Column(name = "primer_juzgado_origen")
    private String primerJuzgadoOrigen;

    /**
     * Id of the second court of origin (a judicial district).
     */
    @Column(name = "segundo_juzgado")
    private Long segundoJuzgadoOrigen;

    /**
     * Lengths such as 4000 only size the generated column. A longer value is passed to the
     * database unchanged, and whether it fails depends on the real column.
     */
    @Column(name = "motivo", length = 4000)
    private String motivo;

    @Column(name = "asunto")
    private String asunto;

    @Column(name = "quien_presenta")
    private String quienPresenta;

    @Column(name = "observaciones", length = 4000)
    private String observaciones;

    /**
     * The three status fields are free strings with no catalogue link, so the mapping accepts any
     * text for them.
     */
    @Column(name = "estatus_etapa")
    private String estatusEtapa;

    @Column(name = "estatus_ejecucion")
    private String estatusEjecucion;

    @Column(name = "estatus_etapa_ejecucion")
    private String estatusEtapaEjecucion;

    @Column(name = "folio_juicio_oral")
    private String folioJuicioOral;

    /**
     * Mapped as TIMESTAMP, so both the date and the time of arrival are kept.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_llegada")
    private Date fechaLlegada;

    @Column(name = "centro_reclusion")
    private String centroReclusion;

    @Column(name = "documento_recibido")
    private String documentoRecibido;

    @Column(name = "medidas_cautelares", length = 4000)
    private String medidasCautelares;

    @Column(name = "requisitoria")
    private String requisitoria;

    /**
     * idActoReclamado, idEstado and idOrganoJurisdiccional are bare Long ids rather than
     * associations. Nothing is loaded or checked through them, and any of them may be null.
     */
    @Column(name = "id_acto_reclamado")
    private Long idActoReclamado;

    @Column(name = "id_estado")
    private Long idEstado;

    @Column(name = "id_organo_jurisdiccional")
    private Long idOrganoJurisdiccional;

    @Column(name = "numero_expediente")
    private String numeroExpediente;

    @Column(name = "procedencia")
    private String procedencia;

    /**
     * A Boolean wrapper, so besides true and false it can be null. In SQL, a test termino_24hrs =
     * true skips rows where it is null.
     */
    @Column(name = "termino_24hrs")
    private Boolean termino24hrs;

    /**
     * Relations (imputado and victim pairs) of the expedient, read-only from here.
     */
    @OneToMany(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @JoinColumn(name = "id_expediente", insertable = false, updatable = false)
    private List<RelacionExpediente> relacionesExpediente = new ArrayList<>();

    /**
     * Judicial stages of the relations, filled in by the page service; not stored.
     */
    @Transient
    private List<String> etapa;

    public CatalogoValor getTipoCarpeta() {
        return tipoCarpeta;
    }

    public void setTipoCarpeta(CatalogoValor tipoCarpeta) {
        this.tipoCarpeta = tipoCarpeta;
    }

    public Unidad getPartidoJudicial() {
        return partidoJudicial;
    }

    public void setPartidoJudicial(Unidad partidoJudicial) {
        this.partidoJudicial = partidoJudicial;
    }

    public String getPrimerJuzgadoOrigen() {
        return primerJuzgadoOrigen;
    }

    public void setPrimerJuzgadoOrigen(String primerJuzgadoOrigen) {
        this.primerJuzgadoOrigen = primerJuzgadoOrigen;
    }

    /**
     * The field is stored in the column segundo_juzgado, so JPQL uses segundoJuzgadoOrigen while
     * native SQL must use the column name.
     */
    public Long getSegundoJuzgadoOrigen() {
        return segundoJuzgadoOrigen;
    }

    public void setSegundoJuzgadoOrigen(Long segundoJuzgadoOrigen) {
        this.segundoJuzgadoOrigen = segundoJuzgadoOrigen;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getAsunto() {
        return asunto;
    }

    public void setAsunto(String asunto) {
        this.asunto = asunto;
    }

    public String getQuienPresenta() {
        return quienPresenta;
    }

    public void setQuienPresenta(String quienPresenta) {
        this.quienPresenta = quienPresenta;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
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

    public String getFolioJuicioOral() {
        return folioJuicioOral;
    }

    public void setFolioJuicioOral(String folioJuicioOral) {
        this.folioJuicioOral = folioJuicioOral;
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

    public String getNumeroExpediente() {
        return numeroExpediente;
    }

    public void setNumeroExpediente(String numeroExpediente) {
        this.numeroExpediente = numeroExpediente;
    }

    public String getProcedencia() {
        return procedencia;
    }

    public void setProcedencia(String procedencia) {
        this.procedencia = procedencia;
    }

    public Boolean getTermino24hrs() {
        return termino24hrs;
    }

    public void setTermino24hrs(Boolean termino24hrs) {
        this.termino24hrs = termino24hrs;
    }

    /**
     * Returns the live list held by the entity, not a copy. It was filled when the expedient
     * loaded, by one extra select per expedient. Adding or removing items changes only memory,
     * because the join column is neither insertable nor updatable and no cascade is declared.
     */
    public List<RelacionExpediente> getRelacionesExpediente() {
        return relacionesExpediente;
    }

    /**
     * Replacing the list does not move any relation to or from this expedient in the database.
     * Passing null here makes the getter return null afterwards.
     */
    public void setRelacionesExpediente(List<RelacionExpediente> relacionesExpediente) {
        this.relacionesExpediente = relacionesExpediente;
    }

    /**
     * Null until a caller sets it, because the field has no initial value and JPA neither reads
     * nor writes it.
     */
    public List<String> getEtapa() {
        return etapa;
    }

    /**
     * Whatever is set here is lost when the entity is reloaded, as the field is transient.
     */
    public void setEtapa(List<String> etapa) {
        this.etapa = etapa;
    }
}
