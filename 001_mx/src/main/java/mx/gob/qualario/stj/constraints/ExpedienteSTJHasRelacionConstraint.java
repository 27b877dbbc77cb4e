/*
 * Keeps only the expedientes that have no RelacionExpediente of the given relation type. A
 * correlated subquery selects relations of that type whose idExpediente equals the current
 * expediente's id, and the predicate is the negated EXISTS over that subquery.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.persistence.criteria.Subquery;

import mx.gob.qualario.stj.entities.ExpedienteStj;

public class ExpedienteSTJHasRelacionConstraint extends BaseConstraint<ExpedienteStj>{

    /**
     * Compared with the id of the relation's tipoRelacion, not with the relation's own id.
     */
    private Long tipoRelacion;

    public ExpedienteSTJHasRelacionConstraint(Long tipoRelacion) {
        this.tipoRelacion = tipoRelacion;
    }

    @Override
    public Predicate toPredicate(Root<ExpedienteStj> root, CriteriaQuery<?> criteriaQuery, CriteriaBuilder criteriaBuilder) {
        Subquery<RelacionExpediente> relacionExpedienteSubquery = criteriaQuery.subquery(RelacionExpediente.class);
        Root<RelacionExpediente> relacionExpedienteRoot = relacionExpedienteSubquery.from(RelacionExpediente.class);

        relacionExpedienteSubquery.select(relacionExpedienteRoot)
                .where(
                        criteriaBuilder.and(
                                criteriaBuilder.equal(relacionExpedienteRoot.get("tipoRelacion").get("id"), tipoRelacion)
                        ),
                        criteriaBuilder.equal(relacionExpedienteRoot.get("idExpediente"), root.get("id"))
                );
        // Negated existence: an expediente with relations of types 2 and 5 passes for tipoRelacion
        // 3 but fails for 5.
        return criteriaBuilder.exists(relacionExpedienteSubquery).not();
    }
}
