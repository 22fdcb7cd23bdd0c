package com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere;

/**
 * Thrown when the bank validation service cannot be reached or gives no usable answer. The
 * message says what went wrong.
 */
public class BankAccountValidationException extends Exception {

    private static final long serialVersionUID = 1L;

    public BankAccountValidationException(String message) {
        super(message);
    }
}
