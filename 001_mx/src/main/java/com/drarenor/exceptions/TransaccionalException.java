package com.drarenor.exceptions;

/**
 * Error raised when a database or other transactional operation fails (save, update, delete);
 * answered with 500 unless its code is an HTTP error status.
 */
public class TransaccionalException extends GlobalException {

    private static final long serialVersionUID = 1L;

    public TransaccionalException(String code, String message) {
        super(code, message);
    }

    @Override
    protected int getDefaultHttpStatus() {
        return 500;
    }
}
