package dk.talnotia.eclub.gl.payment;

import java.io.Serializable;

/**
 * Serializable payment-request details, made up of a text payload and one of two types.
 */
public interface PayWithCreditCardOnPaymentRequestDetails extends Serializable {
	enum Type {
		ADYEN, CREDIT_CARD_REFERENCE;
	}

	String getDetails();

	Type getType();
}
