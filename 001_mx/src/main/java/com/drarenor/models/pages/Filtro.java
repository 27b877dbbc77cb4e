package com.drarenor.models.pages;

import java.io.Serializable;

import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * Base of the query-parameter beans of the page endpoints: page number (from 0), page size,
 * optional ordering and a free search text. getPageable turns them into a Spring Data request.
 * <p>
 * order names an entity property, optionally followed by ",asc" or ",desc" (ascending by
 * default); several such terms may be separated by ";". Without order the query keeps whatever
 * ordering its Specification sets.
 */
public class Filtro implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final int DEFAULT_PAGE = 0;
    private static final int DEFAULT_SIZE = 10;

    /**
     * These defaults apply when the query string omits page or size.
     */
    private Integer page = DEFAULT_PAGE;
    private Integer size = DEFAULT_SIZE;
    private String order;
    private String filter;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * A missing or negative page counts as 0, a missing or non-positive size as the default.
     */
    public Pageable getPageable() {
        // For example, page -3 with size 0 gives page 0 and size 10.
        int pageNumber = (page == null || page < 0) ? DEFAULT_PAGE : page;
        int pageSize = (size == null || size < 1) ? DEFAULT_SIZE : size;
        return PageRequest.of(pageNumber, pageSize, toSort());
    }

    /**
     * Sort built from order; unsorted when order is blank.
     */
    private Sort toSort() {
        Sort sort = Sort.unsorted();
        if (order == null || order.trim().isEmpty()) {
            return sort;
        }
        // For example, "nombre,desc;id" sorts by nombre descending and then by id ascending.
        // Earlier terms take priority.
        for (String term : order.split(";")) {
            String[] parts = term.trim().split(",");
            String property = parts[0].trim();
            // Empty terms, such as those from ";;" or ",desc", are skipped.
            if (property.isEmpty()) {
                continue;
            }
            Sort.Direction direction = Sort.Direction.ASC;
            // Any second part other than "desc" (case ignored) counts as ascending, and parts
            // after the second are ignored.
            if (parts.length > 1 && "desc".equalsIgnoreCase(parts[1].trim())) {
                direction = Sort.Direction.DESC;
            }
            // Property names are not checked here; an unknown one fails only when the query runs.
            sort = sort.and(Sort.by(direction, property));
        }
        return sort;
    }
}
