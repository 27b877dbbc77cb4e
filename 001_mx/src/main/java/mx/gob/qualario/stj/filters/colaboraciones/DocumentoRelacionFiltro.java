package mx.gob.qualario.stj.filters.colaboraciones;

import com.drarenor.models.pages.Filtro;

/**
 * Filter of the documents of a relation; the page service fills in the user asking.
 */
public class DocumentoRelacionFiltro extends Filtro {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed so an unset relation stays null rather than 0.
     */
    private Long idRelacion;
    /**
     * Plain String with no check here; null and empty are both accepted.
     */
    private String username;

    public Long getIdRelacion() {
        return idRelacion;
    }

    public void setIdRelacion(Long idRelacion) {
        this.idRelacion = idRelacion;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
