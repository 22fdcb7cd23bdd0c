/*
 * Holds one VAT rate as a pair of fractions. The cent-rounded conversions between net, VAT and
 * gross amounts use the used rate, while formatting and display go by the defined rate. Both rates
 * must be non-null, and a used rate of -1 would make the divisions in getNetAmount fail with
 * ArithmeticException. Equality compares the rates numerically, and the hash strips trailing zeros
 * so that it agrees with equality.
 */
package dk.talnotia.eclub.gl;

import com.google.common.base.Function;
import com.google.common.base.Optional;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

/**
 * One VAT rate of a VAT type: the rate used in calculations and the rate as defined (they differ
 * when only part of the amount carries the tax), both as fractions (0.25 for 25%).
 */
public final class VATRate implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A rate that charges nothing and has no external id.
	 */
	public static final VATRate ZERO = new VATRate("", "0%", BigDecimal.ZERO, BigDecimal.ZERO, Optional.<String>absent());

	public static final Function<VATRate, BigDecimal> funcGetUsedRate = new Function<VATRate, BigDecimal>() {
		@Override
		public BigDecimal apply(final VATRate rate) {
			return rate.getUsedRate();
		}
	};

	private final String globalId;
	private final String name;
	private final BigDecimal usedRate;
	private final BigDecimal originalRate;
	private final Optional<String> externalId;

	public VATRate(final String globalId, final String name, final BigDecimal usedRate, final BigDecimal originalRate, final Optional<String> externalId) {
		this.globalId = globalId;
		this.name = name;
		this.usedRate = Objects.requireNonNull(usedRate);
		this.originalRate = Objects.requireNonNull(originalRate);
		// A null Optional is stored as absent, so equals can call externalId.equals without a null
		// check.
		this.externalId = externalId == null ? Optional.<String>absent() : externalId;
	}

	/**
	 * A rate that stands for several rates together, without a VAT type of its own.
	 */
	public static VATRate createTotalRateEntry(final BigDecimal usedRate, final BigDecimal originalRate) {
		return new VATRate("", "", usedRate, originalRate, Optional.<String>absent());
	}

	public static VATRate getDefaultTestInstance() {
		return new VATRate("TEST_25", "25%", new BigDecimal("0.25"), new BigDecimal("0.25"), Optional.<String>absent());
	}

	public String getGlobalId() {
		return globalId;
	}

	public String getName() {
		return name;
	}

	public BigDecimal getUsedRate() {
		return usedRate;
	}

	public BigDecimal getOriginalRate() {
		return originalRate;
	}

	public Optional<String> getExternalId() {
		return externalId;
	}

	/**
	 * The defined rate as a percentage text, e.g. "25%" or "6.5%".
	 */
	public String formatOriginalRate() {
		// Multiplying by 100 and stripping zeros gives 25 from 0.25 and 6.5 from 0.065. For 0.1,
		// stripping yields 1E+1, which toPlainString prints as 10. Zero always prints as 0.
		final BigDecimal percent = originalRate.multiply(BigDecimal.valueOf(100)).stripTrailingZeros();
		return (percent.signum() == 0 ? "0" : percent.toPlainString()) + "%";
	}

	/**
	 * The part of an amount including VAT that is not VAT, rounded to cents: 125.00 at 25% gives
	 * 100.00.
	 */
	public BigDecimal getNetAmount(final BigDecimal amountWithVAT) {
		// The result is rounded half-even to two decimals: 9.99 at 25% gives 9.99 / 1.25 = 7.992,
		// so 7.99.
		return amountWithVAT.divide(BigDecimal.ONE.add(usedRate), 2, RoundingMode.HALF_EVEN);
	}

	/**
	 * The VAT in an amount including VAT, so that net and VAT add up to the amount.
	 */
	public BigDecimal getVATAmount(final BigDecimal amountWithVAT) {
		// Taking the VAT as the remainder, not as net times rate, keeps net plus VAT equal to the
		// amount: 9.99 gives 7.99 and 2.00.
		return amountWithVAT.subtract(getNetAmount(amountWithVAT));
	}

	/**
	 * The amount with the VAT of a net amount, the VAT rounded to cents.
	 */
	public AmountWithVAT amountWithVATFromNetAmount(final BigDecimal netAmount) {
		// Only the VAT is rounded; the net keeps its own scale. Example: 10.01 at 25% gives
		// 2.5025, so VAT 2.50.
		return new AmountWithVAT(netAmount, netAmount.multiply(usedRate).setScale(2, RoundingMode.HALF_EVEN));
	}

	@Override
	public int hashCode() {
		// Stripping trailing zeros makes 0.25 and 0.250 hash alike, just as equals counts them
		// equal through compareTo.
		return Objects.hash(globalId, usedRate.stripTrailingZeros(), originalRate.stripTrailingZeros());
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof VATRate)) {
			return false;
		}
		final VATRate other = (VATRate) obj;
		return Objects.equals(globalId, other.globalId) && Objects.equals(name, other.name)
				&& usedRate.compareTo(other.usedRate) == 0 && originalRate.compareTo(other.originalRate) == 0
				&& externalId.equals(other.externalId);
	}

	@Override
	public String toString() {
		return globalId + " (" + formatOriginalRate() + ")";
	}
}
