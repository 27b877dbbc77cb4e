/*
 * Restricts expedientes to one partido judicial by its id and marks the whole query distinct.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ExpedienteStj;

public class ExpedienteSTJUserNameConstraint extends BaseConstraint<ExpedienteStj> {


    private Long idPartido;

    public ExpedienteSTJUserNameConstraint(Long idPartido) {
        this.idPartido = idPartido;
    }

    @Override
    public Predicate toPredicate(Root<ExpedienteStj> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
        Predicate predicate = null;
        predicate = cb.and(cb.equal(root.get("partidoJudicial").get("id"), idPartido));
        // distinct applies to the entire query, not to this predicate. Duplicate result rows
        // produced by joins from any other constraints in the same query are removed as well.
        query.distinct(true);
        return predicate;
    }
}
