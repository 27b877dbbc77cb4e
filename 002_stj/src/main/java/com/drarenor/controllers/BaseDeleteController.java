package com.drarenor.controllers;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.DeleteService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * Delete endpoint for one record by id. Implementing controllers attach the mapping and call
 * delete, which answers the deleted record with DELETE and 200 (NOT_FOUND, 404, when there is
 * none).
 */
public interface BaseDeleteController<D, ID, E> {

    DeleteService<D, ID, E> getService();

    /**
     * ID binds from the path variable, with the type the implementing controller gives.
     */
    default ResponseEntity<Response<D>> delete(@PathVariable ID id, HttpServletRequest request)
            throws GlobalException {
        D dto = getService().delete(id);
        // There is no request body to take an id from, so the response id is the fixed "NA".
        Response<D> response = new Response<>(SuccessResponseEnum.DELETE, dto, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
