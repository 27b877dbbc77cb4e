/*
 * Restricts RelacionExpediente rows to those whose id matches one of the entities in a list given
 * at construction.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;

import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

public class RelacionExpedienteInConstraint extends BaseConstraint<RelacionExpediente> {

    private List<RelacionExpediente> relacionExpedienteList;

    public RelacionExpedienteInConstraint(List<RelacionExpediente> relacionExpedienteList) {
        this.relacionExpedienteList = relacionExpedienteList;
    }


    @Override
    public Predicate toPredicate(Root<RelacionExpediente> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
        Predicate predicate = null;
        // A null or empty list makes the method return null instead of building an IN clause with
        // no values.
        if (relacionExpedienteList != null && !relacionExpedienteList.isEmpty()) {
            CriteriaBuilder.In<Long> inClause = criteriaBuilder.in(root.get("id"));
            // Only the ids are taken from the listed entities; entities with ids 10, 11 and 12
            // produce id IN (10, 11, 12).
            relacionExpedienteList.stream()
                    .map(RelacionExpediente::getId)
                    .forEach(inClause::value);
            predicate = inClause;
        }
        return predicate;
    }
}
