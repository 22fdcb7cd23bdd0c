package com.dorviren.clublead.gl.payment;

import java.io.Serializable;

import com.dorviren.clublead.common.base.Price;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.PersonKey;

/**
 * A sale a member asked for through the REST or mobile API: who pays, and the price the member saw
 * and agreed to. The server checks that price against its own before it sells.
 */
public abstract class AbstractPaymentRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	private final PersonKey personKey;
	private final Price userAgreedPrice;

	protected AbstractPaymentRequest(final PersonKey personKey, final Price userAgreedPrice) {
		this.personKey = personKey;
		this.userAgreedPrice = userAgreedPrice;
	}

	public PersonKey getPersonKey() {
		return personKey;
	}

	public Price getUserAgreedPrice() {
		return userAgreedPrice;
	}

	/**
	 * Whether the request carries all the payment data its kind needs.
	 */
	public abstract boolean isValid();

	/**
	 * Whether the payment is taken through an outside payment service (a card acquirer) rather
	 * than left on the member's account.
	 */
	public abstract boolean sellUsingExternalService();

	protected MoreObjects.ToStringHelper toStringHelper() {
		return MoreObjects.toStringHelper(this).add("personKey", personKey).add("userAgreedPrice", userAgreedPrice);
	}

	@Override
	public String toString() {
		return toStringHelper().toString();
	}
}
