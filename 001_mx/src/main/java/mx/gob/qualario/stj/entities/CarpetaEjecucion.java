package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.detalles.RelacionExpediente;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.MapsId;
import javax.persistence.OneToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Execution folder (carpeta de ejecución) opened for a relation once its sentence is enforced. It
 * shares its id with the relation (column id_relacion), so it is looked up by the relation id,
 * and carries the execution folio.
 */
@Entity
@Table(name = "tdt_carpeta_ejecucion_stj")
public class CarpetaEjecucion implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Id of the relation, taken from relacionExpediente when the folder is stored.
     */
    @Id
    @Column(name = "id_relacion")
    private Long id;

    /**
     * MapsId derives the key from this relation, so the relation must be set and already have its
     * id before the folder is saved. The shared key also means at most one folder per relation.
     */
    @MapsId
    @OneToOne
    @JoinColumn(name = "id_relacion")
    private RelacionExpediente relacionExpediente;

    /**
     * No length given, so the JPA default of 255 applies.
     */
    @Column(name = "folio_interno")
    private String folioInterno;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "created")
    private Date created;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "updated")
    private Date updated;

    /**
     * Neither callback fills the user columns; the caller sets them.
     */
    @Column(name = "created_by")
    private String createdBy;

    @Column(name = "updated_by")
    private String updatedBy;

    /**
     * Nullable; no callback defaults it.
     */
    @Column(name = "activo")
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public RelacionExpediente getRelacionExpediente() {
        return relacionExpediente;
    }

    public void setRelacionExpediente(RelacionExpediente relacionExpediente) {
        this.relacionExpediente = relacionExpediente;
    }

    public String getFolioInterno() {
        return folioInterno;
    }

    public void setFolioInterno(String folioInterno) {
        this.folioInterno = folioInterno;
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
        // A creation date set by the caller is kept.
        if (created == null) {
            created = new Date();
        }
    }

    /**
     * Stamps the date of the last change.
     */
    @PreUpdate
    protected void onUpdate() {
        // Overwritten on every update; null until the first one after insert.
        updated = new Date();
    }
}
