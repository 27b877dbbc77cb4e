package com.drarenor.controllers;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.CreateService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Create endpoint over DTO D and entity E. Implementing controllers attach the mapping and call
 * save, which saves the request's data through getService() and answers it with CREATE and 200.
 */
public interface BaseCreateController<D, E> {

    CreateService<D, E> getService();

    default ResponseEntity<Response<D>> save(@RequestBody Request<D> input, HttpServletRequest request)
            throws GlobalException {
        // The request's data go to the service as received; the client sees the DTO the service
        // returns.
        D dto = getService().save(input.getData());
        // Echoes the request id; the status stays 200, not 201.
        Response<D> response = new Response<>(SuccessResponseEnum.CREATE, dto, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
