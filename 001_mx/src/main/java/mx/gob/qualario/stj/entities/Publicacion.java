/*
 * Stores one proposed publication of an agreement document, pointing to the expedient, the
 * relation and the document it concerns. It also holds plain id columns for the origin, kind,
 * judge and classification. The three associations are real entity links, while those ids are bare
 * numbers that the mapping neither joins nor checks. The audit dates are filled by the two
 * lifecycle callbacks: the creation date at the first insert when still empty, and the update date
 * on later changes.
 */
package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.bases.Documento;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Publication of an agreement (acuerdo) document of an expedient or relation in the publication
 * system: proposed date, extract, origin and kind of agreement, judge and the classification
 * chosen.
 */
@Entity
@Table(name = "sdt_publicacion")
public class Publicacion implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IDENTITY leaves the id null until the database assigns it on insert, so code must not use it
     * as a key before the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_publicacion")
    private Long idPublicacion;

    /**
     * Many-to-one with default eager fetching, so loading a publication also loads its expedient;
     * the same applies to the relation and document links below.
     */
    @ManyToOne
    @JoinColumn(name = "id_expediente")
    private ExpedienteStj expediente;

    @ManyToOne
    @JoinColumn(name = "id_relacion_expediente")
    private RelacionExpediente relacionExpediente;

    @ManyToOne
    @JoinColumn(name = "id_documento")
    private Documento documento;

    /**
     * TIMESTAMP keeps both the day and the time of the proposed date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_propuesta")
    private Date fechaPropuesta;

    /**
     * length 4000 sets the column size used when the schema is generated from this mapping.
     */
    @Column(name = "extracto", length = 4000)
    private String extracto;

    /**
     * Bare Integer ids, unlike the Long used for the judge and the classification; nothing maps
     * them to an entity.
     */
    @Column(name = "id_origen_acuerdo")
    private Integer idOrigenAcuerdo;

    @Column(name = "id_tipo_acuerdo")
    private Integer idTipoAcuerdo;

    @Column(name = "id_juez")
    private Long idJuez;

    /**
     * Classification of the agreement, written once the publication is stored.
     */
    @Column(name = "id_tipo_acuerdo_clasificacion")
    private Long idTipoAcuerdoClasificacion;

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

    /**
     * Wrapper Boolean with no default here, so a new publication holds null until a caller sets
     * it.
     */
    @Column(name = "activo")
    private Boolean activo;

    public Long getIdPublicacion() {
        return idPublicacion;
    }

    public void setIdPublicacion(Long idPublicacion) {
        this.idPublicacion = idPublicacion;
    }

    public ExpedienteStj getExpediente() {
        return expediente;
    }

    public void setExpediente(ExpedienteStj expediente) {
        this.expediente = expediente;
    }

    public RelacionExpediente getRelacionExpediente() {
        return relacionExpediente;
    }

    public void setRelacionExpediente(RelacionExpediente relacionExpediente) {
        this.relacionExpediente = relacionExpediente;
    }

    public Documento getDocumento() {
        return documento;
    }

    public void setDocumento(Documento documento) {
        this.documento = documento;
    }

    public Date getFechaPropuesta() {
        return fechaPropuesta;
    }

    public void setFechaPropuesta(Date fechaPropuesta) {
        this.fechaPropuesta = fechaPropuesta;
    }

    public String getExtracto() {
        return extracto;
    }

    public void setExtracto(String extracto) {
        this.extracto = extracto;
    }

    public Integer getIdOrigenAcuerdo() {
        return idOrigenAcuerdo;
    }

    public void setIdOrigenAcuerdo(Integer idOrigenAcuerdo) {
        this.idOrigenAcuerdo = idOrigenAcuerdo;
    }

    public Integer getIdTipoAcuerdo() {
        return idTipoAcuerdo;
    }

    public void setIdTipoAcuerdo(Integer idTipoAcuerdo) {
        this.idTipoAcuerdo = idTipoAcuerdo;
    }

    public Long getIdJuez() {
        return idJuez;
    }

    public void setIdJuez(Long idJuez) {
        this.idJuez = idJuez;
    }

    public Long getIdTipoAcuerdoClasificacion() {
        return idTipoAcuerdoClasificacion;
    }

    public void setIdTipoAcuerdoClasificacion(Long idTipoAcuerdoClasificacion) {
        this.idTipoAcuerdoClasificacion = idTipoAcuerdoClasificacion;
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
        // A created value set by the caller is kept; for example, an imported row that carries its
        // own date keeps it, and only a null is replaced by the current time.
        if (created == null) {
            created = new Date();
        }
    }

    /**
     * Stamps the date of the last change.
     */
    @PreUpdate
    protected void onUpdate() {
        // Overwrites any caller-set value on each update; on the first insert, updated stays null
        // because onCreate does not touch it.
        updated = new Date();
    }
}
