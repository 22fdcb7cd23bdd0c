/*
 * Client exception that carries only the message the caller passes in.
 */
package com.dorviren.clublead.server.shoppingbasket;

import dk.talnotia.eclub.util.ClientException;

public class SubscriptionPaymentAgreementConflictException extends ClientException {

	public SubscriptionPaymentAgreementConflictException(String message) {
		super(message);
	}
}
