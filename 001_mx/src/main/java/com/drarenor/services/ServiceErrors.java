package com.drarenor.services;

/**
 * Text of the innermost cause of a failure, appended to the framework's error messages.
 */
final class ServiceErrors {

    private ServiceErrors() {
    }

    static String causeText(Throwable error) {
        Throwable root = error;
        // The second test stops at a cause that refers to itself. For a database error wrapped by
        // JPA, the innermost driver message is the one returned.
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        // Falls back to toString, which carries at least the exception class, when the cause has
        // no message.
        return root.getMessage() != null ? root.getMessage() : root.toString();
    }
}
