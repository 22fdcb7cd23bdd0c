/*
 * Fiscalization exception that carries only a message. Its rollback application-exception
 * annotation makes the EJB container roll back the surrounding transaction when it is thrown.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;

import javax.ejb.ApplicationException;

/**
 * A receipt that fiscalization does not support.
 */
@ApplicationException(rollback = true, inherited = false)
public final class CashRegisterFiscalizationUnsupportedReceiptException
	extends CashRegisterFiscalizationException {

    private static final long serialVersionUID = 1L;

    public CashRegisterFiscalizationUnsupportedReceiptException(final String message) {
	super(message);
    }
}
