/*
 * Client exception whose message names the shopping basket item key that was asked for.
 */
package com.dorviren.clublead.server.shoppingbasket;

import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;
import dk.talnotia.eclub.util.ClientException;

public class ShoppingBasketItemNotFoundException extends ClientException {
	public ShoppingBasketItemNotFoundException(ShoppingBasketItemKey key) {
		super("Shopping basket item not found: " + key); //$NON-NLS-1$
	}

}
