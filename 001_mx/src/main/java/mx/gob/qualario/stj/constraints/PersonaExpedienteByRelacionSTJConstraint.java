/*
 * Limits PersonaExpediente rows to the ids of the personas carried by a
 * RelacionPersonaExpedienteSTJFiltro. The filter is read only when toPredicate runs, so one
 * swapped in through setFiltro beforehand decides the result.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.filters.RelacionPersonaExpedienteSTJFiltro;

public class PersonaExpedienteByRelacionSTJConstraint extends BaseConstraint<PersonaExpediente> {

    private RelacionPersonaExpedienteSTJFiltro filtro;

    public PersonaExpedienteByRelacionSTJConstraint(RelacionPersonaExpedienteSTJFiltro filtro) {
        this.filtro = filtro;
    }

    @Override
    public Predicate toPredicate(Root<PersonaExpediente> root, CriteriaQuery<?> q, CriteriaBuilder cb) {
        Predicate predicado = null;
        // With a null or empty persona list no IN clause is built and the method returns null.
        if (filtro.getPersonas() != null && !filtro.getPersonas().isEmpty()) {
            CriteriaBuilder.In<Long> inClause= cb.in(root.get("id"));
            // Each persona adds its id as one IN value; personas with ids 3 and 8 give id IN (3,
            // 8).
            filtro.getPersonas().stream()
                    .map(PersonaExpediente::getId)
            .forEach(inClause::value);
            predicado = inClause;
         }
        return predicado;
    }

    public void setFiltro(RelacionPersonaExpedienteSTJFiltro filtro) {
        this.filtro = filtro;
    }
}
