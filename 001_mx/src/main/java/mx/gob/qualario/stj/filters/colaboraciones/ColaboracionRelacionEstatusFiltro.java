package mx.gob.qualario.stj.filters.colaboraciones;

import com.drarenor.models.pages.Filtro;

/**
 * Filter of the collaboration states page; it only pages.
 */
public class ColaboracionRelacionEstatusFiltro extends Filtro {

    /**
     * An explicit version id keeps serialized filters readable after compatible changes.
     */
    private static final long serialVersionUID = 1L;
}
