package com.drarenor.controllers;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.models.pages.Filtro;
import com.drarenor.services.PageService;

import java.io.IOException;

import org.springframework.data.domain.Page;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * Page endpoint: the filter F is bound from the query parameters (page, size, order, filter and
 * its own fields). Implementing controllers attach the mapping and call page, which answers the
 * page of DTOs with PAGE and 200.
 */
public interface BasePageController<D, F extends Filtro, E> {

    PageService<D, F, E> getService();

    /**
     * The filter arrives already bound; the service's page applies the paging and sorting.
     */
    default ResponseEntity<Response<Page<D>>> page(F filtro) throws GlobalException {
        Page<D> page = getService().page(filtro);
        // "NA" because the page comes from query parameters, not from a Request with an id.
        Response<Page<D>> response = new Response<>(SuccessResponseEnum.PAGE, page, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * Page of DTOs; by default the same answer as page. Controllers whose service builds the page
     * from DTOs override it.
     */
    default ResponseEntity<Response<Page<D>>> pageDto(F filtro) throws GlobalException, IOException {
        // Declares IOException only so that overrides may throw it; the default never does.
        return page(filtro);
    }
}
