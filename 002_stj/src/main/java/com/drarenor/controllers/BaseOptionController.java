package com.drarenor.controllers;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * Combo-box endpoint over entity E with ids of type ID. Implementing controllers attach the
 * mapping and call options, which answers every record as an Option with OPTION and 200, or
 * options with a key, which answers the Options that the key selects.
 */
public interface BaseOptionController<E, ID, F> {

    /**
     * The type parameters run entity, id, filter, unlike the DTO-first order of the other base
     * controllers.
     */
    OptionService<E, ID, F> getService();

    default ResponseEntity<Response<List<Option<ID>>>> options(HttpServletRequest request) throws GlobalException {
        List<Option<ID>> options = getService().options();
        Response<List<Option<ID>>> response = new Response<>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * The Options that the key (filter) selects, through the service's optionsByFilter, with
     * OPTION and 200.
     */
    default ResponseEntity<Response<List<Option<ID>>>> options(F filter, HttpServletRequest request)
            throws GlobalException {
        // The filter goes to optionsByFilter as bound; this overload differs from options(request)
        // only by that argument.
        List<Option<ID>> options = getService().optionsByFilter(filter);
        // Same OPTION answer and "NA" id as the unfiltered overload.
        Response<List<Option<ID>>> response = new Response<>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
