/*
 * Maps one row of sdt_estatus_solicitud_io, which holds a reception status and a sending status as
 * free text for an interoperability request known by a text id. Besides the accessors, its only
 * logic is two JPA lifecycle callbacks. onCreate fills created just before the first insert, and
 * onUpdate refreshes updated just before each update. The audit user columns and the activo flag
 * are left for callers to set.
 */
package mx.gob.qualario.stj.entities.io;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Reception and sending status of an interoperability request, keyed by the request id.
 */
@Entity
@Table(name = "sdt_estatus_solicitud_io")
public class EstatusSolicitudIO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The database assigns this value through an identity column on insert, so a new instance has
     * null here until the provider writes the row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_estatus_solicitud_io")
    private Long id;

    /**
     * Stored as a plain text column with no mapped association, so the link to the request rests
     * on the value alone.
     */
    @Column(name = "id_solicitud_io")
    private String idSolicitudIo;

    @Column(name = "estatus_recepcion")
    private String estatusRecepcion;

    @Column(name = "estatus_envio")
    private String estatusEnvio;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "created")
    private Date created;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "updated")
    private Date updated;

    /**
     * Neither callback touches createdBy or updatedBy, so they stay null unless the caller sets
     * them.
     */
    @Column(name = "created_by")
    private String createdBy;

    @Column(name = "updated_by")
    private String updatedBy;

    @Column(name = "activo")
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdSolicitudIo() {
        return idSolicitudIo;
    }

    public void setIdSolicitudIo(String idSolicitudIo) {
        this.idSolicitudIo = idSolicitudIo;
    }

    public String getEstatusRecepcion() {
        return estatusRecepcion;
    }

    public void setEstatusRecepcion(String estatusRecepcion) {
        this.estatusRecepcion = estatusRecepcion;
    }

    public String getEstatusEnvio() {
        return estatusEnvio;
    }

    public void setEstatusEnvio(String estatusEnvio) {
        this.estatusEnvio = estatusEnvio;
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
        // This replaces any value given through setUpdated, so that setter cannot choose the
        // stored update time. The provider calls this only when it flushes a change to an existing
        // row.
        updated = new Date();
    }
}
