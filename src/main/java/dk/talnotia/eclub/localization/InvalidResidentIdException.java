/*
 * A checked client exception for a resident id that fails its country's checks. The four
 * constructors only pass the message and the cause on to ClientException.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.util.ClientException;

/**
 * A resident id that is not valid for its country.
 */
public class InvalidResidentIdException extends ClientException {

	private static final long serialVersionUID = 1L;

	public InvalidResidentIdException() {
		super();
	}

	public InvalidResidentIdException(String message) {
		super(message);
	}

	public InvalidResidentIdException(String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidResidentIdException(Throwable cause) {
		super(cause);
	}
}
