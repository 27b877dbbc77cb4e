/*
 * Keeps transfer relations whose current user holds a role with the given id, by joining
 * usuarioActual and then its roles.
 */
package mx.gob.qualario.stj.constraints.colaboraciones;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.colaboraciones.ColaboracionTransferencia;
import com.drarenor.seaged.entities.login.Rol;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;

public class ColaboracionTransferenciaByRolID extends BaseConstraint<ColaboracionRelacionTransferencia> {
    private final String rolid;
    public ColaboracionTransferenciaByRolID(String rolid) {        
        this.rolid = rolid;
    }
    @Override
    public Predicate toPredicate(Root<ColaboracionRelacionTransferencia> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
        // Both are inner joins, so relations without a current user, or whose user has no roles,
        // are dropped before the id comparison.
        Join<ColaboracionTransferencia,Rol> colaboracionTransferenciaRolJoin = root.join("usuarioActual").join("roles");
        // The role id is compared exactly as given, with no trimming or case change.
        return criteriaBuilder.equal(colaboracionTransferenciaRolJoin.get("id"), rolid);
    }
    
}
