package com.drarenor.controllers;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ListService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * List endpoint. Implementing controllers attach the mapping and call list, which answers every
 * record as DTOs with LIST and 200.
 */
public interface BaseListController<D, E> {

    ListService<D, E> getService();

    default ResponseEntity<Response<List<D>>> list(HttpServletRequest request) throws GlobalException {
        // findAll returns every record with no paging, so the answer grows with the table;
        // BasePageController serves pages.
        List<D> dtos = getService().findAll();
        // Fixed "NA" id, because there is no Request to echo.
        Response<List<D>> response = new Response<>(SuccessResponseEnum.LIST, dtos, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
