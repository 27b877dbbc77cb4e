/*
 * Carries one comment on a colaboración as a mutable bean whose fields are only stored and
 * returned, never checked or derived. Several facts appear twice, once as a plain key and once as
 * a nested object: colaboración id and object, sender user name and user, and status name and
 * status. The setters keep each pair independent, so a caller that fills one side must fill the
 * other itself if readers need both.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;

import java.util.Date;

/**
 * Transfer object of a comment written on a colaboración.
 */
public class ColaboracionRelacionComentarioDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String mensaje;
    private Date fecha;
    /**
     * A Boolean wrapper, so besides true and false it can be null when never set, and reading it
     * as a condition through unboxing throws NullPointerException in that case.
     */
    private Boolean esRespuesta;
    /**
     * Key of the colaboración the comment belongs to, which lets a request carry just the id while
     * colaboracion stays null.
     */
    private Long idColaboracion;
    private ColaboracionStjDTO colaboracion;
    /**
     * Sender named by user name as text, while emisor below holds the full user, and neither
     * setter touches the other.
     */
    private String userNameEmisor;
    private UsuarioDTO emisor;
    /**
     * Status given by name, alongside the catalogue entry in colaboracionEstatus whose own id is
     * also text.
     */
    private String nombreColaboracionEstatus;
    private ColaboracionRelacionEstatusDTO colaboracionEstatus;
    /**
     * Null until set, and setActivo(null) is accepted as given.
     */
    private Boolean activo;

    public ColaboracionRelacionComentarioDTO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public Boolean getEsRespuesta() {
        return esRespuesta;
    }

    public void setEsRespuesta(Boolean esRespuesta) {
        this.esRespuesta = esRespuesta;
    }

    public Long getIdColaboracion() {
        return idColaboracion;
    }

    public void setIdColaboracion(Long idColaboracion) {
        this.idColaboracion = idColaboracion;
    }

    public ColaboracionStjDTO getColaboracion() {
        return colaboracion;
    }

    public void setColaboracion(ColaboracionStjDTO colaboracion) {
        this.colaboracion = colaboracion;
    }

    public String getUserNameEmisor() {
        return userNameEmisor;
    }

    public void setUserNameEmisor(String userNameEmisor) {
        this.userNameEmisor = userNameEmisor;
    }

    public UsuarioDTO getEmisor() {
        return emisor;
    }

    public void setEmisor(UsuarioDTO emisor) {
        this.emisor = emisor;
    }

    public String getNombreColaboracionEstatus() {
        return nombreColaboracionEstatus;
    }

    public void setNombreColaboracionEstatus(String nombreColaboracionEstatus) {
        this.nombreColaboracionEstatus = nombreColaboracionEstatus;
    }

    public ColaboracionRelacionEstatusDTO getColaboracionEstatus() {
        return colaboracionEstatus;
    }

    public void setColaboracionEstatus(ColaboracionRelacionEstatusDTO colaboracionEstatus) {
        this.colaboracionEstatus = colaboracionEstatus;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
