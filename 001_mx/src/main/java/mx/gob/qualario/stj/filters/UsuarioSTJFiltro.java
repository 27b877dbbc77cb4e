/*
 * Subclasses UsuarioFiltro without adding or overriding anything, giving this package its own
 * filter type.
 */
package mx.gob.qualario.stj.filters;

import com.drarenor.seaged.filters.administracion.UsuarioFiltro;

public class UsuarioSTJFiltro extends UsuarioFiltro {
}
