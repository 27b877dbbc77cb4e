/*
 * Filters expedientes by whether fechaLlegada is set. The flag chooses the not-null or the null
 * test.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ExpedienteStj;

public class ExpedienteIsGeneradoConstraint extends BaseConstraint<ExpedienteStj> {
	
	/**
	 * The no-argument constructor keeps this true, so by default only expedientes with a
	 * fechaLlegada match.
	 */
	private boolean negation = true;
	
	public ExpedienteIsGeneradoConstraint (boolean negation) {
		this.negation = negation;
	}
	public ExpedienteIsGeneradoConstraint () {}

	@Override
	public Predicate toPredicate(Root<ExpedienteStj> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
		// negation true gives fechaLlegada IS NOT NULL. negation false gives fechaLlegada IS NULL.
		return negation ? cb.isNotNull(root.get("fechaLlegada")) : cb.isNull(root.get("fechaLlegada"));
	}
	

}
