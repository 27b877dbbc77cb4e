/*
 * Describes a trigger row keyed by a text id the caller chooses. The row links a collaboration
 * status entity to a trigger type and a flow name, both held as plain text. Loading a trigger also
 * loads its status, because @ManyToOne fetches eagerly by default. The two callbacks stamp created
 * on insert when it is empty and updated on every update; activo and the author fields are set by
 * the caller.
 */
package mx.gob.qualario.stj.entities;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Trigger of the collaboration workflow: when a collaboration reaches the given state, the flow
 * named here is started. Keyed by a text code.
 */
@Entity
@Table(name = "sdt_disparador_relacion_stj")
public class DisparadorRelacion implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Not generated: the caller must set a unique id before persisting, or the provider rejects
     * the entity for lacking an identifier.
     */
    @Id
    @Column(name = "id_disparador_stj")
    private String id;

    /**
     * No cascade is declared, so the status must already be stored. The join column allows null,
     * which leaves a trigger with no status.
     */
    @ManyToOne
    @JoinColumn(name = "id_estatus_stj")
    private ColaboracionRelacionEstatus colaboracionEstatus;

    /**
     * Kept as free text rather than as a reference, so the mapping checks no values for it or for
     * flujo.
     */
    @Column(name = "tipo_disparador")
    private String tipoDisparador;

    @Column(name = "flujo")
    private String flujo;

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
     * A Boolean wrapper that may be null. In SQL, a filter activo = true does not match rows where
     * it is null.
     */
    @Column(name = "activo")
    private Boolean activo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ColaboracionRelacionEstatus getColaboracionEstatus() {
        return colaboracionEstatus;
    }

    public void setColaboracionEstatus(ColaboracionRelacionEstatus colaboracionEstatus) {
        this.colaboracionEstatus = colaboracionEstatus;
    }

    public String getTipoDisparador() {
        return tipoDisparador;
    }

    public void setTipoDisparador(String tipoDisparador) {
        this.tipoDisparador = tipoDisparador;
    }

    public String getFlujo() {
        return flujo;
    }

    public void setFlujo(String flujo) {
        this.flujo = flujo;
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
        updated = new Date();
    }
}
