/*
 * Maps the link between a kind of collaboration and the screen, format and screen-format
 * configuration used to answer it. Each row points to one receptor configuration. To find the
 * screen for a collaboration, code reads its colaboracionReceptor and then queries this entity for
 * that receptor. The mapping declares no uniqueness on the receptor, so the lookup code decides
 * which row applies when several are active. The callbacks keep created and updated; createdBy,
 * updatedBy and activo are set by callers.
 */
package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.catalogos.Formato;
import com.drarenor.seaged.entities.catalogos.Pantalla;
import com.drarenor.seaged.entities.configuraciones.FormatoPantalla;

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
 * Screen and format that a kind of collaboration (its receptor configuration) opens when it is
 * answered.
 */
@Entity
@Table(name = "sdt_colaboracion_relacion_stj")
public class ColaboracionRelacionStj implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A database-generated IDENTITY key; it is null on a new object until the row is persisted and
     * flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_colaboracion_relacion_stj")
    private Long id;

    /**
     * A many-to-one on id_colaboracion_receptor_stj, the same column ColaboracionStj uses, which
     * is how a collaboration reaches its screen without a direct link.
     */
    @ManyToOne
    @JoinColumn(name = "id_colaboracion_receptor_stj")
    private ColaboracionRelacionReceptor colaboracionReceptor;

    /**
     * Pantalla, Formato and FormatoPantalla are three independent, eagerly loaded references; each
     * can be set or left null on its own, because no rule in this class ties them together.
     */
    @ManyToOne
    @JoinColumn(name = "id_pantalla")
    private Pantalla pantalla;

    @ManyToOne
    @JoinColumn(name = "id_formato")
    private Formato formato;

    @ManyToOne
    @JoinColumn(name = "id_formato_pantalla")
    private FormatoPantalla formatoPantalla;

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

    public ColaboracionRelacionReceptor getColaboracionReceptor() {
        return colaboracionReceptor;
    }

    public void setColaboracionReceptor(ColaboracionRelacionReceptor colaboracionReceptor) {
        this.colaboracionReceptor = colaboracionReceptor;
    }

    public Pantalla getPantalla() {
        return pantalla;
    }

    public void setPantalla(Pantalla pantalla) {
        this.pantalla = pantalla;
    }

    public Formato getFormato() {
        return formato;
    }

    public void setFormato(Formato formato) {
        this.formato = formato;
    }

    public FormatoPantalla getFormatoPantalla() {
        return formatoPantalla;
    }

    public void setFormatoPantalla(FormatoPantalla formatoPantalla) {
        this.formatoPantalla = formatoPantalla;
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
        // Keeps a creation date the caller supplied; only a null field gets the current time.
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
