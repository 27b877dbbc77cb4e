/*
 * Builds a free-text search over collaborations. The filter matches, case-insensitively and as a
 * substring, the sender's full name, the collaboration's internal folio or its case file's
 * internal folio. Besides returning the OR predicate, it sets the query to order by creation date,
 * newest first.
 */
package mx.gob.qualario.stj.constraints.colaboraciones;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.login.Usuario;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ColaboracionStj;

public class ColaboracionRelacionByFilterConstraint extends BaseConstraint<ColaboracionStj> {

    private String filter;

    public ColaboracionRelacionByFilterConstraint(String filter ) {
        this.filter = filter;
    }

    @Override
    public Predicate toPredicate(Root<ColaboracionStj> root, CriteriaQuery<?> query,
								 CriteriaBuilder criteriaBuilder) {


        // A left join keeps collaborations with no sender; their name expression is then null and
        // only the folio tests can match.
        Join<ColaboracionStj, Usuario> usuario = root.join("emisor", JoinType.LEFT);

        Expression<String> nombreCompleto = criteriaBuilder.concat(usuario.get("nombre"), " ");

        nombreCompleto = criteriaBuilder.concat(nombreCompleto, usuario.get("paterno"));

        nombreCompleto = criteriaBuilder.concat(nombreCompleto, " ");

        // A missing second surname is replaced by an empty string so the whole name does not
        // become null; for example Ana, Ruiz and a null materno give 'Ana Ruiz ' with a trailing
        // space.
        nombreCompleto = criteriaBuilder.concat(nombreCompleto, criteriaBuilder.coalesce(usuario.<String>get("materno"), ""));

        // Each term is lowercased on both sides and wrapped in %, so 'ruiz' finds 'Ana Ruiz '; a
        // null filter throws NullPointerException.
        Predicate predicate = criteriaBuilder.or(criteriaBuilder.like(criteriaBuilder.lower(nombreCompleto), "%" + filter.toLowerCase() + "%"),
                                                criteriaBuilder.like(criteriaBuilder.lower(root.get("folioInterno")), "%" + filter.toLowerCase() + "%"),
                                                 criteriaBuilder.like(criteriaBuilder.lower(root.get("expediente").get("folioInterno")), "%" + filter.toLowerCase() + "%"));


        // Ordering is set on the shared query, so it replaces any ordering set earlier on that
        // query.
        Order orderExpr = criteriaBuilder.desc(root.get("created"));
        query.orderBy(orderExpr);
        return predicate;



    }

}
