package mx.gob.qualario.stj.filters;

import com.drarenor.models.pages.Filtro;

/**
 * Filter of the execution government book page; it only pages.
 */
public class LibroGobiernoEjecucionFiltro extends Filtro {

    /**
     * An explicit version id keeps serialized filters readable after compatible changes.
     */
    private static final long serialVersionUID = 1L;
}
