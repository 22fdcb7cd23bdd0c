/*
 * Client-facing runtime error that carries the maximum last-name length and supplies it as the
 * only argument for its localized message.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * A person's last name is longer than allowed.
 */
public class LastNameTooLongException extends ClientRuntimeException {

	private static final long serialVersionUID = 1L;

	private final int maxLength;

	public LastNameTooLongException(final int maxLength) {
		super("The last name is longer than " + maxLength + " characters");
		this.maxLength = maxLength;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
		// The limit is the only argument; a limit of 50 gives { 50 }.
		return new Object[] { maxLength };
	}
}
