/*
 * A checked client exception for a national id that fails its country's checks. The four
 * constructors only pass the message and the cause on to ClientException.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.util.ClientException;

/**
 * A national id that is not valid for its country.
 */
public class InvalidNationalIdException extends ClientException {

	private static final long serialVersionUID = 1L;

	public InvalidNationalIdException() {
		super();
	}

	public InvalidNationalIdException(String message) {
		super(message);
	}

	public InvalidNationalIdException(String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidNationalIdException(Throwable cause) {
		super(cause);
	}
}
