/*
 * Exception that carries an error message. Because it is an EJB application exception with
 * rollback set, the container rolls back the current transaction when it is thrown, and subclasses
 * do not inherit this rule.
 */
package com.dorviren.clublead.plugins.ext.core.bankvalidation;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * An exception thrown by an account validation plugin.
 * Thrown when an issue is encountered.
 */
@ApplicationException(rollback = true, inherited = false)
public class BankIdentityFraudException extends ClientRuntimeException {
    private static final long serialVersionUID = -7326080594384564530L;
    private final String message;

    public BankIdentityFraudException(String errorMessage) {
        super(errorMessage);
        this.message = errorMessage;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The stored message becomes the only localization argument, so the resource text can
        // insert it.
        return new Object[]{message};
    }
}
