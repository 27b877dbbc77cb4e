/*
 * Restricts diligence documents to those whose id is in a given list, and falls back to a list
 * holding only 0 when that list is null or empty.
 */
package mx.gob.qualario.stj.constraints.colaboraciones;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.DocDiligencia;

import java.util.Collections;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

public class DocumentoRelacionByIdRelacionConstraint extends BaseConstraint<DocDiligencia> {
    private List<Long> diligencias;
    public DocumentoRelacionByIdRelacionConstraint(List<Long> diligencias) {
        this.diligencias = diligencias;
    }
    @Override
    public Predicate toPredicate(Root<DocDiligencia> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
        // Sin diligencias se filtra por una lista con el id 0
        List<Long> defaultIds = Collections.singletonList(0L);
        Predicate predicate = null;        
        if (diligencias != null && !diligencias.isEmpty()) {
            // root.in compares the entity itself against the values, so each value must be a
            // DocDiligencia id.
            predicate = criteriaBuilder.isTrue(root.in(diligencias));
        } else {
            // This avoids an empty IN list; with the single id 0 the query returns no rows unless
            // some document has id 0.
            predicate = criteriaBuilder.isTrue(root.in(defaultIds));
        }        
        return predicate;
    }
}
