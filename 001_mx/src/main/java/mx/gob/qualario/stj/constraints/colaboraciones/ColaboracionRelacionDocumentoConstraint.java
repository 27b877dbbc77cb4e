/*
 * Restricts collaboration documents to one collaboration and a given esRespuesta flag, using
 * values read from a filter object. When getAdjuntos is true, attachments are included; otherwise
 * only rows with adjunto false remain. Results are ordered newest first by creation date.
 */
package mx.gob.qualario.stj.constraints.colaboraciones;

import com.drarenor.models.pages.BaseConstraint;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento_;
import mx.gob.qualario.stj.entities.ColaboracionStj_;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionDocumentoFiltro;

public class ColaboracionRelacionDocumentoConstraint extends BaseConstraint<ColaboracionRelacionDocumento> {

	private ColaboracionRelacionDocumentoFiltro filtros;
	private static final long serialVersionUID = 1L;

	public ColaboracionRelacionDocumentoConstraint(ColaboracionRelacionDocumentoFiltro filtros) {
		this.filtros = filtros;
	}

	@Override
	public Predicate toPredicate(Root<ColaboracionRelacionDocumento> root, CriteriaQuery<?> query,
                                 CriteriaBuilder criteriaBuilder) {

		Predicate predicate = criteriaBuilder.conjunction();
		// The filter's getters are read each time the predicate is built, so later changes to the
		// filter object affect later queries.
		predicate = criteriaBuilder.equal(root.get(ColaboracionRelacionDocumento_.colaboracion).get(ColaboracionStj_.id), filtros.getIdColaboracion());

		// getAdjuntos is unboxed, so it must not be null; both branches apply the same esRespuesta
		// test and differ only in the extra adjunto test.
		if (filtros.getAdjuntos().booleanValue()){
			predicate = criteriaBuilder.and(predicate, criteriaBuilder.equal(root.get(ColaboracionRelacionDocumento_.esRespuesta), filtros.getEsRespuesta()));
		}else{
			predicate = criteriaBuilder.and(predicate, criteriaBuilder.equal(root.get(ColaboracionRelacionDocumento_.esRespuesta), filtros.getEsRespuesta()));
			// For example, esRespuesta true and adjuntos false keeps the collaboration's answer
			// documents that are not attachments.
			predicate = criteriaBuilder.and(predicate, criteriaBuilder.equal(root.get("adjunto"),false));
		}


		Order orderExpr = criteriaBuilder.desc(root.get(ColaboracionRelacionDocumento_.created));
		query.orderBy(orderExpr);

		return predicate;
	}

}
