/*
 * Checked client exception carrying only the caller's message, with a fixed serialVersionUID for
 * its serialized form.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.util.ClientException;

public class PaymentAmountDoesNotMatchException extends ClientException {
	public PaymentAmountDoesNotMatchException(String message) {
		super(message);
	}

	private static final long serialVersionUID = 5902146753426751929L;
}
