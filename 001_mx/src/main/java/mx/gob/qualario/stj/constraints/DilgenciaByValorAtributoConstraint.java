/*
 * Selects diligencias whose stored attribute value marks them as completed, for one of two fixed
 * pantallas. Each pantalla is paired with the attribute id taken from the filter. It also sorts
 * results newest first by creation time.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.catalogos.Pantalla_;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.entities.detalles.Diligencia_;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.filters.DiligenciaStjFiltro;

public class DilgenciaByValorAtributoConstraint extends BaseConstraint<Diligencia>{
	
	private String catalogoValor;
	/**
	 * Fixed pantalla ids compared with the diligencia's pantalla. medidaCautelar pairs with
	 * fechaMc and solicitudAp pairs with fechaSAp in the predicate.
	 */
	private String medidaCautelar="STJPAN00068";
	private String solicitudAp="STJPAN00026";
	private String fechaMc;
	private String fechaSAp;
	private String completado;
	
	/**
	 * Copies the attribute ids and the expected completion value from the filter. catalogoValor is
	 * stored but not used in the predicate.
	 */
	public DilgenciaByValorAtributoConstraint(DiligenciaStjFiltro filtro) {
		this.catalogoValor=filtro.getValorAtributo();
		this.fechaMc=filtro.getcFechaMc();
		this.fechaSAp=filtro.getcFechaSAp();
		this.completado=filtro.getCompletada();
		
	}

	@Override
	public Predicate toPredicate(Root<Diligencia> root, CriteriaQuery<?> criteriaQuery, CriteriaBuilder cb) {
		cb.conjunction();
		// The ON clause adds a match of the composite key's idDiligencia to the diligencia id, on
		// top of the mapped join condition.
		Join<Diligencia,DiligenciaValor> valores= root.join("diligenciaValor",JoinType.LEFT);
		valores.on(cb.equal(root.get(Diligencia_.id)
				, valores.get("diligenciaValorPk").get("idDiligencia")));
	
	
		// A diligencia matches when its pantalla is medidaCautelar and a value row has attribute
		// fechaMc with datoC equal to completado, or the same with solicitudAp and fechaSAp. These
		// tests read valores columns in the WHERE, so a diligencia with no value row cannot match.
		Predicate predicate1 = cb.or(
			cb.and(cb.equal(root.get(Diligencia_.pantalla).get(Pantalla_.id),medidaCautelar),
					cb.equal(valores.get("diligenciaValorPk").get("idPantallaAtributo"), fechaMc),
					cb.equal(valores.get("datoC"), completado)),
			cb.and(cb.equal(root.get(Diligencia_.pantalla).get(Pantalla_.id),solicitudAp),
					cb.equal(valores.get("diligenciaValorPk").get("idPantallaAtributo"), fechaSAp),
					cb.equal(valores.get("datoC"), completado))
			);
		// Ordering is set on the query itself, replacing any earlier orderBy. Newest created
		// diligencias come first.
		Order orderExpr=cb.desc(root.get("created"));
		criteriaQuery.orderBy(orderExpr);

		return predicate1;

		
	}

}
