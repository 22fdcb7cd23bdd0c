package com.dorviren.clublead.gl.payment.creditcard.ltps;

public class LtpsValidationException extends Exception {

    /** For serialization to remain compatible with previous versions */
    private static final long serialVersionUID = 1L;

    public LtpsValidationException(String message) {
        super(message);
    }

    /**
     * Only a NumberFormatException can be kept as the cause.
     */
    public LtpsValidationException(String message, NumberFormatException e) {
        super(message, e);
    }
}
