/*
 * Immutable, serializable key wrapping a payment session's int id. Equality and hash depend on the
 * id alone, so two keys made for the same id are interchangeable in maps and sets.
 */
package dk.talnotia.eclub.gl.cr.payment;

import java.io.Serializable;

/**
 * Key of a payment session, its id.
 */
public final class PaymentSessionKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int paymentSessionId;

	public PaymentSessionKey(final int paymentSessionId) {
		this.paymentSessionId = paymentSessionId;
	}

	public static PaymentSessionKey of(final int paymentSessionId) {
		return new PaymentSessionKey(paymentSessionId);
	}

	public int getPaymentSessionId() {
		return paymentSessionId;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(paymentSessionId);
	}

	@Override
	public boolean equals(final Object obj) {
		// The instanceof test also makes equals false for null.
		return obj instanceof PaymentSessionKey && ((PaymentSessionKey) obj).paymentSessionId == paymentSessionId;
	}

	@Override
	public String toString() {
		// Prints the bare id, e.g. "42" for a key of 42, with no type prefix.
		return String.valueOf(paymentSessionId);
	}
}
