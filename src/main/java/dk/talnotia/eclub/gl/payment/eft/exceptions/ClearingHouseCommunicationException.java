/*
 * Extends ClientException rather than Exception, unlike the agreement exceptions; it passes either
 * the message alone or the message and cause straight through.
 */
package dk.talnotia.eclub.gl.payment.eft.exceptions;

import dk.talnotia.eclub.util.ClientException;

/**
 * Client exception raised when a clearing house cannot be reached or answers with an error.
 */
public class ClearingHouseCommunicationException extends ClientException {

	private static final long serialVersionUID = 1L;

	public ClearingHouseCommunicationException(String message) {
		super(message);
	}

	public ClearingHouseCommunicationException(String message, Throwable cause) {
		super(message, cause);
	}
}
