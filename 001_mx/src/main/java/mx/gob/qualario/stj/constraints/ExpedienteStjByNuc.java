/*
 * Matches expedientes whose folioExterno equals the stored nuc, using one exact equality and no
 * joins.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ExpedienteStj;

public class ExpedienteStjByNuc extends BaseConstraint<ExpedienteStj> {

    private String nuc;

    public ExpedienteStjByNuc(String nuc){
        super();
        this.nuc = nuc;
    }

    @Override
    public Predicate toPredicate(Root<ExpedienteStj> root, CriteriaQuery<?> criteriaQuery, CriteriaBuilder criteriaBuilder) {

        // The value is compared unchanged, with no trimming, so " 123" does not match "123".
        return criteriaBuilder.equal(root.get("folioExterno"), this.nuc);
    }
}
