/*
 * Restricts transfer relations to those whose current user id equals the id given at construction.
 * Building the predicate also sets the query to newest first by the created attribute.
 */
package mx.gob.qualario.stj.constraints.colaboraciones;

import com.drarenor.models.pages.BaseConstraint;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;
import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia_;

public class ColaboracionStjByTransferenciaConstraint extends BaseConstraint<ColaboracionRelacionTransferencia> {
    Long idUsuario;
    public ColaboracionStjByTransferenciaConstraint(Long idUsuario) {
        this.idUsuario = idUsuario;
    }
    @Override
    public Predicate toPredicate(Root<ColaboracionRelacionTransferencia> root, CriteriaQuery<?> query,
            CriteriaBuilder criteriaBuilder) {
        criteriaBuilder.conjunction();
        Predicate predicate = criteriaBuilder.equal(root.get(ColaboracionRelacionTransferencia_.usuarioActual),idUsuario);
        // The ordering is applied to the shared query here, so any ordering set earlier on the
        // same query is replaced.
        Order order = criteriaBuilder.desc(root.get("created"));
        query.orderBy(order);
        return predicate;
    }

}
