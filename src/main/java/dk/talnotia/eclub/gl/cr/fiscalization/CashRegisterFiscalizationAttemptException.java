package dk.talnotia.eclub.gl.cr.fiscalization;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Reports a failed cash register fiscalization attempt together with
 * its disposition and the answer received, if any.
 */
@ApplicationException(rollback = true, inherited = false)
public class CashRegisterFiscalizationAttemptException extends CashRegisterFiscalizationException
{
	/**
	 * Rollback is set with inherited = false, so subclasses do not take this annotation's rollback
	 * setting.
	 */
	private static final long serialVersionUID = 1L;

	private final @NonNull FiscalizationDisposition disposition;
	private final @Nullable String answer;

	private final @Nullable String providerTransactionId;

	public CashRegisterFiscalizationAttemptException(String message, @NonNull FiscalizationDisposition disposition, @Nullable String answer)
	{
		// Same as passing null as the provider transaction id.
		this(message, disposition, answer, null);
	}
	
	public CashRegisterFiscalizationAttemptException(String message, @NonNull FiscalizationDisposition disposition, @Nullable String answer, @Nullable String providerTransactionId)
	{
		super(message);
		this.disposition = disposition;
		this.answer = answer;
		this.providerTransactionId = providerTransactionId;
	}

	public @NonNull FiscalizationDisposition getDisposition()
	{
		return disposition;
	}

	public @Nullable String getAnswer()
	{
		return answer;
	}
	
	/**
	 * (If present) an identifier given by the fiscalized ledger provider
	 * for the given transaction
	 * @return Null if no transaction ID is available. Otherwise the identification
	 */
	public @Nullable String getProviderTransactionId()
	{
		return providerTransactionId;
	}


	@Override
	public Object[] getResourceKeyArguments(@NonNull LocalizableArgumentsFormatter formatter)
	{
		// The single message argument is the localized disposition, looked up by its resource key.
		// For example, REJECTED is looked up as CashRegisterFiscalizationAttempt.REJECTED.
		return new Object[] { formatter.getExceptionBundle().getText(disposition) };
	}

}
