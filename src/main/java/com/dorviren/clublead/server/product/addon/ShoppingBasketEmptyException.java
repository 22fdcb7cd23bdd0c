/*
 * Checked client exception that carries only the message supplied by the thrower.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.util.ClientException;

public class ShoppingBasketEmptyException extends ClientException {

	public ShoppingBasketEmptyException(String message) {
		super(message);
	}

	private static final long serialVersionUID = 8334089054578802501L;

}
