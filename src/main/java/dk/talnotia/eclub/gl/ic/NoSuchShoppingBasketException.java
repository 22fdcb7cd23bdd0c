/*
 * Client exception for a shopping basket key that matched nothing. The key appears in the message
 * and, through getResourceKeyArguments, as the single argument of the localized text.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * No shopping basket has the given key.
 */
public class NoSuchShoppingBasketException extends ClientException {

	private static final long serialVersionUID = 1L;

	private final ShoppingBasketKey key;

	public NoSuchShoppingBasketException(final ShoppingBasketKey key) {
		super("No shopping basket " + key);
		this.key = key;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
		// String.valueOf writes "null" for a null key instead of failing.
		return new Object[] { String.valueOf(key) };
	}
}
