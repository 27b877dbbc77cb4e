/*
 * Stores one judge per row, keyed by an identity id, with the judge, the agenda and the
 * collaboration kept as Long columns that the caller sets. The agenda column is mapped twice:
 * juecesAsignados writes it, and a lazy, read-only Agenda association reads the same column for
 * navigation. The callbacks stamp created on insert when it is empty and updated on every update.
 * activo is a nullable flag.
 */
package mx.gob.qualario.stj.entities;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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
 * A judge assigned to a hearing agenda (juecesAsignados holds the agenda id) or to a
 * collaboration (colaboracionJuezAgenda holds the collaboration id); one row per judge.
 */
@Entity
@Table(name = "sdt_juez_agenda")
public class JuezAgenda implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_juez_agenda")
    private Long id;

    /**
     * The only writable mapping of id_agenda. After it changes, an Agenda already loaded through
     * the association still shows the old agenda until the entity is reloaded.
     */
    @Column(name = "id_agenda")
    private Long juecesAsignados;

    /**
     * Read-only view of the agenda of juecesAsignados, for queries that navigate to it.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_agenda", insertable = false, updatable = false)
    private Agenda agenda;

    /**
     * Holds the judge's id in the column id_juez despite the field name, so native SQL must use
     * id_juez.
     */
    @Column(name = "id_juez")
    private Long idUsuario;

    /**
     * A plain Long with no association, so the collaboration it names is neither loaded nor
     * checked; it may be null.
     */
    @Column(name = "id_colaboracion_juez_agenda")
    private Long colaboracionJuezAgenda;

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
     * May be null as well as true or false. A SQL filter activo = true leaves out the null rows.
     */
    @Column(name = "activo")
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getJuecesAsignados() {
        return juecesAsignados;
    }

    public void setJuecesAsignados(Long juecesAsignados) {
        this.juecesAsignados = juecesAsignados;
    }

    public Long getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Long idUsuario) {
        this.idUsuario = idUsuario;
    }

    public Long getColaboracionJuezAgenda() {
        return colaboracionJuezAgenda;
    }

    public void setColaboracionJuezAgenda(Long colaboracionJuezAgenda) {
        this.colaboracionJuezAgenda = colaboracionJuezAgenda;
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
        // A creation date the caller set before persist is kept. updated is not set here, so a new
        // row has none.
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
