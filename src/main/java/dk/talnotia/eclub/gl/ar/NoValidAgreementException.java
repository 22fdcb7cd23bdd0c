package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.util.ClientException;

/**
 * Thrown when no valid agreement can be used.
 *
 */
public class NoValidAgreementException extends ClientException {

	/**
	 * Constructor for NoValidAgreementException.
	 */
	public NoValidAgreementException() {
		super();
	}

	/**
	 * Constructor for NoValidAgreementException.
	 * @param cause
	 */
	public NoValidAgreementException(String cause) {
		// The argument is message text, not a Throwable.
		super(cause);
	}

}
