package mx.gob.qualario.stj.filters.colaboraciones;

import com.drarenor.models.pages.Filtro;

/**
 * Filter of the transfers page: the current holder (by username), the holder's role and whether
 * the relation is active ("true" or "false").
 */
public class ColaboracionByTransferenciasFiltro extends Filtro {

    private static final long serialVersionUID = 1L;

    private String username;
    /**
     * Role id is text here, unlike the Long idRol of ColaboracionStjFiltro, so callers must send
     * it as a string.
     */
    private String idRol;
    private String activo;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getIdRol() {
        return idRol;
    }

    public void setIdRol(String idRol) {
        this.idRol = idRol;
    }

    public String getActivo() {
        return activo;
    }

    public void setActivo(String activo) {
        this.activo = activo;
    }

}
