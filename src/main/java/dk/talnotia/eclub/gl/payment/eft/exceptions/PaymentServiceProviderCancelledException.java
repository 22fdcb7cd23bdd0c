/*
 * Carries no message or cause; the exception type alone tells a catcher of this ClientException
 * that the payment was cancelled.
 */
package dk.talnotia.eclub.gl.payment.eft.exceptions;

import dk.talnotia.eclub.util.ClientException;

/**
 * Client exception raised when the payment service provider reports that the shopper cancelled the payment.
 */
public class PaymentServiceProviderCancelledException extends ClientException {

	private static final long serialVersionUID = 1L;

	public PaymentServiceProviderCancelledException() {
		super();
	}
}
