/*
 * An immutable holder of three BigDecimal figures with value-based equality, hashing and a
 * readable string. It does no calculation itself, so the relation between amount, VAT and rounded
 * amount is whatever the caller supplies.
 */
package dk.talnotia.eclub.gl.cr;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * An amount to be paid: the amount itself, the VAT in it, and the amount rounded as it can be paid
 * in cash.
 */
public final class PaymentAmounts implements Serializable {

	private static final long serialVersionUID = 1L;

	private final BigDecimal amount;
	private final BigDecimal vat;
	private final BigDecimal roundedAmount;

	public PaymentAmounts(final BigDecimal amount, final BigDecimal vat, final BigDecimal roundedAmount) {
		this.amount = amount;
		this.vat = vat;
		this.roundedAmount = roundedAmount;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public BigDecimal getVat() {
		return vat;
	}

	public BigDecimal getRoundedAmount() {
		return roundedAmount;
	}

	@Override
	public int hashCode() {
		return Objects.hash(amount, vat, roundedAmount);
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof PaymentAmounts)) {
			return false;
		}
		final PaymentAmounts other = (PaymentAmounts) obj;
		// BigDecimal.equals also compares scale, so amounts of 10.0 and 10.00 make two objects
		// unequal. Null fields are allowed and are equal only to null.
		return Objects.equals(amount, other.amount) && Objects.equals(vat, other.vat) && Objects.equals(roundedAmount, other.roundedAmount);
	}

	@Override
	public String toString() {
		// For amount 99.95, rounded amount 100.00 and VAT 20.00, this gives '99.95 (rounded
		// 100.00, VAT 20.00)'.
		return amount + " (rounded " + roundedAmount + ", VAT " + vat + ")";
	}
}
