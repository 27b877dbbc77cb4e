package com.drarenor.seaged.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;

import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

/**
 * Restricts DelitoExpediente rows to the crimes of the given list (those of a relation); an empty
 * or null list matches no row.
 */
public class DelitoExpedienteByRelacionConstraint extends BaseConstraint<DelitoExpediente> {

    private static final long serialVersionUID = 1L;

    private List<DelitoExpediente> delitos;

    public DelitoExpedienteByRelacionConstraint(List<DelitoExpediente> delitos) {
        this.delitos = delitos;
    }

    @Override
    public Predicate toPredicate(Root<DelitoExpediente> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
        // An empty disjunction is always false, so nothing matches rather than everything. An IN
        // list with no values could not be written.
        if (delitos == null || delitos.isEmpty()) {
            return cb.disjunction();
        }
        CriteriaBuilder.In<Long> inClause = cb.in(root.get("id"));
        // The ids come from the listed entities; a repeated id does no harm inside IN.
        delitos.stream().map(DelitoExpediente::getId).forEach(inClause::value);
        return inClause;
    }
}
