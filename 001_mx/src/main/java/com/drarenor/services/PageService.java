package com.drarenor.services;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.models.pages.Filtro;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Predicate;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

/**
 * Paging contract: the filter F (query parameters) gives the constraints and the page request;
 * records of entity E that meet every constraint are answered as a page of DTOs D.
 */
public interface PageService<D, F extends Filtro, E> {

    JpaSpecificationExecutor<E> getJpaRepository();

    BaseMapper<D, E> getMapperService();

    void beforePage() throws GlobalException;

    /**
     * Receives the page of entities read, before it is mapped.
     */
    void afterPage(Page<E> page) throws GlobalException;

    /**
     * Constraints that the filter implies; the list is mutable so overrides can add to it. None
     * by default.
     */
    default List<BaseConstraint<E>> customConstraints(F filtro) {
        return new ArrayList<>();
    }

    /**
     * Joins the constraints with AND into one Specification; no constraints, no restriction.
     */
    default Specification<E> prepareConstraints(List<? extends BaseConstraint<E>> constraints) {
        return (root, query, cb) -> {
            List<Predicate> predicates = new ArrayList<>();
            for (BaseConstraint<E> constraint : constraints) {
                Predicate predicate = constraint.toPredicate(root, query, cb);
                // A constraint may answer null to mean "no restriction"; it is skipped, not added
                // to the AND.
                if (predicate != null) {
                    predicates.add(predicate);
                }
            }
            // With no predicates, cb.and() is an always-true conjunction, so every record matches.
            return cb.and(predicates.toArray(new Predicate[0]));
        };
    }

    /**
     * beforePage, read the page that the constraints and filtro.getPageable() select, afterPage,
     * then map its content.
     */
    default Page<D> page(F filtro) throws GlobalException {
        JpaSpecificationExecutor<E> repository = getJpaRepository();
        beforePage();
        // The Specification can be applied to both the content query and the count query, so
        // constraints should only shape the query.
        Page<E> page = repository.findAll(prepareConstraints(customConstraints(filtro)), filtro.getPageable());
        afterPage(page);
        List<D> content = getMapperService().entityListToDtoList(page.getContent());
        // The total is the count of all matching records, not the size of this page's content.
        return new PageImpl<>(content, page.getPageable(), page.getTotalElements());
    }
}
