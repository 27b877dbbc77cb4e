package com.drarenor.seaged.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

/**
 * Restricts RelacionExpediente rows to the relations of the case file with the given id; no
 * restriction when the id is null.
 */
public class RelacionExpedienteByIdConstraint extends BaseConstraint<RelacionExpediente> {

    private static final long serialVersionUID = 1L;

    private Long idExpediente;

    public RelacionExpedienteByIdConstraint(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    @Override
    public Predicate toPredicate(Root<RelacionExpediente> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
        // A null predicate means no restriction; the other constraints still apply.
        if (idExpediente == null) {
            return null;
        }
        // The property is looked up by name, so renaming idExpediente on the entity breaks this
        // only at query time.
        return cb.equal(root.get("idExpediente"), idExpediente);
    }
}
