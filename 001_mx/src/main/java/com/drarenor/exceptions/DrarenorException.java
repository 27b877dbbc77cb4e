package com.drarenor.exceptions;

/**
 * Error of the shared framework services (documents, folders and other infrastructure);
 * answered with 500 unless its code is an HTTP error status.
 */
public class DrarenorException extends GlobalException {

    private static final long serialVersionUID = 1L;

    public DrarenorException(String code, String message) {
        super(code, message);
    }

    @Override
    protected int getDefaultHttpStatus() {
        return 500;
    }
}
