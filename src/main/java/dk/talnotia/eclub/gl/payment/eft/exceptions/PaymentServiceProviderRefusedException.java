/*
 * Holds just a message, passed unchanged to ClientException; there is no cause constructor, so no
 * underlying exception is chained.
 */
package dk.talnotia.eclub.gl.payment.eft.exceptions;

import dk.talnotia.eclub.util.ClientException;

/**
 * Client exception raised when the payment service provider refuses a payment; the message is the provider's refusal reason.
 */
public class PaymentServiceProviderRefusedException extends ClientException {

	private static final long serialVersionUID = 1L;

	public PaymentServiceProviderRefusedException(String message) {
		super(message);
	}
}
