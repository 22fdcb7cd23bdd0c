/*
 * Immutable, serializable pair of a web signup outcome and the text to show for it; both are set
 * once in the constructor and neither is checked.
 */
package dk.talnotia.eclub.gl.payment.eft.util;

import java.io.Serializable;

/**
 * How a web signup at a clearing house's page ended, with the text to show the member.
 */
public class AuthorizationResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The outcomes of a web signup.
	 */
	public enum AuthorizationStatus {
		/** The member signed the agreement. */
		CONFIRMED,
		/** The member cancelled. */
		CANCELED,
		/** The member chose to sign on paper. */
		PRINT,
		/** The signup failed. */
		ERROR
	}

	private final AuthorizationStatus status;

	/**
	 * May be null: the constructor stores whatever it is given.
	 */
	private final String message;

	public AuthorizationResult(AuthorizationStatus status, String message) {
		this.status = status;
		this.message = message;
	}

	public AuthorizationStatus getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}
}
