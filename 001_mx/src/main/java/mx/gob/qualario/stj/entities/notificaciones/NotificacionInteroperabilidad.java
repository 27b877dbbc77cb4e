/*
 * Maps one row of sdt_notificacion_interoperabilidad, addressed to a username and holding
 * many-to-one links to a RutaNotificacion and an ExpedienteStj. Both links are stored as foreign
 * key columns. Because @ManyToOne fetches eagerly by default, the route and the expedient are
 * loaded together with the notice. onCreate sets created before the first insert when it is empty,
 * and onUpdate stamps updated before each update. The audit users and activo are left to callers.
 */
package mx.gob.qualario.stj.entities.notificaciones;

import com.drarenor.seaged.entities.notificaciones.RutaNotificacion;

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

import mx.gob.qualario.stj.entities.ExpedienteStj;

/**
 * Notice shown to a user when an interoperability message arrives for one of the court's
 * expedients: title, content, the front-end route it opens and whether it was read.
 */
@Entity
@Table(name = "sdt_notificacion_interoperabilidad")
public class NotificacionInteroperabilidad implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_notificacion_interoperabilidad")
    private Long id;

    @Column(name = "username")
    private String username;

    @Column(name = "titulo")
    private String titulo;

    /**
     * A Boolean with no initial value, so a new notice is stored with null rather than false
     * unless the caller sets it.
     */
    @Column(name = "leido")
    private Boolean leido;

    /**
     * No cascade is declared, so the route given here must already be persisted; saving the notice
     * does not save it.
     */
    @ManyToOne
    @JoinColumn(name = "id_ruta_notificacion")
    private RutaNotificacion rutaNotificacion;

    /**
     * The length sets the column size when the schema is generated from this mapping. Text longer
     * than the column may be rejected by the database on insert.
     */
    @Column(name = "contenido", length = 4000)
    private String contenido;

    /**
     * This link also has no cascade, so the expedient must already exist; only its id is written
     * to id_expediente.
     */
    @ManyToOne
    @JoinColumn(name = "id_expediente")
    private ExpedienteStj expedienteStj;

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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public Boolean getLeido() {
        return leido;
    }

    public void setLeido(Boolean leido) {
        this.leido = leido;
    }

    public RutaNotificacion getRutaNotificacion() {
        return rutaNotificacion;
    }

    public void setRutaNotificacion(RutaNotificacion rutaNotificacion) {
        this.rutaNotificacion = rutaNotificacion;
    }

    public String getContenido() {
        return contenido;
    }

    public void setContenido(String contenido) {
        this.contenido = contenido;
    }

    public ExpedienteStj getExpedienteStj() {
        return expedienteStj;
    }

    public void setExpedienteStj(ExpedienteStj expedienteStj) {
        this.expedienteStj = expedienteStj;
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
        // Replaces any value set through setUpdated just before the update is written.
        updated = new Date();
    }
}
