/*
 * A checked client exception for a company id that fails its country's checks. The four
 * constructors only pass the message and the cause on to ClientException.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.util.ClientException;

/**
 * A company id that is not valid for its country.
 */
public class InvalidCompanyIdException extends ClientException {

	private static final long serialVersionUID = 1L;

	public InvalidCompanyIdException() {
		super();
	}

	public InvalidCompanyIdException(String message) {
		super(message);
	}

	public InvalidCompanyIdException(String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidCompanyIdException(Throwable cause) {
		super(cause);
	}
}
