/*
 * Carries one hand-over of a colaboración from one user to another: the colaboración and relation
 * involved, the case file, the current, previous and assigned users, the assignment date, comments
 * and two extra markers. The bean has no logic. Each user appears as a key and as a nested user,
 * and the setters never keep the two in step.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;

import java.util.Date;

/**
 * Transfer object of a transfer of a colaboración between users: current, previous and assigned
 * user, and the relation whose status follows the transfer.
 */
public class ColaboracionRelacionTransferenciaDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Key of the colaboración handed over, beside the nested colaboracion, each set on its own.
     */
    private Long idColaboracion;
    private ColaboracionStjDTO colaboracion;
    /**
     * Relation key as a bare Long, with no nested relation object here, only the expediente below.
     */
    private Long idRelacion;
    private ExpedienteDTO expediente;
    /**
     * Current user key, paired with usuarioActual; the previous user follows the same Long-key
     * pattern.
     */
    private Long idUsuarioActual;
    private UsuarioDTO usuarioActual;
    private Long idUsuarioAnterior;
    private UsuarioDTO usuarioAnterior;
    /**
     * Unlike the current and previous users, the assigned user is named by its user name text
     * rather than by a Long key.
     */
    private String userNameUsuarioAsignacion;
    private UsuarioDTO usuarioAsignacion;
    /**
     * Mutable Date stored by reference, so later changes to the caller's Date object show here
     * too.
     */
    private Date fechaAsignacion;
    private String comentarios;
    /**
     * A String rather than a Boolean, so it holds whatever text the caller puts in, and nothing
     * here checks it.
     */
    private String tieneAdicional;
    /**
     * Primitive boolean that reads false when never set and cannot be null, and its getter uses
     * the get prefix rather than is.
     */
    private boolean nuevaColaboracion;
    private Boolean activo;

    public ColaboracionRelacionTransferenciaDTO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Long getIdRelacion() {
        return idRelacion;
    }

    public void setIdRelacion(Long idRelacion) {
        this.idRelacion = idRelacion;
    }

    public ExpedienteDTO getExpediente() {
        return expediente;
    }

    public void setExpediente(ExpedienteDTO expediente) {
        this.expediente = expediente;
    }

    public Long getIdUsuarioActual() {
        return idUsuarioActual;
    }

    public void setIdUsuarioActual(Long idUsuarioActual) {
        this.idUsuarioActual = idUsuarioActual;
    }

    public UsuarioDTO getUsuarioActual() {
        return usuarioActual;
    }

    public void setUsuarioActual(UsuarioDTO usuarioActual) {
        this.usuarioActual = usuarioActual;
    }

    public Long getIdUsuarioAnterior() {
        return idUsuarioAnterior;
    }

    public void setIdUsuarioAnterior(Long idUsuarioAnterior) {
        this.idUsuarioAnterior = idUsuarioAnterior;
    }

    public UsuarioDTO getUsuarioAnterior() {
        return usuarioAnterior;
    }

    public void setUsuarioAnterior(UsuarioDTO usuarioAnterior) {
        this.usuarioAnterior = usuarioAnterior;
    }

    public String getUserNameUsuarioAsignacion() {
        return userNameUsuarioAsignacion;
    }

    public void setUserNameUsuarioAsignacion(String userNameUsuarioAsignacion) {
        this.userNameUsuarioAsignacion = userNameUsuarioAsignacion;
    }

    public UsuarioDTO getUsuarioAsignacion() {
        return usuarioAsignacion;
    }

    public void setUsuarioAsignacion(UsuarioDTO usuarioAsignacion) {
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

    public String getTieneAdicional() {
        return tieneAdicional;
    }

    public void setTieneAdicional(String tieneAdicional) {
        this.tieneAdicional = tieneAdicional;
    }

    public boolean getNuevaColaboracion() {
        return nuevaColaboracion;
    }

    public void setNuevaColaboracion(boolean nuevaColaboracion) {
        this.nuevaColaboracion = nuevaColaboracion;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
