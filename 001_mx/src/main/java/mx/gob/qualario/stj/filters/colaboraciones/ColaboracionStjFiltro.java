/*
 * Carries the issuer id, the receiver id and the issuing roles as one string for the general
 * collaboration listing. It shares its simple name with ColaboracionStjFiltro in the parent
 * filters package, so an import must name this package to get this class.
 */
package mx.gob.qualario.stj.filters.colaboraciones;

import com.drarenor.models.pages.Filtro;

/**
 * Filter of the general collaboration page: issuer, receiver and issuing roles (comma separated).
 */
public class ColaboracionStjFiltro extends Filtro {

    private static final long serialVersionUID = 1L;

    private Long idEmisor;
    private Long idReceptor;
    private String rolEmisor;

    public Long getIdEmisor() {
        return idEmisor;
    }

    public void setIdEmisor(Long idEmisor) {
        this.idEmisor = idEmisor;
    }

    public Long getIdReceptor() {
        return idReceptor;
    }

    public void setIdReceptor(Long idReceptor) {
        this.idReceptor = idReceptor;
    }

    public String getRolEmisor() {
        return rolEmisor;
    }

    public void setRolEmisor(String rolEmisor) {
        this.rolEmisor = rolEmisor;
    }

}
