/*
 * Filters expediente places by any combination of expediente id, free-text search and active flag,
 * depending on which constructor set which field. Each field that is set adds one AND term, and
 * fields left null add nothing.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.LugarExpediente_;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.entities.LugarExpedienteStj;
import mx.gob.qualario.stj.entities.LugarExpedienteStj_;

public class LugarExpedienteStjConstraint extends BaseConstraint<LugarExpedienteStj> {

    private Long idExpediente;
    private String filter;
    /**
     * Set only by the two constructors that take a Boolean; null otherwise, which skips the active
     * term.
     */
    private Boolean activo;

    /**
     * The only constructor that sets filter, so the text search can appear only through this one.
     */
    public LugarExpedienteStjConstraint(Long idExpediente, String filter){
        this.idExpediente = idExpediente;
        this.filter = filter;
    }

    public LugarExpedienteStjConstraint(Long idExpediente, Boolean activo){
        this.idExpediente = idExpediente;
        this.activo = activo;
    }

    public LugarExpedienteStjConstraint(Long idExpediente){
        this.idExpediente = idExpediente;
    }

    /**
     * Leaves idExpediente null, so places of every expediente are matched by their flag alone.
     */
    public LugarExpedienteStjConstraint(Boolean activo){
        this.activo = activo;
    }

    @Override
    public Predicate toPredicate(Root<LugarExpedienteStj> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
        // With no field set, the method returns null rather than a predicate.
        Predicate predicate = null;
            if (idExpediente != null){
                predicate = cb.and(cb.equal(root.get("idExpediente"), idExpediente));
            }
            if (filter != null) {
                // A case-insensitive substring search over calle, colonia name, coloniaOtro,
                // interior and exterior numbers and cp. For example, filter "Centro" becomes the
                // pattern "%centro%" and matches if any one of these fields contains it.
                Predicate filtro = cb.or(
                        cb.like(cb.lower(root.get(LugarExpediente_.calle)),"%"+filter.toLowerCase()+"%"),
                        cb.like(cb.lower(root.get(LugarExpediente_.colonia).get("nombre")),"%"+filter.toLowerCase()+"%"),
                        cb.like(cb.lower(root.get(LugarExpediente_.coloniaOtro)),"%"+filter.toLowerCase()+"%"),
                        cb.like(cb.lower(root.get(LugarExpediente_.noInterior)),"%"+filter.toLowerCase()+"%"),
                        cb.like(cb.lower(root.get(LugarExpediente_.noExterior)),"%"+filter.toLowerCase()+"%"),
                        cb.like(cb.lower(root.get(LugarExpediente_.cp)),"%"+filter.toLowerCase()+"%")
                        );
                // cb.and with one argument keeps filtro as the only term when no expediente id was
                // given.
                predicate = predicate != null ? cb.and(predicate, filtro) : cb.and(filtro);
            }
            if (activo != null){
                Predicate filtroActivo = cb.equal(root.get(LugarExpedienteStj_.activo), activo);
                // The active flag is ANDed after the id and text terms, for example, id 12, filter
                // "sur" and activo true all must hold.
                predicate = predicate != null ? cb.and(predicate, filtroActivo) : cb.and(filtroActivo);
            }
        return predicate;
    }

}
