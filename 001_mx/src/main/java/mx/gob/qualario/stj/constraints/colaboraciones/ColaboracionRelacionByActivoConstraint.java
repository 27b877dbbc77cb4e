/*
 * Restricts collaborations to those whose receptor relation has a receptor role with a given id,
 * for use as a criteria predicate.
 */
package mx.gob.qualario.stj.constraints.colaboraciones;

import com.drarenor.models.pages.BaseConstraint;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;
import mx.gob.qualario.stj.entities.ColaboracionStj;

public class ColaboracionRelacionByActivoConstraint extends BaseConstraint<ColaboracionStj> {

    private Long idRol;

    public ColaboracionRelacionByActivoConstraint(Long idRol) {
        this.idRol = idRol;
    }

    @Override
    public Predicate toPredicate(Root<ColaboracionStj> root, CriteriaQuery<?> criteriaQuery,
                                 CriteriaBuilder criteriaBuilder) {


        // An inner join drops any collaboration with no colaboracionReceptor row, so only
        // collaborations that have one can match.
        Join<ColaboracionStj, ColaboracionRelacionReceptor> joinColaboracionRelacionReceptor = root.join("colaboracionReceptor", JoinType.INNER);

        // A null idRol throws NullPointerException when the predicate is built, not when the
        // constraint is constructed.
        return criteriaBuilder.equal(joinColaboracionRelacionReceptor.get("rolReceptor").get("id"), idRol.toString());
    }
}
