/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package com.dorviren.clublead.gl.payment.creditcard.ltps.domain;

/**
 * Represents unsuccessful reverse
 */
public class LtpsVoidException extends Exception {
    private static final long serialVersionUID = 1L;

    public LtpsVoidException(String message) {
        super(message);
    }
}
