/*
 * Restricts Diligencia rows to those whose pantalla id appears in a list of ids given at
 * construction, navigating through the typed metamodel attributes rather than string names.
 */
package mx.gob.qualario.stj.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.catalogos.Pantalla_;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.entities.detalles.Diligencia_;

import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

public class MultiplesDiligenciasByPantallaIdConstraint extends BaseConstraint<Diligencia> {

    private static final long serialVersionUID = 7600141404026294254L;

    /**
     * Holds the caller's list by reference, so entries changed before the query is built show up
     * in the IN list.
     */
    private List<String> pantallas;

    public MultiplesDiligenciasByPantallaIdConstraint(List<String>  pantallasId) {
        pantallas=pantallasId;
    }

    @Override
    public Predicate toPredicate(Root<Diligencia> root, CriteriaQuery<?> criteriaQuery, CriteriaBuilder criteriaBuilder) {

        criteriaBuilder.conjunction();
        // Goes from Diligencia to pantalla and then to its id; a list of "A" and "B" yields
        // pantalla.id IN ('A', 'B').
        return criteriaBuilder.and(
                root.get(Diligencia_.pantalla).get(Pantalla_.id).in(pantallas)
        );
    }
}
