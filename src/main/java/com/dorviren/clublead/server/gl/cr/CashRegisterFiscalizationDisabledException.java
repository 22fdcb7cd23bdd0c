/*
 * Fiscalization exception that carries only a message. Being marked as an EJB application
 * exception with rollback, it makes the container roll back the active transaction when thrown.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;

import javax.ejb.ApplicationException;

/**
 * Fiscalization is disabled.
 */
@ApplicationException(rollback = true, inherited = false)
public final class CashRegisterFiscalizationDisabledException
	extends CashRegisterFiscalizationException {

    private static final long serialVersionUID = 1L;

    public CashRegisterFiscalizationDisabledException(final String message) {
	super(message);
    }
}
