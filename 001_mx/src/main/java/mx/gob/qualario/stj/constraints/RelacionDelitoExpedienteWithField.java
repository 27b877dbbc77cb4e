/*
 * Matches RelacionExpedienteVictima rows by the id of one attribute of their
 * relacionDelitoExpediente, where the attribute name and the id are both passed in.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.relaciones.RelacionExpedienteVictima;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

public class RelacionDelitoExpedienteWithField extends BaseConstraint<RelacionExpedienteVictima>{

    private String nombreAtributo;
    private Long valorAtributo;

    public RelacionDelitoExpedienteWithField(String nombreAtributo, Long valorAtributo){
        this.nombreAtributo = nombreAtributo;
        this.valorAtributo = valorAtributo;
    }

    @Override
    public Predicate toPredicate(Root<RelacionExpedienteVictima> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
        // root.join is an inner join, so rows without a relacionDelitoExpediente drop out; with
        // nombreAtributo "delitoExpediente" and 5 the test is
        // relacionDelitoExpediente.delitoExpediente.id = 5.
        return criteriaBuilder.equal(
                root.join("relacionDelitoExpediente").get(nombreAtributo).get("id"),
                valorAtributo);
    }
}
