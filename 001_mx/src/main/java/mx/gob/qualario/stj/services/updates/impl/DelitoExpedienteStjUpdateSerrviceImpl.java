/*
 * Declares an empty class in this package, with no members.
 */
package mx.gob.qualario.stj.services.updates.impl;

public class DelitoExpedienteStjUpdateSerrviceImpl {
}
