/*
 * Filters colaboraciones by the tipo carpeta of their expediente, viewed as an ExpedienteStj. A
 * null id returns the always-true conjunction, so neither the join nor the filter is added.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.colaboraciones.Colaboracion;
import com.drarenor.seaged.entities.detalles.Expediente;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ExpedienteStj;

public class ColaboracionByTipoCarpetaConstraint extends BaseConstraint<Colaboracion> {
	private Long idTipoCarpeta;
	
	public ColaboracionByTipoCarpetaConstraint (Long idTipoCarpeta) {
		this.idTipoCarpeta = idTipoCarpeta;
	}

	@Override
	public Predicate toPredicate(Root<Colaboracion> root, CriteriaQuery<?> criteriaQuery, CriteriaBuilder criteriaBuilder) {
		Predicate predicate = criteriaBuilder.conjunction();
		if (idTipoCarpeta != null) {			
			// The inner join is added only when an id is given, so colaboraciones without an
			// expediente are excluded only in that case.
			Join<Colaboracion, Expediente> joinExpedientes = root.join("expediente", JoinType.INNER);
			// treat downcasts the joined Expediente to ExpedienteStj, which is needed to reach the
			// tipoCarpeta attribute that only the subtype has.
			Join<Colaboracion, ExpedienteStj> expedienteSTJ = criteriaBuilder.treat(joinExpedientes, ExpedienteStj.class);
			// The equality replaces the initial conjunction. Example: idTipoCarpeta 3 keeps only
			// colaboraciones whose expediente's tipoCarpeta id is 3.
			predicate = criteriaBuilder.and(criteriaBuilder.equal(expedienteSTJ.get("tipoCarpeta").get("id"), idTipoCarpeta));
		}
		return predicate;
	}
	
}
