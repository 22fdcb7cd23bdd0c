/*
 * Abstract base holding two flags fixed at construction. Subclasses supply validation and may
 * override the card flag. Their toString output extends the parent helper instead of replacing it.
 */
package com.dorviren.clublead.gl.payment;

import com.dorviren.clublead.common.base.Price;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.PersonKey;

/**
 * A request paid through an outside payment service. The member may ask for the payment method to
 * be stored as a payment agreement, and the payment may need 3-D Secure.
 */
public abstract class ExternalPaymentRequest extends AbstractPaymentRequest {

	private static final long serialVersionUID = 1L;

	private final boolean storePaymentMethod;
	private final boolean threeDSecure;

	protected ExternalPaymentRequest(final PersonKey personKey, final Price userAgreedPrice, final boolean storePaymentMethod,
			final boolean threeDSecure) {
		super(personKey, userAgreedPrice);
		this.storePaymentMethod = storePaymentMethod;
		this.threeDSecure = threeDSecure;
	}

	public boolean isStorePaymentMethod() {
		return storePaymentMethod;
	}

	public boolean is3DSecure() {
		return threeDSecure;
	}

	/**
	 * True when the request carries encrypted card details, that is, when it is an
	 * {@link EncryptedCardPaymentRequest}.
	 */
	public boolean isPaymentWithEncryptedCreditCard() {
		// Defaults to false; only a subclass that carries card details overrides it to return
		// true.
		return false;
	}

	@Override
	public boolean sellUsingExternalService() {
		// Every subclass is routed to the outside service unless it overrides this.
		return true;
	}

	@Override
	protected MoreObjects.ToStringHelper toStringHelper() {
		// Appends after the parent's fields, so the output ends like storePaymentMethod=true,
		// 3DSecure=false.
		return super.toStringHelper().add("storePaymentMethod", storePaymentMethod).add("3DSecure", threeDSecure);
	}
}
