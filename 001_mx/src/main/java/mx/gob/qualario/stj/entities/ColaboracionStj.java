/*
 * Maps the central collaboration row: movements and transfers point to it, and it points to its
 * receptor configuration, its issuing and receiving users, its unit, a catalogue value and its
 * expedient relation. The many-to-one links load eagerly by default, while the expedient and the
 * transfer list load lazily. The parent collaboration is held as a bare id rather than a mapped
 * link, so walking a chain of collaborations takes one lookup per level. The callbacks fill
 * created on insert and updated on each update; every other field comes from callers.
 */
package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.detalles.Expediente;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.entities.login.Unidad;
import com.drarenor.seaged.entities.login.Usuario;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A collaboration: a request sent within a relation of an expedient (imputado and victim) from an
 * issuing user to a receiving user, of a kind given by its receptor configuration. Collaborations
 * can nest through idColaboracionPadre; its transfers record who holds it.
 */
@Entity
@Table(name = "sdt_colaboracion_stj")
public class ColaboracionStj implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * An IDENTITY key generated by the database; it is null on a new object until the row is
     * persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_colaboracion_stj")
    private Long id;

    /**
     * The relation, issuer, receiver, unit, receptor configuration and juzgado links are default
     * many-to-one mappings, so JPA loads them eagerly whenever a collaboration is read.
     */
    @ManyToOne
    @JoinColumn(name = "id_relacion")
    private RelacionExpediente relacion;

    @ManyToOne
    @JoinColumn(name = "id_emisor")
    private Usuario emisor;

    @ManyToOne
    @JoinColumn(name = "id_receptor")
    private Usuario receptor;

    @ManyToOne
    @JoinColumn(name = "id_unidad")
    private Unidad unidad;

    @ManyToOne
    @JoinColumn(name = "id_colaboracion_receptor_stj")
    private ColaboracionRelacionReceptor colaboracionReceptor;

    @Column(name = "tipo_colaboracion")
    private String tipoColaboracion;

    /**
     * This is a raw id rather than a mapped association, so JPA never loads the parent. Reading
     * the parent needs a separate find by this id, and a null value means the row has no parent
     * id.
     */
    @Column(name = "id_colaboracion_padre")
    private Long idColaboracionPadre;

    @Column(name = "folio_interno")
    private String folioInterno;

    /**
     * fechaTurnado keeps both date and time (TIMESTAMP), unlike fechaAudiencia, which keeps the
     * date only.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_turnado")
    private Date fechaTurnado;

    @Column(name = "asunto")
    private String asunto;

    /**
     * The lengths of descripcion, observaciones and path_ecm only size the columns when the schema
     * is generated; nothing in this class checks the length of the text.
     */
    @Column(name = "descripcion", length = 4000)
    private String descripcion;

    @Column(name = "observaciones", length = 4000)
    private String observaciones;

    @Column(name = "path_ecm", length = 1000)
    private String pathEcm;

    /**
     * TemporalType.DATE drops the time of day, so the hearing time is kept separately as text in
     * horaAudiencia, and a caller that needs both must combine the two fields.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "fecha_audiencia")
    private Date fechaAudiencia;

    @Column(name = "hora_audiencia")
    private String horaAudiencia;

    @ManyToOne
    @JoinColumn(name = "id_juzgado")
    private CatalogoValor juzgado;

    /**
     * Expedient of the relation, stored when the collaboration is created; the searches filter on it.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_expediente", updatable = false)
    private Expediente expediente;

    /**
     * Every transfer of the collaboration, the active one and the past ones.
     */
    @OneToMany(mappedBy = "colaboracion", fetch = FetchType.LAZY)
    private List<ColaboracionRelacionTransferencia> transferencias;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "created")
    private Date created;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "updated")
    private Date updated;

    @Column(name = "created_by")
    private String createdBy;

    @Column(name = "updated_by")
    private String updatedBy;

    @Column(name = "activo")
    private Boolean activo;

    /**
     * JPA creates instances through a no-argument constructor before filling their fields, so this
     * constructor is required.
     */
    public ColaboracionStj() {
    }

    /**
     * Reference to an existing collaboration by its id.
     */
    public ColaboracionStj(Long id) {
        // Only the id is set, so every other getter returns null on this object; it suits places
        // that need just the key.
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public RelacionExpediente getRelacion() {
        return relacion;
    }

    public void setRelacion(RelacionExpediente relacion) {
        this.relacion = relacion;
    }

    public Usuario getEmisor() {
        return emisor;
    }

    public void setEmisor(Usuario emisor) {
        this.emisor = emisor;
    }

    public Usuario getReceptor() {
        return receptor;
    }

    public void setReceptor(Usuario receptor) {
        this.receptor = receptor;
    }

    public Unidad getUnidad() {
        return unidad;
    }

    public void setUnidad(Unidad unidad) {
        this.unidad = unidad;
    }

    public ColaboracionRelacionReceptor getColaboracionReceptor() {
        return colaboracionReceptor;
    }

    public void setColaboracionReceptor(ColaboracionRelacionReceptor colaboracionReceptor) {
        this.colaboracionReceptor = colaboracionReceptor;
    }

    public String getTipoColaboracion() {
        return tipoColaboracion;
    }

    public void setTipoColaboracion(String tipoColaboracion) {
        this.tipoColaboracion = tipoColaboracion;
    }

    public Long getIdColaboracionPadre() {
        return idColaboracionPadre;
    }

    public void setIdColaboracionPadre(Long idColaboracionPadre) {
        this.idColaboracionPadre = idColaboracionPadre;
    }

    public String getFolioInterno() {
        return folioInterno;
    }

    public void setFolioInterno(String folioInterno) {
        this.folioInterno = folioInterno;
    }

    public Date getFechaTurnado() {
        return fechaTurnado;
    }

    public void setFechaTurnado(Date fechaTurnado) {
        this.fechaTurnado = fechaTurnado;
    }

    public String getAsunto() {
        return asunto;
    }

    public void setAsunto(String asunto) {
        this.asunto = asunto;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getPathEcm() {
        return pathEcm;
    }

    public void setPathEcm(String pathEcm) {
        this.pathEcm = pathEcm;
    }

    public Date getFechaAudiencia() {
        return fechaAudiencia;
    }

    public void setFechaAudiencia(Date fechaAudiencia) {
        this.fechaAudiencia = fechaAudiencia;
    }

    public String getHoraAudiencia() {
        return horaAudiencia;
    }

    public void setHoraAudiencia(String horaAudiencia) {
        this.horaAudiencia = horaAudiencia;
    }

    public CatalogoValor getJuzgado() {
        return juzgado;
    }

    public void setJuzgado(CatalogoValor juzgado) {
        this.juzgado = juzgado;
    }

    public Expediente getExpediente() {
        return expediente;
    }

    public void setExpediente(Expediente expediente) {
        // The column is updatable = false, so a new value set on a collaboration already in the
        // database is ignored when the row is updated; only the value present at the first insert
        // is written.
        this.expediente = expediente;
    }

    public List<ColaboracionRelacionTransferencia> getTransferencias() {
        // On an object built with new, this returns null until a list is set. On a loaded
        // collaboration, the list is read from the database on first access while the entity is
        // managed.
        return transferencias;
    }

    public void setTransferencias(List<ColaboracionRelacionTransferencia> transferencias) {
        this.transferencias = transferencias;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

    /**
     * Stamps the creation date when the row is first written and the caller left it empty.
     */
    @PrePersist
    protected void onCreate() {
        if (created == null) {
            created = new Date();
        }
    }

    /**
     * Stamps the date of the last change.
     */
    @PreUpdate
    protected void onUpdate() {
        // Replaces whatever updated value the caller set; the callback does not touch updatedBy,
        // which callers set themselves.
        updated = new Date();
    }
}
