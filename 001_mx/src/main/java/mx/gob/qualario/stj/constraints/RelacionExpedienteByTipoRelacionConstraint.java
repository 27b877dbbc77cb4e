/*
 * Keeps RelacionExpediente rows whose tipoRelacion has the given id, or adds no predicate when
 * that id is null.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

public class RelacionExpedienteByTipoRelacionConstraint extends BaseConstraint<RelacionExpediente> {

    private Long idTipoRelacion;

    public RelacionExpedienteByTipoRelacionConstraint(Long idTipoRelacion){
        this.idTipoRelacion = idTipoRelacion;
    }

    @Override
    public Predicate toPredicate(Root<RelacionExpediente> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
        Predicate predicate = null;

        // A null id leaves predicate null, which is what gets returned; otherwise tipoRelacion.id
        // is compared with the id, so 2 gives tipoRelacion.id = 2.
        if (idTipoRelacion != null){
            predicate = criteriaBuilder.equal(root.get("tipoRelacion").get("id"), idTipoRelacion);
        }

        return predicate;
    }
}
