package dk.talnotia.eclub.gl.cr.fiscalization;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.List;

import javax.ejb.ApplicationException;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Thrown when the provider settings verification does not hold, listing
 * which settings failed.
 * 
 */
@ApplicationException(rollback = true, inherited = false)
public final class CashRegisterFiscalizationSettingsException extends CashRegisterFiscalizationException
{
	private static final long serialVersionUID = 1L;
	
	private final @NonNull String fields;
	
	/**
	 * @param key the exception message
	 * @param fields of the settings which failed; joined into the resource key arguments
	 */
	public CashRegisterFiscalizationSettingsException(String key, @NonNull List<String> fields)
	{
		super(key);
		// Joined once here; for example, the list [url, port] becomes "url, port".
		this.fields = String.join(", ", fields);
	}
	
	public @NonNull String getFields()
	{
		return fields;
	}


	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
	{
		// The joined field names are the only argument filled into the message for the key.
		return new Object[] { fields };
	}

}
