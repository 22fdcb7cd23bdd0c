/*
 * Joins the given text and the validation's simple string with one space; a null validation leaves
 * the text alone, for example "Rejected" on its own.
 */
package dk.talnotia.eclub.gl.payment.eft.exceptions;

import dk.talnotia.eclub.gl.payment.validation.Validation;

/**
 * A payment request that failed validation, or validated with warnings. The message holds the
 * given text followed by the validation's findings.
 */
public class PaymentRequestValidationException extends PaymentRequestNotAddedException {

	private static final long serialVersionUID = 1L;

	public PaymentRequestValidationException(String message, Validation validation) {
		super(validation == null ? message : message + " " + validation.toSimpleString());
	}
}
