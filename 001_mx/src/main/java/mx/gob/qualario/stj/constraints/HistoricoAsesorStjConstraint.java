/*
 * Selects the diligencias that record an assignment, reassignment or revocation for one victim id,
 * newest first. Each diligencia is left-joined to its DiligenciaValor rows. A row is tested
 * against three screen and attribute id pairs held in the fields below, with datoN compared to the
 * id as text. Ordering is set on the shared query as a side effect, and only when an id is
 * present.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;
import com.drarenor.seaged.entities.detalles.Diligencia;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.springframework.util.ObjectUtils;

public class HistoricoAsesorStjConstraint extends BaseConstraint<Diligencia> {

    private String pantallaAsignacion="STJPAN00062";
    private String pantallaReasignacion="STJPAN00063";
    private String pantallaRevocacion="STJPAN00064";
    private String atributoAsignacionIdVictima="STJPAT01918";
    private String atributoReasignacionIdVictima="STJPAT01914";
    private String atributoRevocacionIdVictima="STJPAT01917";
    /**
     * ObjectUtils.isEmpty treats only null as empty for a Long, so an id of 0 still builds the
     * full predicate. An id of 42 must appear in datoN as "42".
     */
    private Long idVictima;

    public HistoricoAsesorStjConstraint(Long idVictima){
        this.idVictima = idVictima;
    }
    @Override
    public Predicate toPredicate(Root<Diligencia> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
        Predicate predicate = null;
        cb.conjunction();

        // Returns before any join or ordering is added, so a null id leaves the query untouched.
        if (ObjectUtils.isEmpty(idVictima)){
            return predicate;
        }

        // Although this is a left join, the WHERE terms on valores reject diligencias without a
        // value row, because their null columns satisfy no equality.
        Join<Diligencia, DiligenciaValor> valores = root.join("diligenciaValor", JoinType.LEFT);
        // Adds to the join condition the equality between the diligencia id and the idDiligencia
        // part of the value's composite key.
        valores.on(
                cb.equal(
                        root.get("id"),
                        valores.get("diligenciaValorPk").get("idDiligencia")
                )
        );

        // The three AND groups are ORed together, so a row passes when, in any group, its screen
        // matches, its attribute matches and datoN equals the id.
        predicate = cb.or(
            cb.and(
                cb.equal( root.get("pantalla").get("id"), pantallaAsignacion),
                cb.equal(valores.get("diligenciaValorPk").get("idPantallaAtributo"), atributoAsignacionIdVictima),
                cb.equal(valores.get("datoN"), String.valueOf(idVictima))
		),
		cb.and(
                cb.equal( root.get("pantalla").get("id"), pantallaReasignacion),
                cb.equal(valores.get("diligenciaValorPk").get("idPantallaAtributo"), atributoReasignacionIdVictima),
                cb.equal(valores.get("datoN"), String.valueOf(idVictima))
		),
		cb.and(
                cb.equal( root.get("pantalla").get("id"), pantallaRevocacion ),
                cb.equal(valores.get("diligenciaValorPk").get("idPantallaAtributo"), atributoRevocacionIdVictima),
                cb.equal(valores.get("datoN"), String.valueOf(idVictima))
		)
        );
        
		// orderBy replaces any ordering already set on the query, so results come newest created
		// first and an earlier sort from a caller is dropped.
		Order orderExpr = cb.desc(root.get("created"));
		query.orderBy(orderExpr);

        return predicate;
    }
}
