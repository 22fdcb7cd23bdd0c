/*
 * Checked client exception whose message names the given receivable account type. A null type
 * throws NullPointerException while the message is being built.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.util.ClientException;

public class PaymentMethodNotSupportedException extends ClientException {
	public PaymentMethodNotSupportedException(AccountReceivableType paymentAccountType) {
		super("Payment method not supported for " + paymentAccountType.toString());
	}

	private static final long serialVersionUID = 1L;
}
