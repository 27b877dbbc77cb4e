package com.drarenor.controllers;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.UpdateService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Update endpoint over DTO D and entity E. Implementing controllers attach the mapping and call
 * save, which updates the request's data through getService() and answers it with UPDATE and 200.
 */
public interface BaseUpdateController<D, E> {

    UpdateService<D, E> getService();

    default ResponseEntity<Response<D>> save(@RequestBody Request<D> input, HttpServletRequest request)
            throws GlobalException {
        // The data go to update as received; the client sees the DTO the service returns, not the
        // one it sent.
        D dto = getService().update(input.getData());
        // Echoes the request id, with status 200.
        Response<D> response = new Response<>(SuccessResponseEnum.UPDATE, dto, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
