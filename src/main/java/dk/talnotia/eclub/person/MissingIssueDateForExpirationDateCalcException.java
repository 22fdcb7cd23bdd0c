package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientRuntimeException;

/**
 * Exception thrown when the issue date needed for the expiration date calculation is not supplied.
 */
public final class MissingIssueDateForExpirationDateCalcException extends ClientRuntimeException {

	private static final long serialVersionUID = 1L;

	public MissingIssueDateForExpirationDateCalcException() {
		// Fixed text with no values, so every occurrence gives the same message.
		super("Missing 'issue date' for 'expiration date' calculation");
	}
}
