/*
 * Client exception that carries only the message the caller passes in.
 */
package com.dorviren.clublead.server.shoppingbasket;

import dk.talnotia.eclub.util.ClientException;

public class SubscriptionPaymentAgreementContextMismatchException extends ClientException {

	public SubscriptionPaymentAgreementContextMismatchException(String message) {
		super(message);
	}
}
