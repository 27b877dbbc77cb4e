package mx.gob.qualario.stj.filters;

import com.drarenor.models.pages.Filtro;

/**
 * Filter of the collaboration pages: the current or assigning holder (by username), whether past
 * holders count too, and the role of the user asking (role 9 sees every collaboration sent to
 * it).
 */
public class ColaboracionStjFiltro extends Filtro {

    private static final long serialVersionUID = 1L;

    /**
     * Role of the user asking. The class comment describes the special listing for role 9.
     */
    private Long idRol;
    private String username;
    /**
     * When true the collaborations the user held at any time are listed, not only the current ones.
     */
    private Boolean all;
    /**
     * Username of the user who assigned the collaboration, kept apart from username, which names
     * the holder.
     */
    private String usuarioAsignacion;

    public Long getIdRol() {
        return idRol;
    }

    public void setIdRol(Long idRol) {
        this.idRol = idRol;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Boolean getAll() {
        return all;
    }

    public void setAll(Boolean all) {
        this.all = all;
    }

    public String getUsuarioAsignacion() {
        return usuarioAsignacion;
    }

    public void setUsuarioAsignacion(String usuarioAsignacion) {
        this.usuarioAsignacion = usuarioAsignacion;
    }

}
