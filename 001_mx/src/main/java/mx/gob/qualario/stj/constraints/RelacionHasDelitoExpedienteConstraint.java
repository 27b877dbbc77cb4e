/*
 * Keeps RelacionExpedienteVictima rows whose relacionDelitoExpediente points to the
 * delitoExpediente with the given id.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.relaciones.RelacionDelitoExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionExpedienteVictima;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

public class RelacionHasDelitoExpedienteConstraint extends BaseConstraint<RelacionExpedienteVictima> {

    private Long idDelitoExpediente;

    public RelacionHasDelitoExpedienteConstraint(Long idDelitoExpediente) {
        this.idDelitoExpediente = idDelitoExpediente;
    }


    @Override
    public Predicate toPredicate(Root<RelacionExpedienteVictima> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
        // An inner join through relacionDelitoExpediente, so rows lacking that relation are
        // excluded before the id test.
        Join<RelacionExpedienteVictima, RelacionDelitoExpediente> joinRelVicRelDel = root.join("relacionDelitoExpediente");
        // With idDelitoExpediente 7 the condition is relacionDelitoExpediente.delitoExpediente.id
        // = 7; each call to toPredicate adds a new join to the root.
        return criteriaBuilder.equal(joinRelVicRelDel.get("delitoExpediente").get("id"), idDelitoExpediente);
    }
}
