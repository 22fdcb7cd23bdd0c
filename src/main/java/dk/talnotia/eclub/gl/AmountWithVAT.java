/*
 * An immutable pair of BigDecimal amounts, net and VAT. Every operation returns a new instance,
 * and the full amount is always computed as their sum rather than stored. Arithmetic works part by
 * part, rounding happens only in setScale and withSameRate, and equality compares values
 * regardless of scale.
 */
package dk.talnotia.eclub.gl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

/**
 * An amount split into its net part and its VAT part; the full amount is their sum.
 */
public final class AmountWithVAT implements Serializable {

	private static final long serialVersionUID = 1L;

	private final BigDecimal netAmount;
	private final BigDecimal vatAmount;

	/**
	 * Zero net and zero VAT.
	 */
	public AmountWithVAT() {
		this(BigDecimal.ZERO, BigDecimal.ZERO);
	}

	public AmountWithVAT(final BigDecimal netAmount, final BigDecimal vatAmount) {
		// Null parts are refused here, so every method may use both parts without checks.
		this.netAmount = Objects.requireNonNull(netAmount);
		this.vatAmount = Objects.requireNonNull(vatAmount);
	}

	public static AmountWithVAT zero() {
		return new AmountWithVAT();
	}

	public static AmountWithVAT getDefaultTestInstance() {
		return new AmountWithVAT(new BigDecimal("100.00"), new BigDecimal("25.00"));
	}

	public BigDecimal getNetAmount() {
		return netAmount;
	}

	public BigDecimal getVATAmount() {
		return vatAmount;
	}

	public BigDecimal getFullAmount() {
		return netAmount.add(vatAmount);
	}

	/**
	 * The sign of the full amount: -1, 0 or 1.
	 */
	public int signum() {
		return getFullAmount().signum();
	}

	public AmountWithVAT add(final AmountWithVAT other) {
		return new AmountWithVAT(netAmount.add(other.netAmount), vatAmount.add(other.vatAmount));
	}

	public AmountWithVAT negate() {
		return new AmountWithVAT(netAmount.negate(), vatAmount.negate());
	}

	/**
	 * Both parts multiplied by the factor, unrounded; see {@link #setScale(int, RoundingMode)}.
	 */
	public AmountWithVAT multiply(final BigDecimal factor) {
		return new AmountWithVAT(netAmount.multiply(factor), vatAmount.multiply(factor));
	}

	/**
	 * Rounds the full amount and the VAT; the net part is what is left, so the parts still add up
	 * to the rounded full amount.
	 */
	public AmountWithVAT setScale(final int scale, final RoundingMode roundingMode) {
		// Example: net 10.004 and VAT 2.503 with scale 2 and HALF_UP give full 12.51, VAT 2.50 and
		// net 10.01. Rounding each part on its own would give 10.00 plus 2.50, a cent short.
		final BigDecimal full = getFullAmount().setScale(scale, roundingMode);
		final BigDecimal vat = vatAmount.setScale(scale, roundingMode);
		return new AmountWithVAT(full.subtract(vat), vat);
	}

	/**
	 * Another full amount split in the same proportion as this one, the VAT rounded to cents. A
	 * zero full amount has no proportion, so the new amount then carries no VAT.
	 */
	public AmountWithVAT withSameRate(final BigDecimal newFullAmount) {
		final BigDecimal full = getFullAmount();
		if (full.signum() == 0) {
			return new AmountWithVAT(newFullAmount, BigDecimal.ZERO);
		}
		// Example: net 100.00, VAT 25.00 and new full 33.33 give 33.33 × 25.00 / 125.00 = 6.666,
		// rounded half-even to 6.67, which leaves a net of 26.66.
		final BigDecimal vat = newFullAmount.multiply(vatAmount).divide(full, 2, RoundingMode.HALF_EVEN);
		return new AmountWithVAT(newFullAmount.subtract(vat), vat);
	}

	@Override
	public int hashCode() {
		// Trailing zeros are stripped so that 1.0 and 1.00, which equals treats as equal through
		// compareTo, also get the same hash.
		return Objects.hash(netAmount.stripTrailingZeros(), vatAmount.stripTrailingZeros());
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof AmountWithVAT)) {
			return false;
		}
		final AmountWithVAT other = (AmountWithVAT) obj;
		return netAmount.compareTo(other.netAmount) == 0 && vatAmount.compareTo(other.vatAmount) == 0;
	}

	@Override
	public String toString() {
		return getFullAmount() + " (net " + netAmount + ", VAT " + vatAmount + ")";
	}
}
