/*
 * Client-facing failure raised when a shopping basket that is already paid is changed or paid
 * again.
 */
package com.dorviren.payment;

import dk.talnotia.eclub.util.ClientException;

/**
 * The shopping basket was paid already, so it can no longer be changed or paid.
 */
public class ShoppingBasketAlreadyPaidException extends ClientException {

	private static final long serialVersionUID = 1L;

	public ShoppingBasketAlreadyPaidException() {
		// The message is fixed because the exception has no state.
		super("The shopping basket is already paid");
	}
}
