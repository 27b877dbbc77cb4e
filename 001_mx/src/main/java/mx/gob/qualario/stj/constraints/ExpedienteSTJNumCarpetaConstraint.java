/*
 * Matches expedientes whose folioInterno equals the given carpeta number exactly.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ExpedienteStj;

public class ExpedienteSTJNumCarpetaConstraint extends BaseConstraint<ExpedienteStj> {

    private String numeroCarpeta;

    public ExpedienteSTJNumCarpetaConstraint(String numeroCarpeta) {
        this.numeroCarpeta = numeroCarpeta;
    }

    @Override
    public Predicate toPredicate(Root<ExpedienteStj> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
        // The one-argument and wraps a single equality, so it behaves like the equality alone. No
        // wildcards or trimming are applied.
        return cb.and(
                cb.equal(root.get("folioInterno"), numeroCarpeta)
        );
    }

}
