/*
 * Builds a criteria condition that keeps only LugarExpedienteStj rows whose idPersonaExpediente
 * attribute is null.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.LugarExpedienteStj;

public class LugarExpedienteStjNullPersonaConstraint extends BaseConstraint<LugarExpedienteStj> {
    @Override
    public Predicate toPredicate(Root<LugarExpedienteStj> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {

        // The and() wraps a single null test, so the result is equivalent to that test alone; no
        // constructor state is used and the query argument is ignored.
        return criteriaBuilder.and(
                criteriaBuilder.isNull(root.get("idPersonaExpediente")));
    }
}
