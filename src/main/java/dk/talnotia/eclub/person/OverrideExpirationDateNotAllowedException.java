package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientRuntimeException;

/**
 * Exception thrown when a caller tries to override expiration date while this feature is not allowed.
 */
public class OverrideExpirationDateNotAllowedException extends ClientRuntimeException {

	private static final long serialVersionUID = 1L;

	public OverrideExpirationDateNotAllowedException() {
		// The message gives the cause: no override role is configured.
		super("Override of expiration date is not allowed. No override role configured.");
	}
}
