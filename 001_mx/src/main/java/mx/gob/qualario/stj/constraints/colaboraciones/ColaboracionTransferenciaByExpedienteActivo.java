/*
 * Filters transfer relations by the activo flag of the relation reached through
 * colaboracion.relacion, comparing it against a boolean parsed from a string.
 */
package mx.gob.qualario.stj.constraints.colaboraciones;

import com.drarenor.models.pages.BaseConstraint;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;

public class ColaboracionTransferenciaByExpedienteActivo extends BaseConstraint<ColaboracionRelacionTransferencia> {
    private boolean activo;
    public ColaboracionTransferenciaByExpedienteActivo(String activo) {
        // Only the exact, case-sensitive string "true" gives true; null, "TRUE" or any other text
        // filters for inactive relations.
        this.activo = "true".equals(activo);
    }
    @Override
    public Predicate toPredicate(Root<ColaboracionRelacionTransferencia> root, CriteriaQuery<?> criteriaQuery,
            CriteriaBuilder criteriaBuilder) {
        return criteriaBuilder.equal(root.get("colaboracion").get("relacion").get("activo"), activo);
    }
}
