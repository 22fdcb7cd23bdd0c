package dk.talnotia.eclub.gl.cr.fiscalization;

import javax.ejb.ApplicationException;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Thrown by fiscalization when the signing of the sale is refused,
 * possibly with a stated reason.
 * 
 */

@ApplicationException(rollback = true, inherited = false)
public class CashRegisterFiscalizationRefusedException extends CashRegisterFiscalizationException
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Text from the service provider, kept apart from the exception message given by the caller.
	 */
	private final @Nullable String statedReason;

	public CashRegisterFiscalizationRefusedException(String message)
	{
		// No stated reason is known, so getStatedReason returns null.
		this(message, null);
	}
	
	/**
	 * @param message the exception message
	 * @param statedReason supplied by the service provider
	 */
	public CashRegisterFiscalizationRefusedException(String message, @Nullable String statedReason)
	{
		super(message);
		this.statedReason = statedReason;
	}

	/**
	 * Returns the reason supplied by the service provider explaining why the signing was refused
	 * @return The stated reason. May be null.
	 */
	public @Nullable String getStatedReason()
	{
		return statedReason;
	}

	

}
