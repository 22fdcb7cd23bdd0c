/*
 * Checked exception whose message gives both the actual serialized size and the allowed maximum,
 * for example 5000 exceeds 4096.
 */
package com.dorviren.clublead.server.shoppingbasket.serialize;

@SuppressWarnings( "serial" )
public final class ShoppingBasketSessionSerializedFormTooLargeException extends Exception {
	public ShoppingBasketSessionSerializedFormTooLargeException(final int size, final int maxSize) {
		super(
				"The serialized form of the shopping basket session is too large. " + size
						+ " exceeds the maximum number of bytes " + maxSize);
	}
}
