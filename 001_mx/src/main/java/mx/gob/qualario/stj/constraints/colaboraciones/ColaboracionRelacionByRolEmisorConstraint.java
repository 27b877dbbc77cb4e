/*
 * Restricts collaborations to those whose sender holds at least one role from a comma-separated
 * list of role names. It returns distinct collaborations ordered newest first.
 */
package mx.gob.qualario.stj.constraints.colaboraciones;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.login.Rol;
import com.drarenor.seaged.entities.login.Usuario;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ColaboracionStj;

public class ColaboracionRelacionByRolEmisorConstraint extends BaseConstraint<ColaboracionStj> {

    private String rolEmisor;


    public ColaboracionRelacionByRolEmisorConstraint(String rolEmisor) {
        this.rolEmisor = rolEmisor;
    }

    @Override
    public Predicate toPredicate(Root<ColaboracionStj> root, CriteriaQuery<?> query,
                                 CriteriaBuilder criteriaBuilder) {


        // The list is split on commas with no trimming, so 'ADMIN, USER' yields ' USER' with a
        // leading space, which does not equal a role named 'USER'.
        String[] roles = rolEmisor.split(",");

        Join<ColaboracionStj, Usuario> usuario = root.join("emisor", JoinType.LEFT);
        // A user with several matching roles yields one row per role, so the query is made distinct.
        Join<Usuario, Rol> rol = usuario.join("roles", JoinType.LEFT);
        query.distinct(true);
        Predicate predicate = criteriaBuilder.conjunction();
        // Although both joins are left joins, the IN test on the role name rejects rows where no
        // role was joined, so senders without roles are excluded.
        predicate = criteriaBuilder.isTrue(rol.get("name").in(roles));

        Order orderExpr = criteriaBuilder.desc(root.get("created"));
        query.orderBy(orderExpr);

        return predicate;
    }

}
