/*
 * Matches expedientes whose estatus column equals the stored text, as a single equality with no
 * joins and no change to the query itself.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ExpedienteStj;

public class ExpedienteSTJEstatusConstraint extends BaseConstraint<ExpedienteStj> {

    private String estatus;

    public ExpedienteSTJEstatusConstraint(String estatus){this.estatus=estatus;}

    @Override
    public Predicate toPredicate(Root<ExpedienteStj> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
        // The comparison is exact, so a partial status text matches nothing unless it equals the
        // stored value.
        return cb.equal(root.get("estatus"), estatus);
    }
}
