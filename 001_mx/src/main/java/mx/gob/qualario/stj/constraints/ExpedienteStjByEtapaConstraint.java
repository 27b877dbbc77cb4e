/*
 * Filters expedientes by the estatusJudicial of their joined relacionesExpediente rows. When a
 * stage is given it requires an exact match; otherwise it excludes rows whose status is the
 * EJECUCION enum name.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;

import enumerations.EstatusJudicialEnum;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ExpedienteStj;

public class ExpedienteStjByEtapaConstraint extends BaseConstraint<ExpedienteStj>{

    /**
     * Null when the no-argument constructor is used, which selects the exclusion branch below.
     */
    private String etapa;

    public ExpedienteStjByEtapaConstraint() {
    }

    public ExpedienteStjByEtapaConstraint(String etapa) {
        this.etapa = etapa;
    }

    @Override
    public Predicate toPredicate(Root<ExpedienteStj> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
        Predicate predicate = null;
        // This is the default inner join, so expedientes with no joined relation fail in both
        // branches. Each joined row is tested on its own.
        Join<ExpedienteStj, RelacionExpediente> expedienteStjJoin = root.join("relacionesExpediente");
        if (etapa != null) {
            predicate = cb.equal(expedienteStjJoin.get("estatusJudicial"), etapa);
        } else {
            // An expediente passes if any joined relation has a status other than the EJECUCION
            // name, even when another of its relations is in that stage.
            predicate = cb.notEqual(expedienteStjJoin.get("estatusJudicial"), EstatusJudicialEnum.EJECUCION.getNombre());
        }
        return predicate;
    }

}
