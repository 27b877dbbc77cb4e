/*
 * Matches documents whose nameEcm contains the filter text, ignoring case. Building the predicate
 * also sets the query to newest first by created, with distinct rows.
 */
package mx.gob.qualario.stj.constraints.colaboraciones;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.bases.Documento;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

public class DocumentosRelacionByFilterConstraint extends BaseConstraint<Documento> {

    private String filter;

    public DocumentosRelacionByFilterConstraint(String filter) {
        this.filter = filter;
    }
    @Override
    public Predicate toPredicate(Root<Documento> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
        criteriaBuilder.conjunction();
        // Both sides are lowercased and the filter is wrapped in %, so "ActA" matches
        // "mi_acta.pdf". A null filter throws NullPointerException here, and any % or _ in the
        // filter act as wildcards.
        Predicate predicate = criteriaBuilder.like(criteriaBuilder.lower(root.get("nameEcm")),
        "%"+filter.toLowerCase()+"%");
        Order order = criteriaBuilder.desc(root.get("created"));
        query.orderBy(order);
        query.distinct(true);
        return predicate;
    }

}
