/*
 * Declares an empty class with no fields, methods or supertype.
 */
package mx.gob.qualario.stj.filters;

public class RelacionVictimaImputadoStjFiltro {

}
