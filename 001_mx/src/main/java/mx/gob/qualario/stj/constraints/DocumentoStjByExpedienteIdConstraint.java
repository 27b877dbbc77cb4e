/*
 * Lists the documents attached to one expediente. Results are sorted by document date from oldest
 * to newest, and duplicates are removed.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.DocExpediente;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.DocumentoStj;

public class DocumentoStjByExpedienteIdConstraint extends BaseConstraint<DocumentoStj>{

	/**
	 * Fixed serialization version for this constraint and its stored expedienteId.
	 */
	private static final long serialVersionUID = 1L;
	private Long expedienteId;
	
	public DocumentoStjByExpedienteIdConstraint(Long expedienteId) {
		this.expedienteId = expedienteId;
	}
	
	@Override
	public Predicate toPredicate(Root<DocumentoStj> root, CriteriaQuery<?> criteriaQuery, CriteriaBuilder criteriaBuilder) {
		criteriaBuilder.conjunction();

		// The inner join excludes documents with no expediente. Filtering on the joined id rather
		// than a foreign key column goes through the association.
		Join<DocumentoStj, DocExpediente> documentoStjDocExpedienteJoin = root.join("expediente", JoinType.INNER);
			Predicate predicate = criteriaBuilder.equal(documentoStjDocExpedienteJoin.get("id"), expedienteId);
		
		//ORDER BY
		Order orderExpr = criteriaBuilder.asc(root.get("fechaDocumento"));
		
		// Ascending order puts the oldest fechaDocumento first. This replaces any ordering set
		// earlier on the same query.
		criteriaQuery.orderBy(orderExpr);
		// distinct keeps each document once if the join produces repeated rows.
		criteriaQuery.distinct(true);
		
		return predicate;
	}

}
