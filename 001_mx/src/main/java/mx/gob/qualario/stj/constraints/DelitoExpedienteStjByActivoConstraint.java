/*
 * Restricts DelitoExpediente queries to rows flagged active.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.seaged.entities.detalles.DelitoExpediente_;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

public class DelitoExpedienteStjByActivoConstraint extends BaseConstraint<DelitoExpediente> {
	public DelitoExpedienteStjByActivoConstraint () {
	}
	
	@Override
	public Predicate toPredicate(Root<DelitoExpediente> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
		// Rows whose activo is false, or null, fail this equality and are excluded.
		return criteriaBuilder.equal(root.get(DelitoExpediente_.activo), true);
	}

}
