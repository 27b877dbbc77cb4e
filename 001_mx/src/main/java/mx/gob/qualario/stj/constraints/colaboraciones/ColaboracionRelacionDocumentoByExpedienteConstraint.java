/*
 * Restricts collaboration documents to those whose collaboration's relation points at a given case
 * file id, ordered newest first by creation date.
 */
package mx.gob.qualario.stj.constraints.colaboraciones;

import com.drarenor.models.pages.BaseConstraint;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;

public class ColaboracionRelacionDocumentoByExpedienteConstraint extends BaseConstraint<ColaboracionRelacionDocumento> {
	private static final long serialVersionUID = 1L;
	private Long idExpediente;

	public ColaboracionRelacionDocumentoByExpedienteConstraint(Long idExpediente) {
		this.idExpediente = idExpediente;
	}

	@Override
	public Predicate toPredicate(Root<ColaboracionRelacionDocumento> root, CriteriaQuery<?> query,
			CriteriaBuilder criteriaBuilder) {

		Predicate predicate = criteriaBuilder.conjunction();

		// The path colaboracion, relacion, idExpediente uses implicit inner joins, so documents
		// lacking either link are excluded.
		predicate = criteriaBuilder.equal(root.get("colaboracion").get("relacion").get("idExpediente"), idExpediente);

		Order orderExpr = criteriaBuilder.desc(root.get("created"));
		query.orderBy(orderExpr);

		return predicate;
	}

}
