package com.drarenor.models.pages;

import org.springframework.data.jpa.domain.Specification;

/**
 * One restriction of a page query over entity E: a JPA Specification whose toPredicate the
 * subclasses write. The page services join a list of them with AND.
 */
public abstract class BaseConstraint<E> implements Specification<E> {

    /**
     * Specification is Serializable, so subclasses must keep only serializable state.
     */
    private static final long serialVersionUID = 1L;
}
