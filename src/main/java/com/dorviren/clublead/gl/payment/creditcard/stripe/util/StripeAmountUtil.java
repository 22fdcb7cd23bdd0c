/*
 * Both directions take the number of decimals from java.util.Currency, so the currency code alone
 * sets the scale.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.util;

import com.dorviren.clublead.gl.payment.creditcard.stripe.model.common.StripeAmount;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Currency;

/**
 * Converts between amounts and Stripe's whole numbers in the currency's smallest unit (cents for
 * EUR, yen for JPY).
 */
public final class StripeAmountUtil {

	private StripeAmountUtil() {
	}

	/**
	 * 12.34 EUR gives 1234; amounts with more decimals than the currency has are rounded half up.
	 *
	 * @throws IllegalArgumentException for an unknown currency code
	 * @throws ArithmeticException when the amount does not fit a long
	 */
	public static StripeAmount fromMajorUnits(final BigDecimal amount, final String currencyCode) {
		final int digits = fractionDigits(currencyCode);
		// 12.345 EUR moves to 1234.5, rounds to 1235 and fits a long; JPY has 0 decimals, so 1500
		// stays 1500. HALF_UP rounds ties away from zero, so -12.345 becomes -1235.
		final long minor = amount.movePointRight(digits).setScale(0, RoundingMode.HALF_UP).longValueExact();
		return new StripeAmount(minor, currencyCode);
	}

	/**
	 * 1234 in EUR gives 12.34.
	 *
	 * @throws IllegalArgumentException for an unknown currency code
	 */
	public static BigDecimal fromMinorUnits(final Long amount, final String currencyCode) {
		// A null amount throws NullPointerException at longValue. The result carries the
		// currency's scale, so 1200 in EUR gives 12.00, not 12.
		return BigDecimal.valueOf(amount.longValue(), fractionDigits(currencyCode));
	}

	private static int fractionDigits(final String currencyCode) {
		final int digits = Currency.getInstance(currencyCode).getDefaultFractionDigits();
		// getDefaultFractionDigits returns -1 for pseudo-currencies such as XDR; using 0 in that
		// case keeps the shift and the scale non-negative.
		return digits < 0 ? 0 : digits;
	}
}
