/*
 * Converts between decimal amounts and the integer minor-unit strings used with Adyen, with
 * AdyenCurrencyExponent setting how far the decimal point moves.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen;

import com.google.common.base.Preconditions;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Formats a BigDecimal amount and currency pair to a string for API requests to Adyen
 */
public final class AdyenAmountFormatter {

	public static String format(BigDecimal amount, Currency currency) {
		Preconditions.checkNotNull(amount);

		// Shifting by the exponent and then truncating toward zero drops any extra digits: 12.345
		// with exponent 2 becomes 1234.5, then "1234".
		final int exponent = AdyenCurrencyExponent.get(currency);
		return amount.movePointRight(exponent).toBigInteger().toString();
	}

	public static BigDecimal parse(AdyenAmount amount) {
		if (amount == null) {
			return null;
		}

		// The currency must be a valid ISO 4217 code, or Currency.getInstance throws; with
		// exponent 2 a value of 1234 parses back to 12.34.
		final Currency currency = Currency.getInstance(amount.getCurrency());
		final int exponent = AdyenCurrencyExponent.get(currency);
		return new BigDecimal(amount.getValue()).movePointLeft(exponent);
	}
}
