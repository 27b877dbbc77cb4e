package com.drarenor.exceptions;

/**
 * Error of a business rule of the case system (a request that the rules refuse).
 */
public class SeagedException extends GlobalException {

    private static final long serialVersionUID = 1L;

    /**
     * Keeps the base default, so a code that is not a status answers 400.
     */
    public SeagedException(String code, String message) {
        super(code, message);
    }
}
