/*
 * Pairs a payment session key with a shopping basket reference as an immutable value. Equality,
 * hash and text form all depend on exactly those two fields, so instances can serve as map keys or
 * set elements.
 */
package dk.talnotia.eclub.gl.cr.payment;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.ic.ShoppingBasketReference;

import java.io.Serializable;
import java.util.Objects;

public final class CreatedPaymentSessionReference implements Serializable {
	private final PaymentSessionKey paymentSessionKey;
	private final ShoppingBasketReference shoppingBasketReference;

	public CreatedPaymentSessionReference(final PaymentSessionKey paymentSessionKey, final ShoppingBasketReference shoppingBasketReference) {
		this.paymentSessionKey = paymentSessionKey;
		this.shoppingBasketReference = shoppingBasketReference;
	}

	public PaymentSessionKey getPaymentSessionKey() {
		return paymentSessionKey;
	}

	public ShoppingBasketReference getShoppingBasketReference() {
		return shoppingBasketReference;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// A null argument fails instanceof and yields false, and because the class is final no
		// subclass can break symmetry.
		if ((obj instanceof CreatedPaymentSessionReference) == false) {
			return false;
		}
		final CreatedPaymentSessionReference other = (CreatedPaymentSessionReference) obj;
		// Objects.equals treats two null fields as equal, which matches Objects.hash, since that
		// also accepts nulls.
		return Objects.equals(paymentSessionKey, other.paymentSessionKey)
				&& Objects.equals(shoppingBasketReference, other.shoppingBasketReference);
	}

	@Override
	public int hashCode() {
		return Objects.hash(paymentSessionKey, shoppingBasketReference);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("paymentSessionKey", paymentSessionKey)
				.add("shoppingBasketReference", shoppingBasketReference)
				.toString();
	}
}
