/*
 * Applies several rates to one amount by summing their used rates into a single total, converting
 * with that total and rounding to cents half-even. The rate list is copied and made unmodifiable
 * at construction, so later changes to the caller's list do not reach the group. splitVATAmounts
 * then spreads the total VAT over the rates in list order.
 */
package dk.talnotia.eclub.gl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The VAT rates that apply together to one amount (a product can carry several taxes). The rates
 * are added up: 25% and 5% tax a net amount by 30%.
 */
public final class VATRatesGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<VATRate> rates;

	public VATRatesGroup(final List<VATRate> rates) {
		this.rates = Collections.unmodifiableList(new ArrayList<>(rates));
	}

	public VATRatesGroup(final VATRate rate) {
		this(Collections.singletonList(rate));
	}

	public List<VATRate> getRates() {
		return rates;
	}

	/**
	 * An empty group totals zero, so an amount passes through as net with no VAT.
	 */
	private BigDecimal getTotalRate() {
		BigDecimal total = BigDecimal.ZERO;
		for (final VATRate rate : rates) {
			total = total.add(rate.getUsedRate());
		}
		return total;
	}

	/**
	 * The amount including VAT of a net amount, rounded to cents: 100 at 25% and 5% gives 130.00.
	 */
	public BigDecimal getTotalAmount(final BigDecimal netAmount) {
		return netAmount.multiply(BigDecimal.ONE.add(getTotalRate())).setScale(2, RoundingMode.HALF_EVEN);
	}

	/**
	 * The net part of an amount including VAT, rounded to cents.
	 */
	public BigDecimal getNetAmount(final BigDecimal amountWithVAT) {
		return amountWithVAT.divide(BigDecimal.ONE.add(getTotalRate()), 2, RoundingMode.HALF_EVEN);
	}

	/**
	 * The VAT in an amount including VAT, so that net and VAT add up to the amount.
	 */
	public BigDecimal getVATAmount(final BigDecimal amountWithVAT) {
		return amountWithVAT.subtract(getNetAmount(amountWithVAT));
	}

	public AmountWithVAT splitAmount(final BigDecimal amountWithVAT) {
		// The net is rounded and the VAT is the remainder, so the two always add up to the amount
		// given.
		final BigDecimal net = getNetAmount(amountWithVAT);
		return new AmountWithVAT(net, amountWithVAT.subtract(net));
	}

	/**
	 * The VAT of each rate in an amount including VAT. Each rate's part is rounded to cents and
	 * the last rate takes the rounding difference, so the parts add up to the whole VAT.
	 */
	public List<VATRateAndAmount> splitVATAmounts(final BigDecimal amountWithVAT) {
		final BigDecimal net = getNetAmount(amountWithVAT);
		BigDecimal remaining = amountWithVAT.subtract(net);
		final List<VATRateAndAmount> result = new ArrayList<>(rates.size());
		for (int i = 0; i < rates.size(); i++) {
			final VATRate rate = rates.get(i);
			// Example: 10.00 at 25% then 5% gives net 7.69 and VAT 2.31. The first rate takes 7.69
			// × 0.25 = 1.9225, so 1.92. The last rate takes the remaining 0.39 instead of its own
			// 0.38, so the order of the list decides which rate absorbs the rounding.
			final BigDecimal vat = i == rates.size() - 1 ? remaining : net.multiply(rate.getUsedRate()).setScale(2, RoundingMode.HALF_EVEN);
			remaining = remaining.subtract(vat);
			result.add(new VATRateAndAmount(rate, vat));
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Equality and hash follow the list, so the same rates in another order make a different
		// group.
		return rates.hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		return obj instanceof VATRatesGroup && rates.equals(((VATRatesGroup) obj).rates);
	}

	@Override
	public String toString() {
		return rates.toString();
	}
}
