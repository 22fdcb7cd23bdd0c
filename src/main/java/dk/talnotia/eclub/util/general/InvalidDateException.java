/*
 * A ClientException for a date that is not valid where it is given; its constructors only pass the
 * message and cause on to ClientException.
 */
package dk.talnotia.eclub.util.general;

import dk.talnotia.eclub.util.ClientException;

/**
 * A date that is not valid where it is given.
 */
public class InvalidDateException extends ClientException {

	private static final long serialVersionUID = 1L;

	public InvalidDateException() {
		super();
	}

	public InvalidDateException(String message) {
		super(message);
	}

	public InvalidDateException(String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidDateException(Throwable cause) {
		super(cause);
	}
}
