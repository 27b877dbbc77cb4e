package mx.gob.qualario.stj.filters.colaboraciones;

import com.drarenor.models.pages.Filtro;

/**
 * Filter of the collaboration receptor configurations page; it only pages.
 */
public class ColaboracionRelacionReceptorFiltro extends Filtro {

    /**
     * Serialization version id; change it only when the serialized form changes incompatibly.
     */
    private static final long serialVersionUID = 1L;
}
