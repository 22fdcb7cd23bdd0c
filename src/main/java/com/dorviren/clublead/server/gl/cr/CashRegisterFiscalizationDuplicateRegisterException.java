/*
 * Fiscalization exception that keeps the other register's name and the name of that register's
 * center. It hands them, register first and then center, as the arguments for its localized
 * message. The EJB annotation rolls back the transaction when the exception propagates. The
 * formatter passed to getResourceKeyArguments is not used, so the arguments are the raw strings.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Another cash register already has the same fiscal identity; the
 * message names that register and its center.
 */
@ApplicationException(rollback = true, inherited = false)
public final class CashRegisterFiscalizationDuplicateRegisterException
	extends CashRegisterFiscalizationException {

    private static final long serialVersionUID = 1L;

    private final @NonNull String otherCashRegisterName;
    private final @NonNull String otherCenterName;

    public CashRegisterFiscalizationDuplicateRegisterException(
	    final @NonNull String otherCashRegisterName,
	    final @NonNull String otherCenterName,
	    final String message) {
	super(message);
	this.otherCashRegisterName = otherCashRegisterName;
	this.otherCenterName = otherCenterName;
    }

    @Override
    public Object[] getResourceKeyArguments(
	    final LocalizableArgumentsFormatter formatter) {
	return new Object[] { otherCashRegisterName, otherCenterName };
    }
}
