package dk.talnotia.eclub.subscription;

/**
 * Exception thrown when trying to make a change that is blocked.
 * @See {@link ChangeException superclass}.
 */
public class BlockedChangeException extends ChangeException {
	/**
	 * Contructor for this exception
	 */
	public BlockedChangeException() {
	}

}
