/*
 * Minimal concrete request: validation checks only the member and the price kept by the parent,
 * and it reports that no outside service is used.
 */
package com.dorviren.clublead.gl.payment;

import com.dorviren.clublead.common.base.Price;

import dk.talnotia.eclub.person.PersonKey;

/**
 * A request whose price is left on the member's own account: no outside payment service takes the
 * payment.
 */
public class PaymentOnExistingAccountRequest extends AbstractPaymentRequest {

	private static final long serialVersionUID = 1L;

	public PaymentOnExistingAccountRequest(final PersonKey personKey, final Price userAgreedPrice) {
		super(personKey, userAgreedPrice);
	}

	/**
	 * Valid when it names the member and the price.
	 */
	@Override
	public boolean isValid() {
		return getPersonKey() != null && getUserAgreedPrice() != null;
	}

	@Override
	public boolean sellUsingExternalService() {
		// Always false, whatever the price or member.
		return false;
	}
}
