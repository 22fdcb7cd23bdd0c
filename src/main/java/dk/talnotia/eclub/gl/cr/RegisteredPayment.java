/*
 * An immutable pair of a PaymentType and a BigDecimal amount with value-based equality and
 * hashing, so equal registrations compare equal and hash alike in collections.
 */
package dk.talnotia.eclub.gl.cr;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.cr.payment.PaymentType;

/**
 * A payment registered in a payment session before the session is committed: how it was paid and
 * how much. If the session is cancelled or its commit fails, the client uses these to tell the
 * operator what to hand back or reverse.
 */
public final class RegisteredPayment implements Serializable {

	private static final long serialVersionUID = 1L;

	private final PaymentType type;
	private final BigDecimal amount;

	public RegisteredPayment(final PaymentType type, final BigDecimal amount) {
		this.type = type;
		this.amount = amount;
	}

	public PaymentType getType() {
		return type;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof RegisteredPayment)) {
			return false;
		}
		final RegisteredPayment other = (RegisteredPayment) obj;
		// Amounts are compared with BigDecimal.equals, so 5.0 and 5.00 count as different. Either
		// field may be null.
		return Objects.equals(type, other.type) && Objects.equals(amount, other.amount);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount);
	}

	@Override
	public String toString() {
		// Guava's helper produces a string of the form RegisteredPayment{type=..., amount=12.50}.
		return MoreObjects.toStringHelper(this).add("type", type).add("amount", amount).toString();
	}
}
