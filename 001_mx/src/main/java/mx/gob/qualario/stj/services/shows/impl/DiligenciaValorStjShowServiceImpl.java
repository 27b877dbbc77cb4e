/*
 * Declares an empty class with no fields, methods or Spring annotation.
 */
package mx.gob.qualario.stj.services.shows.impl;

public class DiligenciaValorStjShowServiceImpl {

}
