/*
 * Finds expedientes that have a CarpetaEjecucion with the given internal folio.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.CarpetaEjecucion;
import mx.gob.qualario.stj.entities.ExpedienteStj;

public class ExpedienteByNumeroEjecucion extends BaseConstraint<ExpedienteStj> {
	private String numEjecucion;

	public ExpedienteByNumeroEjecucion(String numEjecucion) {
		this.numEjecucion = numEjecucion;
	}

	/**
	 * A second root, CarpetaEjecucion, is added to the outer query, which forms a cross join. The
	 * WHERE narrows it to carpetas with folioInterno equal to numEjecucion whose
	 * relacionExpediente points at this expediente. No distinct is set, so an expediente with two
	 * such carpetas would appear twice.
	 */
	@Override
	public Predicate toPredicate(Root<ExpedienteStj> root, 
			CriteriaQuery<?> criteriaQuery, CriteriaBuilder criteriaBuilder) {
		//FROM
		Root<CarpetaEjecucion> carpetaEjecucionRoot = criteriaQuery.from(CarpetaEjecucion.class);

		//WHERE
		Predicate predicate = criteriaBuilder.and(
				criteriaBuilder.equal(carpetaEjecucionRoot.get("folioInterno"), numEjecucion),
				criteriaBuilder.equal(carpetaEjecucionRoot.get("relacionExpediente").get("idExpediente"), root.get("id"))
		);
		
		return predicate;
	}


}
