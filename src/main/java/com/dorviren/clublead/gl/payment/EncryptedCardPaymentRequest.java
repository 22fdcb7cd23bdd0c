/*
 * Adds the encrypted card string to an external payment request. It reports itself as a card
 * payment, so callers can tell it apart without a type check, and it makes validation also require
 * that string.
 */
package com.dorviren.clublead.gl.payment;

import com.dorviren.clublead.common.base.Price;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.PersonKey;

/**
 * An external payment with card details the client encrypted for the acquirer. The details are
 * passed on as they are, never decrypted here, and left out of {@link #toString()}.
 */
public class EncryptedCardPaymentRequest extends ExternalPaymentRequest {

	private static final long serialVersionUID = 1L;

	private final String encryptedCardDetails;

	public EncryptedCardPaymentRequest(final PersonKey personKey, final Price userAgreedPrice, final boolean storePaymentMethod,
			final boolean threeDSecure, final String encryptedCardDetails) {
		super(personKey, userAgreedPrice, storePaymentMethod, threeDSecure);
		this.encryptedCardDetails = encryptedCardDetails;
	}

	public String getEncryptedCardDetails() {
		return encryptedCardDetails;
	}

	@Override
	public boolean isPaymentWithEncryptedCreditCard() {
		return true;
	}

	/**
	 * Valid when it names the payer, carries a price and has card details.
	 */
	@Override
	public boolean isValid() {
		// Whitespace-only details count as missing, because they are trimmed before the emptiness
		// check.
		return getPersonKey() != null && getUserAgreedPrice() != null && encryptedCardDetails != null
				&& !encryptedCardDetails.trim().isEmpty();
	}

	@Override
	protected MoreObjects.ToStringHelper toStringHelper() {
		// Null stays null, so a missing value remains visible; any other value, even a blank one,
		// prints as ***.
		return super.toStringHelper().add("encryptedCardDetails", encryptedCardDetails == null ? null : "***");
	}
}
