package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;

import javax.ejb.ApplicationException;

/**
 * A refund cannot be fiscalized because of its reference to the
 * original payment.
 */
@ApplicationException(rollback = true, inherited = false)
public final class CashRegisterFiscalizationRefundReferenceException
	extends CashRegisterFiscalizationException {

    private static final long serialVersionUID = 1L;

    /**
     * Throwing this rolls back the container transaction; subclasses do not inherit the
     * annotation.
     */
    public CashRegisterFiscalizationRefundReferenceException(final String message) {
	super(message);
    }
}
