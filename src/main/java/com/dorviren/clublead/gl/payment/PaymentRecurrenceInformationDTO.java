/*
 * Immutable carrier: all five values are set once in the constructor and only read afterwards.
 * None of them is checked, so any may be null. No equals or hashCode is defined, so two instances
 * holding the same values are still distinct, and comparing them falls back to identity.
 */
package com.dorviren.clublead.gl.payment;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

/**
 * What a payment service provider tells about a card stored for recurring payments with a
 * payment: the payment's reference, a summary of the card (its last digits), the reference of the
 * stored card, its expiry date and the provider's variant of the payment method.
 */
public class PaymentRecurrenceInformationDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String pspReference;
	private final String cardSummary;
	private final String recurringDetailReference;
	private final SimpleDate expiryDate;
	private final String paymentMethodVariant;

	/**
	 * Arguments are stored in the order given; swapping the two reference strings or the two
	 * trailing strings still compiles, because they are all plain String parameters.
	 */
	public PaymentRecurrenceInformationDTO(final String pspReference, final String cardSummary, final String recurringDetailReference,
										   final SimpleDate expiryDate, final String paymentMethodVariant) {
		this.pspReference = pspReference;
		this.cardSummary = cardSummary;
		this.recurringDetailReference = recurringDetailReference;
		this.expiryDate = expiryDate;
		this.paymentMethodVariant = paymentMethodVariant;
	}

	public String getPspReference() {
		return pspReference;
	}

	public String getCardSummary() {
		return cardSummary;
	}

	public String getRecurringDetailReference() {
		return recurringDetailReference;
	}

	public SimpleDate getExpiryDate() {
		return expiryDate;
	}

	public String getPaymentMethodVariant() {
		return paymentMethodVariant;
	}
}
