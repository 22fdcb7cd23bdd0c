/*
 * Unchecked exception with a fixed message for when a shopping basket's status cannot be
 * determined, keeping the underlying exception as its cause.
 */
package dk.talnotia.eclub.util.appframework.server;

@SuppressWarnings("serial")
public class CouldNotDetermineShoppingBasketStatusException extends RuntimeException {
	public CouldNotDetermineShoppingBasketStatusException(Exception cause) {
		super("Could not determine shopping basket status", cause);
	}
}
