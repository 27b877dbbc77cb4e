/*
 * Keeps only MensajeIO rows whose activo attribute is true; it takes no parameters, so one
 * instance can serve any query on that entity.
 */
package mx.gob.qualario.stj.constraints.io;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.seaged.entities.io.MensajeIO_;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

public class MensajeIOByActivo extends BaseConstraint<MensajeIO> {
    @Override
    public Predicate toPredicate(Root<MensajeIO> root, CriteriaQuery<?> query,
            CriteriaBuilder criteriaBuilder) {
        return criteriaBuilder.equal(root.get(MensajeIO_.activo), true);
    }
}
