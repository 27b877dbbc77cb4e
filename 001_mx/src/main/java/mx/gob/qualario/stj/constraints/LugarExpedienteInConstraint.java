/*
 * Restricts LugarExpedienteStj rows to those whose id appears among the ids of the given
 * LugarExpediente list, built as a single IN clause.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.LugarExpediente;

import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.LugarExpedienteStj;

public class LugarExpedienteInConstraint extends BaseConstraint<LugarExpedienteStj> {

    private List<LugarExpediente> lugarExpedientes;

    public LugarExpedienteInConstraint(List<LugarExpediente>  lugarExpedientes) {
        this.lugarExpedientes = lugarExpedientes;
    }

    @Override
    public Predicate toPredicate(Root<LugarExpedienteStj> root, CriteriaQuery<?> q, CriteriaBuilder cb) {
        Predicate predicate = null;
        // A null or empty list returns null, so an empty IN clause is never built.
        if(lugarExpedientes != null && !lugarExpedientes.isEmpty()) {
            // Example: places with ids 3 and 7 produce id IN (3, 7). Duplicate ids are added as
            // repeated values.
            CriteriaBuilder.In<Long> inClause = cb.in(root.get("id"));
            lugarExpedientes.stream().map(LugarExpediente::getId)
                    .forEach(inClause::value);
            predicate = inClause;
        }
        return predicate;
    }
}
