/*
 * Checked exception for an unrecognized name, built with or without a message.
 */
package dk.talnotia.eclub.gl.ic;

public class UnknownNameException extends Exception {

	private static final long serialVersionUID = -467411392393609089L;

	public UnknownNameException() {
	}

	public UnknownNameException(String message) {
		super(message);
	}

}
