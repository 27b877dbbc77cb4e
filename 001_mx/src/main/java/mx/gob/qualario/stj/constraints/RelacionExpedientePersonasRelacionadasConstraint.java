/*
 * Selects RelacionExpedienteVictima rows whose relacionExpediente links a given persona to a given
 * related persona under a given relation type. A subquery over RelacionExpediente returns the ids
 * that match all three values. The outer row's relacionExpediente id is then tested against that
 * set.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.entities.detalles.RelacionExpediente_;
import com.drarenor.seaged.entities.relaciones.RelacionExpedienteVictima;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.persistence.criteria.Subquery;

public class RelacionExpedientePersonasRelacionadasConstraint extends BaseConstraint<RelacionExpedienteVictima> {

    private Long tipoRelacion;
    private Long personaId;
    private Long personaRelacionadaId;

    public RelacionExpedientePersonasRelacionadasConstraint(Long tipoRelacion, Long personaId, Long personaRelacionadaId) {
        this.tipoRelacion = tipoRelacion;
        this.personaId = personaId;
        this.personaRelacionadaId = personaRelacionadaId;
    }

    @Override
    public Predicate toPredicate(Root<RelacionExpedienteVictima> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
        // Created from the outer query so that it runs as part of the same statement.
        Subquery<RelacionExpediente> relacionExpedienteSubquery = query.subquery(RelacionExpediente.class);
        Root<RelacionExpediente> relacionExpedienteRoot = relacionExpedienteSubquery.from(RelacionExpediente.class);
        relacionExpedienteSubquery.select(relacionExpedienteRoot.get("id"))
                .where(criteriaBuilder.and(
                        criteriaBuilder.equal(relacionExpedienteRoot.get("tipoRelacion"), tipoRelacion),
                        criteriaBuilder.equal(relacionExpedienteRoot.get(RelacionExpediente_.persona), personaId),
                        criteriaBuilder.equal(relacionExpedienteRoot.get(RelacionExpediente_.personaRelacionada), personaRelacionadaId)
                ));

        // IN fed by the subquery: for type 1, persona 4 and related persona 9, only victims tied
        // to a relation that holds exactly those three values pass.
        return criteriaBuilder.in(root.get("relacionExpediente").get("id"))
                .value(relacionExpedienteSubquery);
    }
}
