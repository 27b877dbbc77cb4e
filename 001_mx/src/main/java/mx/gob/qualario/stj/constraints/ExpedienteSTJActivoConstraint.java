/*
 * Filters expedientes by their active flag. The flag is parsed from text passed to the
 * constructor.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.entities.ExpedienteStj_;

public class ExpedienteSTJActivoConstraint extends BaseConstraint<ExpedienteStj> {
	
	private boolean activo;
	public ExpedienteSTJActivoConstraint (String activo) {
		// Only the exact string "true" sets this flag. null, "TRUE" or "1" all give false, which
		// filters for inactive expedientes rather than applying no filter.
		this.activo= "true".equals(activo);
	}

	@Override
	public Predicate toPredicate(Root<ExpedienteStj> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
		return criteriaBuilder.equal(root.get(ExpedienteStj_.activo),this.activo);
	}

}
