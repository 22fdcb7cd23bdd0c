/*
 * Checked exception for invalid card data, which can carry the exception that caused it.
 */
package dk.talnotia.eclub.cards;

public class CardDataException extends Exception {

	private static final long serialVersionUID = 69843689832789140L;

	public CardDataException(final String msg) {
		super(msg);
	}

	public CardDataException(final String msg, final Exception cause) {
		super(msg, cause);
	}
}
