/*
 * Restricts collaborations to those received by the user with a given id, using typed metamodel
 * paths, and orders the results newest first by creation date.
 */
package mx.gob.qualario.stj.constraints.colaboraciones;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.login.Usuario_;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.entities.ColaboracionStj_;

public class ColaboracionRelacionByIdReceptorConstraint extends BaseConstraint<ColaboracionStj> {

	private Long idReceptor;

	public ColaboracionRelacionByIdReceptorConstraint(Long idReceptor) {
		this.idReceptor = idReceptor;
	}

	@Override
	public Predicate toPredicate(Root<ColaboracionStj> root, CriteriaQuery<?> criteriaQuery,
			CriteriaBuilder criteriaBuilder) {

		Predicate predicate = criteriaBuilder.conjunction();

		// Navigating receptor by path gives an implicit inner join, so collaborations without a
		// receiver are excluded.
		predicate = criteriaBuilder.equal(root.get(ColaboracionStj_.receptor).get(Usuario_.id), idReceptor);

		// The ordering is applied to the whole query as a side effect of building the predicate.
		Order orderExpr = criteriaBuilder.desc(root.get("created"));
		criteriaQuery.orderBy(orderExpr);

		return predicate;
	}
}
