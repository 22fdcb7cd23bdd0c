/*
 * Client error for a shopping basket whose version on the server differs from the one the caller
 * expected; it keeps the offending reference.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.util.ClientException;

public final class ShoppingBasketVersionMismatchException extends ClientException {
	private static final long serialVersionUID = 1L;
	private final ShoppingBasketReference shoppingBasketReference;

	public ShoppingBasketVersionMismatchException(ShoppingBasketReference shoppingBasketReference) {
		// The reference is joined by string concatenation, so even a null reference still builds
		// the message.
		super("Shopping basket version mismatched. The shopping basket version on the server is not the expected version. Bad reference: " + shoppingBasketReference);
		this.shoppingBasketReference = shoppingBasketReference;
	}

	public ShoppingBasketReference getShoppingBasketReference() {
		return shoppingBasketReference;
	}

}
