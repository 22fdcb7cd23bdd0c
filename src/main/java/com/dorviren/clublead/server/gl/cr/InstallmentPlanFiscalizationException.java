/*
 * Signals that an installment plan cannot be fiscalized; it passes only its message to its base
 * fiscalization exception, whose handlers also catch it.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;

/**
 * Thrown when an installment plan cannot be fiscalized.
 */
public final class InstallmentPlanFiscalizationException extends CashRegisterFiscalizationException
{
	private static final long serialVersionUID = 7564591983542152405L;

	public InstallmentPlanFiscalizationException( String message )
	{
		super( message );
	}
}
