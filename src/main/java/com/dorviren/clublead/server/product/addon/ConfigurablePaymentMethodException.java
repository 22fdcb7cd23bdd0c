/*
 * Checked client exception carrying only a message supplied by the thrower, with a fixed
 * serialVersionUID.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.util.ClientException;

public class ConfigurablePaymentMethodException extends ClientException {

	public ConfigurablePaymentMethodException(String message) {
		super(message);
	}

	private static final long serialVersionUID = 7533576391468476894L;
}
