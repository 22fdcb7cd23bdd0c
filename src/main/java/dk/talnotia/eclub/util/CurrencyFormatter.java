package dk.talnotia.eclub.util;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;

/**
 * Writes amounts in the currency of a locale or center.
 */
public final class CurrencyFormatter {

	private CurrencyFormatter() {
	}

	/**
	 * @return the amount with the currency symbol of the locale, e.g. "kr. 1.234,50"; empty for null
	 */
	public static String format(BigDecimal amount, Locale locale) {
		return format(amount, locale, true);
	}

	/**
	 * @param withSymbol whether the currency symbol is written
	 */
	public static String format(BigDecimal amount, Locale locale, boolean withSymbol) {
		if (amount == null) {
			return "";
		}
		NumberFormat format;
		if (withSymbol) {
			format = NumberFormat.getCurrencyInstance(locale);
		} else {
			format = NumberFormat.getNumberInstance(locale);
			int digits = currency(locale) == null ? 2 : Math.max(0, currency(locale).getDefaultFractionDigits());
			format.setMinimumFractionDigits(digits);
			format.setMaximumFractionDigits(digits);
		}
		return format.format(amount);
	}

	public static String format(BigDecimal amount, CenterKey centerKey) {
		return format(amount, locale(centerKey.toInt()));
	}

	/**
	 * @return the amount in the locale of the center
	 * @param withSymbol whether the currency symbol is written
	 */
	public static String format(BigDecimal amount, int centerId, boolean withSymbol) {
		return format(amount, locale(centerId), withSymbol);
	}

	/**
	 * @return the ISO 4217 code of the center's currency, e.g. "DKK"
	 */
	public static String getCurrencyCode(int centerId) {
		Currency currency = currency(locale(centerId));
		return currency == null ? null : currency.getCurrencyCode();
	}

	/**
	 * @return the symbol of the center's currency in the center's locale
	 */
	public static String getCurrencySymbol(int centerId) {
		Locale locale = locale(centerId);
		Currency currency = currency(locale);
		return currency == null ? "" : currency.getSymbol(locale);
	}

	private static Locale locale(int centerId) {
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
		if (center == null) {
			throw new IllegalArgumentException("Unknown center: " + centerId);
		}
		return center.getLocale();
	}

	private static Currency currency(Locale locale) {
		try {
			return locale.getCountry().isEmpty() ? null : Currency.getInstance(locale);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
