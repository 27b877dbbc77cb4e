/*
 * Maps one entry of a collaboration's status history, linking a collaboration, the status it moved
 * to, the user who made the move and a free-text reason. The current state is read from the active
 * movement. Adding a movement therefore means inserting a new row and switching off the activo
 * flag of the previous one, which this class does not do by itself. Dates come from two places:
 * fecha is set by the caller, while created and updated are stamped by the lifecycle callbacks.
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
 * A movement in the history of a collaboration: its new state, when, why and by whom. Only one
 * movement of a collaboration is active, the current one.
 */
@Entity
@Table(name = "sdt_colaboracion_relacion_movimiento_stj")
public class ColaboracionRelacionMovimiento implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The database generates the id on insert (IDENTITY), so it stays null until the row has been
     * written.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_colaboracion_movimiento_stj")
    private Long id;

    /**
     * This side owns the foreign key column id_colaboracion_stj. ColaboracionStj has no collection
     * of movements, so a collaboration's history is found by querying this entity by
     * collaboration.
     */
    @ManyToOne
    @JoinColumn(name = "id_colaboracion_stj")
    private ColaboracionStj colaboracion;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha")
    private Date fecha;

    @ManyToOne
    @JoinColumn(name = "id_estatus_stj")
    private ColaboracionRelacionEstatus colaboracionEstatus;

    /**
     * The length only sizes the column when the schema is generated; this class does not check the
     * length of the text.
     */
    @Column(name = "motivo", length = 4000)
    private String motivo;

    @Column(name = "tipo")
    private String tipo;

    /**
     * Like the other many-to-one fields here, this one is loaded eagerly by JPA default, so
     * reading a movement also loads its author, its status and its collaboration.
     */
    @ManyToOne
    @JoinColumn(name = "id_autor_movimiento")
    private Usuario autorMovimiento;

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

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public ColaboracionRelacionEstatus getColaboracionEstatus() {
        return colaboracionEstatus;
    }

    public void setColaboracionEstatus(ColaboracionRelacionEstatus colaboracionEstatus) {
        this.colaboracionEstatus = colaboracionEstatus;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public Usuario getAutorMovimiento() {
        return autorMovimiento;
    }

    public void setAutorMovimiento(Usuario autorMovimiento) {
        this.autorMovimiento = autorMovimiento;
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
