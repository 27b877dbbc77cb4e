/*
 * Keeps colaboraciones that have an active transferencia whose current user has the given
 * username. With a null username, no join is added and null is returned instead of a predicate.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.colaboraciones.Colaboracion;
import com.drarenor.seaged.entities.colaboraciones.ColaboracionTransferencia;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

public class ColaboracionByTitularActualConstraint extends BaseConstraint<Colaboracion> {
	private String username;
	
	public ColaboracionByTitularActualConstraint (String username) {
		this.username = username;
	}

	@Override
	public Predicate toPredicate(Root<Colaboracion> root, CriteriaQuery<?> criteriaQuery,
			CriteriaBuilder criteriaBuilder) {
		Predicate predicate = null;
		if (username != null) {			
			// The inner join can yield one row per matching transferencia. No distinct is set
			// here, so a colaboracion with two active transferencias for the same user could
			// appear twice.
			Join<Colaboracion, ColaboracionTransferencia> joinColaboracionTransferencia = root.join("transferencias", JoinType.INNER);
			// Both conditions apply to the same joined transferencia row: the username must belong
			// to an active transferencia, not to just any transferencia of the colaboracion.
			predicate = criteriaBuilder.and(criteriaBuilder.equal(joinColaboracionTransferencia.get("usuarioActual").get("username"), username.toString()),
					criteriaBuilder.and(criteriaBuilder.equal(joinColaboracionTransferencia.get("activo"), true)));
		}
		return predicate;
	}
	
}
