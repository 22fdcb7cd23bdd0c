package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.util.ClientException;

/**
 * Thrown when a web cash register already exists.
 */
public class ExistingWebCashRegisterException extends ClientException {
	/**
	 * Carries no state of its own, so the type alone identifies the error.
	 */
	private static final long serialVersionUID = 1L;
}
