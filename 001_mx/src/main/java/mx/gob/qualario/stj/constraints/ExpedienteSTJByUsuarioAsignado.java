/*
 * Limits expedientes to those whose joined asignacion is active and names the given user in
 * usuarioAsignado.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.asignaciones.Asignacion;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ExpedienteStj;

public class ExpedienteSTJByUsuarioAsignado extends BaseConstraint<ExpedienteStj> {

    private String usuarioAsignado;

    public ExpedienteSTJByUsuarioAsignado(String usuarioAsignado){this.usuarioAsignado = usuarioAsignado;}

    @Override
    public Predicate toPredicate(Root<ExpedienteStj> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
        Predicate predicate = null;
        // This is an inner join, so an expediente with no joined asignacion row never passes. Each
        // call of toPredicate adds this join to the root.
        Join<ExpedienteStj, Asignacion> joinExpedienteAsignacion= root.join("asignacion", JoinType.INNER );
        // Both equalities are tested on the same joined row, so a user match on an inactive
        // assignment does not count.
        predicate = cb.and(
                cb.equal(joinExpedienteAsignacion.get("usuarioAsignado"), usuarioAsignado),
                cb.and(cb.equal(joinExpedienteAsignacion.get("activo"), true))
        );
        return predicate;
    }
}
