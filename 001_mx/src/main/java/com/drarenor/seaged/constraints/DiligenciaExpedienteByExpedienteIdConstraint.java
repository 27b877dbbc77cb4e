/*
 * JPA Criteria restriction on Diligencia pages that follows the path expediente.id through the
 * typed metamodel attributes.
 */
package com.drarenor.seaged.constraints;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.entities.detalles.Diligencia_;
import com.drarenor.seaged.entities.detalles.Expediente_;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

/**
 * Restricts Diligencia rows to those of the case file with the given id; no restriction when the id
 * is null.
 */
public class DiligenciaExpedienteByExpedienteIdConstraint extends BaseConstraint<Diligencia> {

    private static final long serialVersionUID = 1L;

    private Long idExpediente;

    public DiligenciaExpedienteByExpedienteIdConstraint(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    @Override
    public Predicate toPredicate(Root<Diligencia> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
        if (idExpediente == null) {
            // A null predicate adds no condition when Spring Data combines specifications, so
            // every diligencia matches.
            return null;
        }
        // Example: idExpediente 42 keeps only the diligencias whose related expediente has id 42.
        return cb.equal(root.get(Diligencia_.expediente).get(Expediente_.id), idExpediente);
    }
}
