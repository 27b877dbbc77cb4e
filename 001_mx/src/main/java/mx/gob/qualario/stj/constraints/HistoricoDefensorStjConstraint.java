/*
 * Selects the diligencias that record an assignment, reassignment or revocation whose stored value
 * matches one id, ordered newest first. Diligencias are left-joined to their DiligenciaValor rows,
 * and each value row must match one of three screen and attribute id pairs from the fields below.
 * The order is applied to the shared query only when the id is present.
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

public class HistoricoDefensorStjConstraint extends BaseConstraint<Diligencia> {

    private String pantallaAsignacion="STJPAN00065";
    private String pantallaReasignacion="STJPAN00066";
    private String pantallaRevocacion="STJPAN00067";
    private String atributoAsignacionIdImputado="STJPAT01931";
    private String atributoReasignacionIdImputado="STJPAT01926";
    private String atributoRevocacionIdImputado="STJPAT01935";
    /**
     * Matched as text against datoN under the three attribute ids above: an idDefensor of 17 must
     * be stored as "17".
     */
    private Long idDefensor;

    public HistoricoDefensorStjConstraint(Long idDefensor){
        this.idDefensor = idDefensor;
    }

    @Override
    public Predicate toPredicate(Root<Diligencia> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
        Predicate predicate = null;
        cb.conjunction();

        // A null id returns null immediately, before the join and the ordering are added. A value
        // of 0 is not empty and proceeds normally.
        if (ObjectUtils.isEmpty(idDefensor)){
            return predicate;
        }

        // A left join whose value columns are still required by the WHERE terms, so diligencias
        // with no value row are filtered out.
        Join<Diligencia, DiligenciaValor> valores = root.join("diligenciaValor", JoinType.LEFT);
        // Extends the ON clause with the diligencia id equal to the idDiligencia component of the
        // value key.
        valores.on(
                cb.equal(
                        root.get("id"),
                        valores.get("diligenciaValorPk").get("idDiligencia")
                ));

        // Each AND group passes on the screen, the attribute and datoN equal to the id as text; any
        // one of the three groups suffices.
        predicate = cb.or(
                cb.and(
                    cb.equal( root.get("pantalla").get("id"), pantallaAsignacion),
                    cb.equal(valores.get("diligenciaValorPk").get("idPantallaAtributo"), atributoAsignacionIdImputado),
                    cb.equal(valores.get("datoN"), String.valueOf(idDefensor))
		),
		cb.and(
                    cb.equal( root.get("pantalla").get("id"), pantallaReasignacion),
                    cb.equal(valores.get("diligenciaValorPk").get("idPantallaAtributo"), atributoReasignacionIdImputado),
                    cb.equal(valores.get("datoN"), String.valueOf(idDefensor))
		),
	        cb.and(
                    cb.equal( root.get("pantalla").get("id"), pantallaRevocacion ),
                    cb.equal(valores.get("diligenciaValorPk").get("idPantallaAtributo"), atributoRevocacionIdImputado),
                    cb.equal(valores.get("datoN"), String.valueOf(idDefensor))
		)
        );

		// Replaces any existing ordering on the query with created descending, so a previously set
		// caller sort does not survive.
		Order orderExpr = cb.desc(root.get("created"));
		query.orderBy(orderExpr);

        return predicate;
    }
}
