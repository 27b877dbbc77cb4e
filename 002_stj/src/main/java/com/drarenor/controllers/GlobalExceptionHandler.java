package com.drarenor.controllers;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Answers a GlobalException (and its subclasses) that leaves a controller with a Response holding
 * the exception's code and message, with the HTTP status that the exception gives.
 */
@RestControllerAdvice
public class GlobalExceptionHandler {

    private final Logger logger = LoggerFactory.getLogger(GlobalExceptionHandler.class);

    /**
     * Only GlobalException and its subclasses come here; other exceptions, such as the
     * IllegalStateException from AgendaSalaPartialUpdateServiceImpl, are not handled.
     */
    @ExceptionHandler(GlobalException.class)
    public ResponseEntity<Response<Object>> handleGlobalException(GlobalException exception) {
        int status = exception.getHttpStatus();
        // Server errors are logged at error level with the stack trace; client errors only at
        // debug, without it.
        if (status >= 500) {
            logger.error(exception.getCode() + ": " + exception.getMessage(), exception);
        } else {
            logger.debug(exception.getCode() + ": " + exception.getMessage());
        }
        Response<Object> response = new Response<>(exception.getCode(), exception.getMessage(), null);
        return ResponseEntity.status(status).body(response);
    }
}
