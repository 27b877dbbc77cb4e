/*
 * Selects diligencias owned by a user: ones the user created, or ones whose relacionExpediente is
 * tied to an active colaboracion in which the user appears as the previous user of a transfer.
 * Duplicates are removed and results are ordered newest first.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.persistence.criteria.Subquery;

import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;
import mx.gob.qualario.stj.entities.ColaboracionStj;

public class DiligenciaByUsuarioPropietario extends BaseConstraint<Diligencia> {

	private String usuario;
	
	public DiligenciaByUsuarioPropietario(String usuario) {
		this.usuario = usuario;
	}

	@Override
	public Predicate toPredicate(Root<Diligencia> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
		cb.conjunction();
		
		//FROM
			Subquery<ColaboracionRelacionTransferencia> sub = query.subquery(ColaboracionRelacionTransferencia.class);
			// The subquery ranges over transfer records and joins each to its colaboracion, then
			// to that colaboracion's relacion, so it can compare relacion ids with the outer
			// diligencia.
			Root<ColaboracionRelacionTransferencia> colRelTrans = sub.from(ColaboracionRelacionTransferencia.class);
			Join<ColaboracionRelacionTransferencia, ColaboracionStj> colaboracion = colRelTrans.join("colaboracion");
			Join<ColaboracionRelacionTransferencia, RelacionExpediente> relacion = colaboracion.join("relacion");

    	//WHERE
			sub.select(colRelTrans).where(
						cb.equal(root.get("relacionExpediente").get("id"), relacion.get("id"))
						,cb.equal(colaboracion.get("activo"), true)
						,cb.equal(colRelTrans.get("usuarioAnterior").get("username"), usuario)
					);
			// Example: a diligencia created by someone else still matches when the correlated
			// subquery finds one transfer record that has this usuario as usuarioAnterior, an
			// active colaboracion, and the same relacionExpediente id.
			Predicate predicate1 = cb.or(
					cb.equal(root.get("createdBy"), usuario)
					,cb.exists(sub));
    	
		//ORDER BY
			Order orderExpr=cb.desc(root.get("created"));
		
		// distinct returns each diligencia once; ordering is newest created first.
		query.distinct(true);
		query.orderBy(orderExpr);
		return predicate1;
	}

}
