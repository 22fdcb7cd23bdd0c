package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown if attempting to change the center of a person, but
 * without specifying the company ID.
 *
 */
public final class MandatoryCompanyIdException extends ClientException
{
	private final Integer center;
	
	public MandatoryCompanyIdException(
			Integer center
	)
	{
		this.center = center;
	}
	
	@Override
	public Object[] getResourceKeyArguments(
			LocalizableArgumentsFormatter formatter
	)
	{
		// The center is the only message argument. A null center makes this line throw
		// NullPointerException.
		return new String[] {center.toString()};
	}
}
