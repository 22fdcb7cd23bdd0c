package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.util.ClientException;

/**
 * Signals that an error has occurred during a change operation triggered from within the subscription domain.
 */
public class ChangeException extends ClientException {

	private static final long serialVersionUID = 1L;

	/**
	 * Leaves the message unset. Use the String constructor when the caller needs text.
	 */
	public ChangeException() {
	}

	public ChangeException(String message) {
		super(message);
	}

}
