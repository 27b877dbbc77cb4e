/*
 * Restricts documents to those whose nameEcm contains the filter text, case-insensitively, and
 * orders them newest first by creation date.
 */
package mx.gob.qualario.stj.constraints.colaboraciones;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.bases.Documento;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

public class ColaboracionRelacionContestacionByFilterConstraint extends BaseConstraint<Documento> {

    private String filter;

    public ColaboracionRelacionContestacionByFilterConstraint(String filter ) {
        this.filter = filter;
    }

    @Override
    public Predicate toPredicate(Root<Documento> root, CriteriaQuery<?> query,
                                 CriteriaBuilder criteriaBuilder) {

        Predicate predicate = criteriaBuilder.conjunction();
        // The filter is lowercased and wrapped in %, so 'OFICIO' matches a name such as
        // 'oficio_12.pdf'; a null filter throws NullPointerException.
        predicate  = criteriaBuilder.like(criteriaBuilder.lower(root.get("nameEcm")), "%" + filter.toLowerCase() + "%");
        Order orderExpr = criteriaBuilder.desc(root.get("created"));
        query.orderBy(orderExpr);
        return predicate;
    }

}
