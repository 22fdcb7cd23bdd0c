/*
 * Client-facing error for a request to block an employee login that is already blocked; it keeps
 * the key for the localized message.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class EmployeeLoginIsAlreadyBlockedException extends ClientException
{
	private final EmployeeKey employmentKey;

	public EmployeeLoginIsAlreadyBlockedException(EmployeeKey employeeKey)
	{
		super("Employee login " + employeeKey + " is already blocked");
		this.employmentKey = employeeKey;
	}

	/**
	 * The message's only argument is the key's formatted form.
	 */
	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
	{
		return new Object[]{employmentKey.getFormatted()};
	}
}
