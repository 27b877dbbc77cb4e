/*
 * Maps one comment of a collaboration thread to sdt_colaboracion_relacion_comentario_stj with
 * field access. Each row links, by many-to-one joins, to its ColaboracionStj, to the Usuario who
 * wrote it and to a ColaboracionRelacionEstatus. The caller fills fecha, mensaje and esRespuesta,
 * the provider assigns the id, and the callbacks stamp created and updated.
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
 * A comment written on a collaboration by a user, marked as a request or an answer and stamped
 * with the collaboration state at that moment.
 */
@Entity
@Table(name = "sdt_colaboracion_relacion_comentario_stj")
public class ColaboracionRelacionComentario implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IDENTITY: id is null until the database generates it when the comment is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_colaboracion_comentario_stj")
    private Long id;

    /**
     * Many comments point to one collaboration. It must already be stored, as no cascade is
     * declared, and by default it is fetched eagerly with each comment.
     */
    @ManyToOne
    @JoinColumn(name = "id_colaboracion_stj")
    private ColaboracionStj colaboracion;

    /**
     * Set by the caller and kept apart from created, which the callback fills; nothing here keeps
     * the two equal.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha")
    private Date fecha;

    /**
     * The length of 4000 only shapes the generated column; JPA does not trim a longer message.
     */
    @Column(name = "mensaje", length = 4000)
    private String mensaje;

    @ManyToOne
    @JoinColumn(name = "id_emisor")
    private Usuario emisor;

    /**
     * A Boolean, so besides answer (true) and request (false) a row may hold null; code that tests
     * it in a condition must guard against unboxing null.
     */
    @Column(name = "es_respuesta")
    private Boolean esRespuesta;

    /**
     * A link to a status row, chosen when the comment is written; later changes to the
     * collaboration's own status do not move this link.
     */
    @ManyToOne
    @JoinColumn(name = "id_estatus_stj")
    private ColaboracionRelacionEstatus colaboracionEstatus;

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

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public Usuario getEmisor() {
        return emisor;
    }

    public void setEmisor(Usuario emisor) {
        this.emisor = emisor;
    }

    public Boolean getEsRespuesta() {
        return esRespuesta;
    }

    public void setEsRespuesta(Boolean esRespuesta) {
        this.esRespuesta = esRespuesta;
    }

    public ColaboracionRelacionEstatus getColaboracionEstatus() {
        return colaboracionEstatus;
    }

    public void setColaboracionEstatus(ColaboracionRelacionEstatus colaboracionEstatus) {
        this.colaboracionEstatus = colaboracionEstatus;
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
        // Keeps a creation date the caller set; otherwise the comment gets the current time.
        if (created == null) {
            created = new Date();
        }
    }

    /**
     * Stamps the date of the last change.
     */
    @PreUpdate
    protected void onUpdate() {
        // Runs only on a flushed change, so a comment never edited after its insert keeps updated
        // at null.
        updated = new Date();
    }
}
