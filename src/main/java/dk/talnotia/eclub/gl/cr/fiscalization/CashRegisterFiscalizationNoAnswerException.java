package dk.talnotia.eclub.gl.cr.fiscalization;

import javax.ejb.ApplicationException;

/**
 * Thrown when no response could be got from the back end, so
 * the outcome of the fiscalization is unknown
 */
@ApplicationException(rollback = true, inherited = false)
public final class CashRegisterFiscalizationNoAnswerException extends CashRegisterFiscalizationException
{
	/**
	 * The outcome is unknown, so the receipt may or may not have been signed. The transaction is
	 * still rolled back.
	 */
	private static final long serialVersionUID = 1L;

	public CashRegisterFiscalizationNoAnswerException(String message)
	{
		super(message);
	}
}
