/*
 * Maps one node of sdt_arbol_gartalin with field access. The relation and the diligence are held
 * as raw Long ids rather than JPA associations, so loading a node never loads either entity, and
 * the mapping itself does not check that they exist. The callbacks fill the two dates, while the
 * audit user fields are set by callers.
 */
package mx.gob.qualario.stj.entities;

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
 * Node of the publication tree of a relation: a diligence with the title and description under
 * which it is shown.
 */
@Entity
@Table(name = "sdt_arbol_gartalin")
public class ArbolGartalin implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IDENTITY: id stays null until the database generates it on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_arbol_gartalin")
    private Long id;

    /**
     * A plain column, not a join: to reach the relation, a caller must query it by this value.
     */
    @Column(name = "id_relacion")
    private Long idRelacion;

    @Column(name = "id_diligencia")
    private Long idDiligencia;

    /**
     * With no length given, JPA's default of 255 characters applies to the generated column,
     * against the 4000 allowed for descripcion.
     */
    @Column(name = "titulo")
    private String titulo;

    @Column(name = "descripcion", length = 4000)
    private String descripcion;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "created")
    private Date created;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "updated")
    private Date updated;

    /**
     * Unlike the appeal and the area entities, this one has no activo flag next to its audit
     * fields.
     */
    @Column(name = "created_by")
    private String createdBy;

    @Column(name = "updated_by")
    private String updatedBy;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdRelacion() {
        return idRelacion;
    }

    public void setIdRelacion(Long idRelacion) {
        this.idRelacion = idRelacion;
    }

    public Long getIdDiligencia() {
        return idDiligencia;
    }

    public void setIdDiligencia(Long idDiligencia) {
        this.idDiligencia = idDiligencia;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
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

    /**
     * Stamps the creation date when the row is first written and the caller left it empty.
     */
    @PrePersist
    protected void onCreate() {
        // The null check keeps a date the caller set itself; otherwise the node gets the current
        // time.
        if (created == null) {
            created = new Date();
        }
    }

    /**
     * Stamps the date of the last change.
     */
    @PreUpdate
    protected void onUpdate() {
        // Runs only on a flushed change, so a node never modified after its insert keeps updated
        // at null.
        updated = new Date();
    }
}
