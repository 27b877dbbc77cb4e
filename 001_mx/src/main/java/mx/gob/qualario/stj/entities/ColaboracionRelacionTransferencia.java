/*
 * Maps the custody history of a collaboration: each row records who received it, who held it
 * before and who made the assignment, with the date and free comments. The active row marks the
 * current holder. The Specifications that search by holder go through usuarioActual, the attribute
 * exposed by the static metamodel ColaboracionRelacionTransferencia_. Handing a collaboration over
 * means adding a new row and switching off the previous active one; this class only carries the
 * data and the audit dates.
 */
package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.login.Usuario;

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
 * A hand-over of a collaboration from one holder to another. The active row names the current
 * holder (column titular_actual), the previous one and the user who made the assignment.
 */
@Entity
@Table(name = "sdt_colaboracion_relacion_transferencia_stj")
public class ColaboracionRelacionTransferencia implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * An IDENTITY key generated by the database, null until the row is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_colaboracion_transferencia_stj")
    private Long id;

    /**
     * This is the owning side of ColaboracionStj.transferencias, and the foreign key is written
     * from this field. A transfer is linked only by setting it here; adding the object to the
     * collaboration's list alone writes nothing.
     */
    @ManyToOne
    @JoinColumn(name = "id_colaboracion_stj")
    private ColaboracionStj colaboracion;

    /**
     * The field name must stay usuarioActual, because the metamodel attribute of the same name in
     * ColaboracionRelacionTransferencia_ is bound to it by name and the Specifications use that
     * attribute.
     */
    @ManyToOne
    @JoinColumn(name = "titular_actual")
    private Usuario usuarioActual;

    @ManyToOne
    @JoinColumn(name = "titular_anterior")
    private Usuario usuarioAnterior;

    @ManyToOne
    @JoinColumn(name = "usuario_asignacion")
    private Usuario usuarioAsignacion;

    /**
     * fechaAsignacion is the business date set by the caller, while created is the insert time set
     * by onCreate. The two can differ, for example when an assignment is recorded after it
     * happened.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_asignacion")
    private Date fechaAsignacion;

    @Column(name = "comentarios", length = 4000)
    private String comentarios;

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

    public ColaboracionStj getColaboracion() {
        return colaboracion;
    }

    public void setColaboracion(ColaboracionStj colaboracion) {
        this.colaboracion = colaboracion;
    }

    public Usuario getUsuarioActual() {
        return usuarioActual;
    }

    public void setUsuarioActual(Usuario usuarioActual) {
        this.usuarioActual = usuarioActual;
    }

    public Usuario getUsuarioAnterior() {
        return usuarioAnterior;
    }

    public void setUsuarioAnterior(Usuario usuarioAnterior) {
        this.usuarioAnterior = usuarioAnterior;
    }

    public Usuario getUsuarioAsignacion() {
        return usuarioAsignacion;
    }

    public void setUsuarioAsignacion(Usuario usuarioAsignacion) {
        this.usuarioAsignacion = usuarioAsignacion;
    }

    public Date getFechaAsignacion() {
        return fechaAsignacion;
    }

    public void setFechaAsignacion(Date fechaAsignacion) {
        this.fechaAsignacion = fechaAsignacion;
    }

    public String getComentarios() {
        return comentarios;
    }

    public void setComentarios(String comentarios) {
        this.comentarios = comentarios;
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
        // Overwrites updated on each update, whatever the caller set.
        updated = new Date();
    }
}
