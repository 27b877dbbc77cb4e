/*
 * Maps one kind of collaboration between roles: which role sends it, which receives, which
 * authorises and which forwards it, plus flags that steer how collaborations of that kind are
 * handled. ColaboracionStj and ColaboracionRelacionStj both point to a row of this table through
 * id_colaboracion_receptor_stj. Its text id is therefore the link between a collaboration, its
 * rules and the screen it opens. Apart from the date callbacks the class only holds data; the
 * rules the flags stand for are applied by the code that reads them.
 */
package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.login.Rol;
import com.drarenor.seaged.entities.login.Usuario;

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
 * Kind of collaboration a role may send to another role: the issuing, receiving, authorising and
 * forwarding roles, an optional fixed user, and whether it issues a folio or must be forwarded.
 * Keyed by a text code (the collaborations point to it through id_colaboracion_receptor_stj).
 */
@Entity
@Table(name = "sdt_colaboracion_relacion_receptor_stj")
public class ColaboracionRelacionReceptor implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The text key is set by the caller, and the same value is stored as the foreign key in the
     * collaboration and screen tables.
     */
    @Id
    @Column(name = "id_colaboracion_receptor_stj")
    private String id;

    /**
     * The four role references are separate many-to-one links, each loaded eagerly by JPA default,
     * and any of them may be null where its column allows it.
     */
    @ManyToOne
    @JoinColumn(name = "id_rol_emisor")
    private Rol rolEmisor;

    @ManyToOne
    @JoinColumn(name = "id_rol_receptor")
    private Rol rolReceptor;

    @ManyToOne
    @JoinColumn(name = "id_rol_autorizador")
    private Rol rolAutorizador;

    @ManyToOne
    @JoinColumn(name = "id_rol_turnador")
    private Rol rolTurnador;

    /**
     * The fixed user is optional, so callers must allow a null here.
     */
    @ManyToOne
    @JoinColumn(name = "id_usuario")
    private Usuario usuario;

    /**
     * An Integer wrapper, so an unset value reads as null and unboxing it throws
     * NullPointerException.
     */
    @Column(name = "cardinalidad_perfil")
    private Integer cardinalidadPerfil;

    /**
     * genera_folio and turnado_obligatorio map to Boolean wrappers, so a null value is neither
     * true nor false; Boolean.TRUE.equals(getGeneraFolio()) treats it as false.
     */
    @Column(name = "genera_folio")
    private Boolean generaFolio;

    @Column(name = "tipo")
    private String tipo;

    @Column(name = "turnado_obligatorio")
    private Boolean turnadoObligatorio;

    @Column(name = "titulo")
    private String titulo;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Rol getRolEmisor() {
        return rolEmisor;
    }

    public void setRolEmisor(Rol rolEmisor) {
        this.rolEmisor = rolEmisor;
    }

    public Rol getRolReceptor() {
        return rolReceptor;
    }

    public void setRolReceptor(Rol rolReceptor) {
        this.rolReceptor = rolReceptor;
    }

    public Rol getRolAutorizador() {
        return rolAutorizador;
    }

    public void setRolAutorizador(Rol rolAutorizador) {
        this.rolAutorizador = rolAutorizador;
    }

    public Rol getRolTurnador() {
        return rolTurnador;
    }

    public void setRolTurnador(Rol rolTurnador) {
        this.rolTurnador = rolTurnador;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public Integer getCardinalidadPerfil() {
        return cardinalidadPerfil;
    }

    public void setCardinalidadPerfil(Integer cardinalidadPerfil) {
        this.cardinalidadPerfil = cardinalidadPerfil;
    }

    public Boolean getGeneraFolio() {
        return generaFolio;
    }

    public void setGeneraFolio(Boolean generaFolio) {
        this.generaFolio = generaFolio;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public Boolean getTurnadoObligatorio() {
        return turnadoObligatorio;
    }

    public void setTurnadoObligatorio(Boolean turnadoObligatorio) {
        this.turnadoObligatorio = turnadoObligatorio;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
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
        // Replaces any updated date the caller set, so a manual value never survives an update.
        updated = new Date();
    }
}
