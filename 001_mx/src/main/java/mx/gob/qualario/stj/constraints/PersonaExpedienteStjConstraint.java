/*
 * Filters PersonaExpedienteStj rows either by expediente and active flag, or by a case-insensitive
 * text search over name fields and the intervener type name. Each constructor sets idExpediente or
 * filter but never both, so for any instance at most one branch of toPredicate applies, and null
 * is returned when neither is set.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.PersonaExpedienteStj;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj_;

public class PersonaExpedienteStjConstraint extends BaseConstraint<PersonaExpedienteStj> {

    private Long idExpediente;
    /**
     * Defaults to true, so the one-argument expediente constructor matches only active rows.
     */
    private Boolean activo=true;
    private String filter;

    public PersonaExpedienteStjConstraint(Long idExpediente, Boolean activo){
        this.idExpediente = idExpediente;
        this.activo = activo;
    }

    public PersonaExpedienteStjConstraint(Long idExpediente){
        this.idExpediente = idExpediente;
    }

    public PersonaExpedienteStjConstraint(String filter){
        // Lowercased once here to pair with the lower() applied to every searched column in
        // toPredicate.
        this.filter = filter == null ? null : filter.toLowerCase();
    }

    @Override
    public Predicate toPredicate(Root<PersonaExpedienteStj> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {

        Predicate predicate =null;

        if(idExpediente != null ){
            predicate=criteriaBuilder.and(
                    criteriaBuilder.equal(root.get("idExpediente"), idExpediente),
                    criteriaBuilder.equal(root.get(PersonaExpedienteStj_.activo), activo));
        }

        // A row passes if any of the six fields contains the text; the filter "ana" becomes the
        // pattern %ana%, and the last test reaches into the tipoInterviniente relation's nombre.
        if(filter != null){
            predicate = criteriaBuilder.and(criteriaBuilder.or(
                    criteriaBuilder.like(criteriaBuilder.lower(root.get("nombre")), "%"+ filter + "%"),
                    criteriaBuilder.like(criteriaBuilder.lower(root.get("paterno")), "%"+ filter + "%"),
                    criteriaBuilder.like(criteriaBuilder.lower(root.get("materno")), "%"+ filter + "%"),
                    criteriaBuilder.like(criteriaBuilder.lower(root.get("razonSocial")), "%"+ filter + "%"),
                    criteriaBuilder.like(criteriaBuilder.lower(root.get("alias")), "%"+ filter + "%"),
                    criteriaBuilder.like(criteriaBuilder.lower(root.get("tipoInterviniente").get("nombre")), "%"+ filter + "%")));
        }

        return predicate;
    }
}
