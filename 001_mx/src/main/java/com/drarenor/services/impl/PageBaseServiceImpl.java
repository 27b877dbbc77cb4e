package com.drarenor.services.impl;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.models.pages.Filtro;
import com.drarenor.services.PageService;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.springframework.data.jpa.domain.Specification;

/**
 * Base of the page services. The page flow is PageService's; here the joined Specification also
 * applies the ordering that getOrder gives (none by default, so the filter's order applies).
 */
public abstract class PageBaseServiceImpl<D, F extends Filtro, E> extends BaseService implements PageService<D, F, E> {

    /**
     * No constraints of its own; overrides call it and add theirs to the list.
     */
    @Override
    public List<BaseConstraint<E>> customConstraints(F filtro) {
        // Same as the interface default; kept so overrides can call super and add to the list.
        return new ArrayList<>();
    }

    /**
     * All constraints joined with AND; the query is ordered by getOrder when it gives an order.
     */
    @Override
    public Specification<E> prepareConstraints(List<? extends BaseConstraint<E>> constraints) {
        return (root, query, cb) -> {
            List<Predicate> predicates = new ArrayList<>();
            for (BaseConstraint<E> constraint : constraints) {
                Predicate predicate = constraint.toPredicate(root, query, cb);
                if (predicate != null) {
                    predicates.add(predicate);
                }
            }
            // Runs each time the Specification is applied; orderBy replaces any ordering already
            // set on the criteria query.
            Order order = getOrder(root, query, cb);
            if (order != null) {
                query.orderBy(order);
            }
            return cb.and(predicates.toArray(new Predicate[0]));
        };
    }

    /**
     * Ordering of the page query; null (none) by default.
     */
    protected Order getOrder(Root<E> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
        // Override to order the page, for example with cb.desc(root.get(...)).
        return null;
    }
}
