/*
 * Restricts collaborations by the folder type of their case file, and leaves them unrestricted
 * when no type id is given.
 */
package mx.gob.qualario.stj.constraints.colaboraciones;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.Expediente;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.entities.ExpedienteStj;

public class ColaboracionRelacionByTipoCarpetaConstraint extends BaseConstraint<ColaboracionStj> {

    private Long idTipoCarpeta;

    public ColaboracionRelacionByTipoCarpetaConstraint(Long idTipoCarpeta) {
        this.idTipoCarpeta = idTipoCarpeta;
    }

    @Override
    public Predicate toPredicate(Root<ColaboracionStj> root, CriteriaQuery<?> query,
                                 CriteriaBuilder criteriaBuilder) {
        Predicate predicate = criteriaBuilder.conjunction();
        // With a null id the always-true conjunction is returned and no join is added, so the
        // query is unaffected.
        if(idTipoCarpeta!=null){
            // Once a type id is given, the inner join excludes collaborations without a case file.
            Join<ColaboracionStj, Expediente> joinExpedientes = root.join("expediente", JoinType.INNER);
            // The join is treated as ExpedienteStj because tipoCarpeta is read through that
            // subtype rather than through the base Expediente type.
            final Join<ColaboracionStj, ExpedienteStj> expedienteSTJ = criteriaBuilder.treat(joinExpedientes, ExpedienteStj.class);
            predicate = criteriaBuilder.and(criteriaBuilder.equal(expedienteSTJ.get("tipoCarpeta").get("id"), idTipoCarpeta));
        }

        return predicate;
    }

}
