/*
 * A ClientException with only a message; no field names the unknown method, so any detail must be
 * in the text.
 */
package dk.talnotia.eclub.gl.payment.eft.exceptions;

import dk.talnotia.eclub.util.ClientException;

/**
 * Client exception raised when a checkout names a payment method that the clearing house does not know.
 */
public class UnknownPaymentMethodException extends ClientException {

	private static final long serialVersionUID = 1L;

	public UnknownPaymentMethodException(String message) {
		super(message);
	}
}
