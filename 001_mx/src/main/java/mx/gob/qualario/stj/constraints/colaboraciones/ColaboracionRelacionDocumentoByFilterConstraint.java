/*
 * Runs a free-text search over collaboration documents. The filter is matched, case-insensitively
 * as a substring, against the sender's full name, the receiver's full name, the document's nameEcm
 * and its tipo. It reaches the collaboration and both users through left joins and builds each
 * full name as nombre, space, paterno, space, materno. It also makes the query distinct and orders
 * it newest first.
 */
package mx.gob.qualario.stj.constraints.colaboraciones;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.colaboraciones.Colaboracion;
import com.drarenor.seaged.entities.login.Usuario;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;

public class ColaboracionRelacionDocumentoByFilterConstraint extends BaseConstraint<ColaboracionRelacionDocumento> {

    private String filter;

    public ColaboracionRelacionDocumentoByFilterConstraint(String filter ) {
        this.filter = filter;
    }

    @Override
    public Predicate toPredicate(Root<ColaboracionRelacionDocumento> root, CriteriaQuery<?> query,
                                 CriteriaBuilder criteriaBuilder) {


        // Left joins keep documents whose collaboration or users are missing, so the nameEcm and
        // tipo tests can still match them.
        Join<ColaboracionRelacionDocumento, Colaboracion> colaboracion = root.join("colaboracion", JoinType.LEFT);

        Join<Colaboracion, Usuario> emisor = colaboracion.join("emisor", JoinType.LEFT);
        Join<Colaboracion, Usuario> receptor = colaboracion.join("receptor", JoinType.LEFT);

        Expression<String> nombreCompletoEmisor = criteriaBuilder.concat(emisor.get("nombre"), " ");
        nombreCompletoEmisor = criteriaBuilder.concat(nombreCompletoEmisor, emisor.get("paterno"));
        nombreCompletoEmisor = criteriaBuilder.concat(nombreCompletoEmisor, " ");
        // A null materno becomes an empty string, so 'Ana Ruiz ' still forms; a null nombre or
        // paterno makes the whole name null, and that term cannot match.
        nombreCompletoEmisor = criteriaBuilder.concat(nombreCompletoEmisor, criteriaBuilder.coalesce(emisor.<String>get("materno"), ""));

        Expression<String> nombreCompletoReceptor = criteriaBuilder.concat(receptor.get("nombre"), " ");
        nombreCompletoReceptor = criteriaBuilder.concat(nombreCompletoReceptor, receptor.get("paterno"));
        nombreCompletoReceptor = criteriaBuilder.concat(nombreCompletoReceptor, " ");
        nombreCompletoReceptor = criteriaBuilder.concat(nombreCompletoReceptor, criteriaBuilder.coalesce(receptor.<String>get("materno"), ""));



        // Any one of the four terms is enough; a null filter throws NullPointerException.
        Predicate predicate = criteriaBuilder.or(criteriaBuilder.like(criteriaBuilder.lower(nombreCompletoEmisor), "%" + filter.toLowerCase() + "%"),
                criteriaBuilder.like(criteriaBuilder.lower(nombreCompletoReceptor), "%" + filter.toLowerCase() + "%"),
                criteriaBuilder.like(criteriaBuilder.lower(root.get("nameEcm")), "%" + filter.toLowerCase() + "%"),
                criteriaBuilder.like(criteriaBuilder.lower(root.get("tipo")), "%" + filter.toLowerCase() + "%"));

        Order orderExpr = criteriaBuilder.desc(root.get("created"));
        query.orderBy(orderExpr);
        // The query is made distinct, so each document is returned at most once.
        query.distinct(true);
        return predicate;



    }

}
