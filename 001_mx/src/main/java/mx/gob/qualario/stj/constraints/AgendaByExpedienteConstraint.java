/*
 * Limits Agenda queries to entries whose diligencia belongs to a given expediente id. The path
 * from Agenda to Diligencia to Expediente is navigated through generated metamodel attributes.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.Diligencia_;
import com.drarenor.seaged.entities.detalles.Expediente_;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.Agenda;
import mx.gob.qualario.stj.entities.Agenda_;

public class AgendaByExpedienteConstraint extends BaseConstraint<Agenda> {
	private Long idExpediente;
	public AgendaByExpedienteConstraint (Long idExpediente) {
		this.idExpediente = idExpediente;
	}

	@Override
	public Predicate toPredicate(Root<Agenda> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
		// Navigating associations with get creates implicit inner joins, so agendas without a
		// diligencia, or diligencias without an expediente, never match.
		return criteriaBuilder.and(criteriaBuilder.equal
				(root.get(Agenda_.diligencia)
						.get(Diligencia_.expediente)
						.get(Expediente_.id), 
						idExpediente));
	}

}
