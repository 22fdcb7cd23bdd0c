/*
 * Checked exception carrying a message, and optionally the underlying cause, for card data that
 * could not be read.
 */
package dk.talnotia.eclub.cards;

/**
 * The data read from a card (e.g. its magnetic tracks) could not be understood.
 */
public class CardReadException extends Exception {

	private static final long serialVersionUID = 1L;

	public CardReadException(final String message) {
		super(message);
	}

	public CardReadException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
