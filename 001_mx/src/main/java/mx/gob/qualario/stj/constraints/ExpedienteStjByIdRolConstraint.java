/*
 * Limits expedientes to those with an active asignacion whose owner role id is the given role and
 * whose assigned role is the ADMINISTRADOR_CAUSA_CONTROL id from RolEnum.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.asignaciones.Asignacion;

import enumerations.RolEnum;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ExpedienteStj;

public class ExpedienteStjByIdRolConstraint extends BaseConstraint<ExpedienteStj> {
    private Long idRolUsuario;
    public ExpedienteStjByIdRolConstraint(Long idRolUsuario){
        this.idRolUsuario=idRolUsuario;
    }

    @Override
    public Predicate toPredicate(Root<ExpedienteStj> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
        Predicate predicate = null;
        // With a null role, no join is added to the query and null is returned.
        if (idRolUsuario != null) {
            Join<ExpedienteStj, Asignacion> joinExpedienteAsignacion= root.join("asignacion", JoinType.INNER );
            predicate = cb.and(
                    cb.equal(joinExpedienteAsignacion.get("rolPropietario").get("id"), idRolUsuario.toString()),
                    cb.and(cb.equal(joinExpedienteAsignacion.get("activo"), true)),
                    cb.and(cb.equal(joinExpedienteAsignacion.get("rolAsignado").get("id"), RolEnum.ADMINISTRADOR_CAUSA_CONTROL.getId()))
            );
        }
        return predicate;
    }
}
