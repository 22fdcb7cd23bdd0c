/*
 * Raised when a provider's test settings fail verification; the failing setting names become the
 * single argument for the localized message keyed by the exception message. The EJB annotation
 * makes throwing it roll back the container transaction.
 */
package dk.talnotia.eclub.gl.cr.fiscalization;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.List;

import javax.ejb.ApplicationException;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Thrown when the provider test settings verification does not hold, listing
 * which settings failed.
 *
 */
@ApplicationException(rollback = true, inherited = false)
public final class CashRegisterFiscalizationTestSettingsException extends CashRegisterFiscalizationException
{
	private static final long serialVersionUID = 1L;
	
	private final @NonNull String fields;
	
	public CashRegisterFiscalizationTestSettingsException(String key, @NonNull List<String> fields)
	{
		super(key);
		// Joined once here, so ["url", "port"] is stored as "url, port", and an empty list gives
		// an empty string.
		this.fields = String.join(", ", fields);
	}
	
	public @NonNull String getFields()
	{
		return fields;
	}


	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
	{
		return new Object[] { fields };
	}

}
