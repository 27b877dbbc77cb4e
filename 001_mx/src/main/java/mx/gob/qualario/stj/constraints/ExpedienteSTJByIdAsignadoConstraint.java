/*
 * Keeps expedientes that have an active assignment for the given assigned role id. With a null id,
 * no join is added and null is returned instead of a predicate.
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

public class ExpedienteSTJByIdAsignadoConstraint extends BaseConstraint<ExpedienteStj> {
	private Long idRolAsignado;
	public ExpedienteSTJByIdAsignadoConstraint (Long idRolAsignado) {
		this.idRolAsignado = idRolAsignado;
	}
	@Override
	public Predicate toPredicate(Root<ExpedienteStj> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
		Predicate predicate = null;
		if (idRolAsignado != null) {			
			Join<ExpedienteStj, Asignacion> joinExpedienteAsignacion = root.join("asignacion", JoinType.INNER);
			// The role id is compared as text: idRolAsignado 7 becomes "7". The active check
			// applies to the same joined asignacion row, and the inner join drops expedientes
			// without any assignment.
			predicate = criteriaBuilder.and(criteriaBuilder.equal(joinExpedienteAsignacion.get("rolAsignado").get("id"), idRolAsignado.toString()),
					criteriaBuilder.and(criteriaBuilder.equal(joinExpedienteAsignacion.get("activo"), true)));
		}
		return predicate;
	}

}
