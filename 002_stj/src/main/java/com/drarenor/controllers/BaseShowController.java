package com.drarenor.controllers;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ShowService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * Show endpoint for one record by id. Implementing controllers attach the mapping and call show,
 * which answers the DTO with SHOW and 200, or the NOT_FOUND error (404) when there is no record.
 */
public interface BaseShowController<D, ID, E> {

    ShowService<D, ID, E> getService();

    default ResponseEntity<Response<D>> show(@PathVariable ID id, HttpServletRequest request)
            throws GlobalException {
        D dto = getService().findById(id);
        // A null from findById becomes a GlobalException here, which GlobalExceptionHandler
        // answers with that exception's status.
        if (dto == null) {
            // The id is appended directly to the message: id 42 gives the NOT_FOUND message
            // followed by 42.
            throw new GlobalException(ErrorResponseEnum.NOT_FOUND.getCodigo(),
                    ErrorResponseEnum.NOT_FOUND.getMensaje() + id);
        }
        Response<D> response = new Response<>(SuccessResponseEnum.SHOW, dto, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
