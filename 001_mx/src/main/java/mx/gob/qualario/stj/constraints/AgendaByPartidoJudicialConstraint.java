/*
 * Limits Agenda queries to entries whose partidoJudicial has the given id.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.Agenda;

public class AgendaByPartidoJudicialConstraint extends BaseConstraint<Agenda> {
	private Long idPartidoJudicial;
	public AgendaByPartidoJudicialConstraint (Long idPartidoJudicial) {
		this.idPartidoJudicial = idPartidoJudicial;
	}

	@Override
	public Predicate toPredicate(Root<Agenda> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
		// The attribute names are plain strings, so renaming partidoJudicial or its id in the
		// entity breaks this only at runtime, when the query is built.
		return criteriaBuilder.equal
					(root.get("partidoJudicial").get("id"),
					idPartidoJudicial);
				
	}

}
