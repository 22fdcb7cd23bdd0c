/*
 * Fiscalization exception that carries only a message. Its application-exception annotation makes
 * the EJB container roll back the current transaction when the exception escapes a bean method.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;

import javax.ejb.ApplicationException;

/**
 * The fiscalization request does not fit the center's country.
 */
@ApplicationException(rollback = true, inherited = false)
public final class CashRegisterFiscalizationCountryException
	extends CashRegisterFiscalizationException {

    private static final long serialVersionUID = 1L;

    public CashRegisterFiscalizationCountryException(final String message) {
	super(message);
    }
}
