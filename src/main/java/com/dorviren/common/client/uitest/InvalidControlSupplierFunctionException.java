/*
 * Checked exception raised when evaluating a control supplier throws a NullPointerException.
 * TestAutomationIDs.safeGetControl throws it, and setAutomationID catches it and logs a warning.
 * Its constructors only pass their arguments on to Exception.
 */
package com.dorviren.common.client.uitest;

public class InvalidControlSupplierFunctionException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidControlSupplierFunctionException() {
        super();
    }

    public InvalidControlSupplierFunctionException(String message, Throwable cause, boolean enableSuppression,
            boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public InvalidControlSupplierFunctionException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidControlSupplierFunctionException(String message) {
        super(message);
    }

    public InvalidControlSupplierFunctionException(Throwable cause) {
        super(cause);
    }

}
