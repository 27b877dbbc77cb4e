/*
 * Builds an AND of an optional tipoCarpeta id match and an optional exact match of filter against
 * either folio field. When both inputs are null, it returns an always-true conjunction.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ExpedienteStj;

public class ExpedienteStjConstraint extends BaseConstraint<ExpedienteStj> {

    private Long idTipoCarpeta;
    private String filter;

    public ExpedienteStjConstraint(Long idTipoCarpeta, String filter){
        this.idTipoCarpeta=idTipoCarpeta;
        this.filter = filter;
    }

    @Override
    public Predicate toPredicate(Root<ExpedienteStj> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
        // Starting from the conjunction gives the filter branch a predicate to AND with even when
        // no type id was given.
        Predicate predicate = cb.conjunction();
        if (idTipoCarpeta != null) {
            predicate = cb.and(
                    cb.equal(root.get("tipoCarpeta").get("id"), idTipoCarpeta)
            );
        }
        if(filter != null) {
            // Example: idTipoCarpeta 2 with filter "A-10" passes rows of tipoCarpeta 2 whose
            // folioExterno or folioInterno is exactly "A-10".
            predicate = cb.and(predicate, cb.or(cb.equal(root.get("folioExterno"), filter), cb.equal(root.get("folioInterno"), filter)));
        }
        return predicate;
    }

}
