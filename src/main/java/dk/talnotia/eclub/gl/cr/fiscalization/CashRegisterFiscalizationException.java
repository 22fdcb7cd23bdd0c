/*
 * Common superclass of the fiscalization exceptions here; it only forwards a message, with or
 * without a cause, to ClientRuntimeException.
 */
package dk.talnotia.eclub.gl.cr.fiscalization;

import dk.talnotia.eclub.util.ClientRuntimeException;

/**
 * Superclass for exceptions thrown by fiscalization system
 */
public class CashRegisterFiscalizationException extends ClientRuntimeException
{
	public CashRegisterFiscalizationException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public CashRegisterFiscalizationException(String message)
	{
		super(message);
	}

}
