package com.drarenor.exceptions;

/**
 * Checked exception of the application: carries a code and a message that go back to the client
 * in the error Response. The HTTP status of that answer is the code itself when the code is an
 * HTTP error status (400-599); otherwise the subclass decides (see getDefaultHttpStatus).
 */
public class GlobalException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * May be null or any text; it sets the status only when it is numeric.
     */
    private final String code;

    public GlobalException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * HTTP status of the error answer: the code when it is a number from 400 to 599, otherwise
     * getDefaultHttpStatus().
     */
    public int getHttpStatus() {
        if (code != null) {
            try {
                // Surrounding spaces are allowed: " 404 " gives 404. Codes such as "200" or "E1"
                // fall back to getDefaultHttpStatus.
                int status = Integer.parseInt(code.trim());
                if (status >= 400 && status <= 599) {
                    return status;
                }
            } catch (NumberFormatException e) {
                // not an HTTP status: use the default of this kind of error
            }
        }
        return getDefaultHttpStatus();
    }

    /**
     * Status used when the code is not an HTTP error status: 400, the request was refused.
     */
    protected int getDefaultHttpStatus() {
        return 400;
    }
}
