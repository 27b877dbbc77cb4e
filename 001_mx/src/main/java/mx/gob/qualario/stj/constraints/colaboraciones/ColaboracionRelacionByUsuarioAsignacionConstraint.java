/*
 * Restricts collaborations to those with an active transfer assigned to a given username.
 */
package mx.gob.qualario.stj.constraints.colaboraciones;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.colaboraciones.ColaboracionTransferencia;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ColaboracionStj;

public class ColaboracionRelacionByUsuarioAsignacionConstraint extends BaseConstraint<ColaboracionStj> {

    private String username;


    public ColaboracionRelacionByUsuarioAsignacionConstraint(String username) {
        this.username = username;
    }

    @Override
    public Predicate toPredicate(Root<ColaboracionStj> root, CriteriaQuery<?> criteriaQuery,
                                 CriteriaBuilder criteriaBuilder) {

        // A null username yields a null predicate and adds no join.
        Predicate predicate = null;

        if (username != null) {
            // This joins transfers directly rather than through a subquery, so a collaboration
            // with two matching active transfers yields two rows unless the query is made
            // distinct.
            Join<ColaboracionStj, ColaboracionTransferencia> joinColaboracionTransferencia = root.join("transferencias", JoinType.INNER);

            // Both the assigned username and the active flag must hold on the same transfer row.
            predicate = criteriaBuilder.and(criteriaBuilder.equal(joinColaboracionTransferencia.get("usuarioAsignacion").get("username"), username),
                    criteriaBuilder.and(criteriaBuilder.equal(joinColaboracionTransferencia.get("activo"), true)));

        }
        return predicate;
    }
}
