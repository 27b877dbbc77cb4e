/*
 * Restricts diligencias to those whose status equals the finished status.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.Diligencia;

import enumerations.EstatusDiligenciaEnum;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

public class DiligenciaConcluidaStjConstraint extends BaseConstraint<Diligencia> {

	public DiligenciaConcluidaStjConstraint () {
		
	}
	@Override
	public Predicate toPredicate(Root<Diligencia> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
		// Compares the estatusDiligencia attribute itself, not a nested id, with the id value of
		// FINALIZADO.
		return criteriaBuilder.equal(root.get("estatusDiligencia"), EstatusDiligenciaEnum.FINALIZADO.getId());
	}
}
