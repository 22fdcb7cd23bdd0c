/*
 * A ClientException with a message only; the constructor passes the given text to ClientException
 * without a prefix and chains no cause.
 */
package dk.talnotia.eclub.gl.payment.eft.exceptions;

import dk.talnotia.eclub.util.ClientException;

/**
 * Client exception raised when the payment service provider reports an error for a payment; the message is the provider's reason.
 */
public class PaymentServiceProviderErrorException extends ClientException {

	private static final long serialVersionUID = 1L;

	public PaymentServiceProviderErrorException(String message) {
		super(message);
	}
}
