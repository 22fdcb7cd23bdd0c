/*
 * Unchecked client error for bank account encryption failures. The annotation makes the container
 * roll back the transaction when it is thrown, but not when a subclass is thrown (inherited =
 * false).
 */
package com.dorviren.clublead.server.gl.payment.eft;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class BankAccountEncryptionException extends ClientRuntimeException {

    public BankAccountEncryptionException() {
    };

    protected BankAccountEncryptionException(String message) {
        super(message);
    }

    protected BankAccountEncryptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
