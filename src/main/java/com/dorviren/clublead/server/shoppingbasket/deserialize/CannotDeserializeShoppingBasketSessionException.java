/*
 * Checked exception wrapping the cause that kept a serialized shopping basket session from being
 * read.
 */
package com.dorviren.clublead.server.shoppingbasket.deserialize;

@SuppressWarnings( "serial" )
public class CannotDeserializeShoppingBasketSessionException extends Exception {
	public CannotDeserializeShoppingBasketSessionException(final Throwable cause) {
		super(cause);
	}
}
