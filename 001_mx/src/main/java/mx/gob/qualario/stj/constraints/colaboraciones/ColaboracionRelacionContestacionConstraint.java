/*
 * Restricts documents to a given list of ids and orders them newest first by creation date.
 */
package mx.gob.qualario.stj.constraints.colaboraciones;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.bases.Documento;

import java.util.Collections;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

public class ColaboracionRelacionContestacionConstraint extends BaseConstraint<Documento> {

	private List<Long> idDocs;

	public ColaboracionRelacionContestacionConstraint(List<Long> idDocs) {
		this.idDocs = idDocs;
	}

	@Override
	public Predicate toPredicate(Root<Documento> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {

		// Fallback used when no ids are given, so the IN clause always has at least one element.
		List<Long> array = Collections.singletonList(0L);

		Predicate predicate = null;

		// A null or empty list falls back to the single id 0 rather than leaving the query
		// unrestricted, so only a document with id 0 could match.
		if (idDocs != null && !idDocs.isEmpty()) {
			predicate = criteriaBuilder.isTrue(root.in(idDocs));
		} else {
			predicate = criteriaBuilder.isTrue(root.in(array));
		}

		Order orderExpr = criteriaBuilder.desc(root.get("created"));
		query.orderBy(orderExpr);

		return predicate;
	}

}
