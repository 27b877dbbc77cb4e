/*
 * Declares an empty class with no members, annotation or supertype.
 */
package mx.gob.gartalin.services.creates.impl;

public class PersonalidadPenalDelitoCreateServiceImpl {
}
