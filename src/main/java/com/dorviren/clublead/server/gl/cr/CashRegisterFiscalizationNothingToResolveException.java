/*
 * Fiscalization exception holding the number of the transaction that had nothing to resolve. That
 * number is offered to localized messages as a single string argument, and the annotation rolls
 * back the EJB transaction when the exception is thrown.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * A resolution was attempted on a transaction that has nothing to
 * resolve.
 */
@ApplicationException(rollback = true, inherited = false)
public final class CashRegisterFiscalizationNothingToResolveException
	extends CashRegisterFiscalizationException {

    private static final long serialVersionUID = 1L;

    private final FederatedIntegerSubKey transactionNumber;

    public CashRegisterFiscalizationNothingToResolveException(
	    final FederatedIntegerSubKey transactionNumber,
	    final String message) {
	super(message);
	this.transactionNumber = transactionNumber;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
	// This calls toString on the number, so a null transaction number passed to the constructor
	// throws NullPointerException here rather than at construction.
	return new Object[] { transactionNumber.toString() };
    }
}
