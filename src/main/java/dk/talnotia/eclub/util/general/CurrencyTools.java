package dk.talnotia.eclub.util.general;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Currency;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tools for converting currency amounts to desired formats.
 * 
 */
public final class CurrencyTools {
	
	private static final Logger log = LoggerFactory.getLogger(CurrencyTools.class);
	
	private CurrencyTools() {}
	
	/**
	 * Built again on each call from the local center's locale, so a changed center locale takes
	 * effect at once. Always exactly two fraction digits.
	 */
	private static DecimalFormat getDecimalFormat() {
		final Locale centerLocale = FrontControl.getApplicationResources().getLocalCenter().getLocale();
		final DecimalFormat withoutCurrencyFormat = (DecimalFormat)NumberFormat.getNumberInstance(centerLocale);
		withoutCurrencyFormat.setMaximumFractionDigits(2);
		withoutCurrencyFormat.setMinimumFractionDigits(2);
		return withoutCurrencyFormat;
	}

	/**
	 * Grouping is off, e.g. 1234.5 prints with no thousands separator, two decimals and the
	 * locale's currency sign.
	 */
	private static NumberFormat getCurrencyFormat() {
		final Locale centerLocale = FrontControl.getApplicationResources().getLocalCenter().getLocale();
		final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(centerLocale);
		currencyFormat.setMinimumFractionDigits(2);
		currencyFormat.setMaximumFractionDigits(2);
		currencyFormat.setGroupingUsed(false);
		return currencyFormat;
	}
	
	/**
	 * Converts a double to a string to display with a currency sign.
	 * This method should be used only if the input is guaranteed to have 2 decimal places
	 * @param amount
	 * @return
	 */
	@Deprecated
	public static String amountToString(double amount){
		return getCurrencyFormat().format(amount);
	}
	
	/**
	 * Converts a BigDecimal to a string to display with a currency sign.
	 * This method assumes the BigDecimal is already of the correct scale
	 * @param amount
	 * @return
	 */
	public static String amountToString(@Nullable BigDecimal amount){
		// Converted through double, so very large or very precise amounts can lose digits. Any
		// third decimal is left to the formatter's own rounding.
		return (amount==null) ? "" : getCurrencyFormat().format(amount.doubleValue());
	}
	
	/**
	 * Converts a BigDecimal to a string in current locality format including currency sign
	 * Decimal values will be rounded according to HALF-UP
	 * @param amount associated with a currency
	 * @return String representation i.e.: 12.347,25 (da/se) 12,228.30 (en) 220,00 €
	 */
	public static String amountToStringWithRounding(BigDecimal amount){
		if (amount == null){
			return "";
		}
		try {
			// Rounds HALF_UP to two decimals before formatting, e.g. 2.345 shows as 2.35. If
			// formatting throws NumberFormatException, the plain toString is returned.
			return getCurrencyFormat().format(amount.setScale(2, RoundingMode.HALF_UP).doubleValue());
		} catch (NumberFormatException e) {
			return amount.toString();
		}
	}


	/**
	 * Same rounding as above, but the locale's grouping applies and no currency sign is shown.
	 */
	public static String amountToStringWithoutCurrencySymbol(BigDecimal amount) {
		if (amount == null){
			return "";
		}
		try {
			return getDecimalFormat().format(amount.setScale(2, RoundingMode.HALF_UP).doubleValue());
		} catch (NumberFormatException e) {
			return amount.toString();
		}
	}

	/**
	 * 
	 * @param countryID ISO 3166 Alpha-2 standard code for country
	 * @return symbol for currency
	 */
	public static String getCurrencySymbol(String countryID){
		// countryID must not be null. Surrounding whitespace is trimmed before the lookup.
		return getCurrencySymbol(ScopeProvider.getGlobal().getCountry(countryID.trim()).getLocale() );
	}
	
	/**
	 * 
	 * @param locale
	 * @return symbol for currency
	 */
	private static String getCurrencySymbol(Locale locale){
		return Currency.getInstance(locale).getSymbol();
	}

	public static String getCurrencyCode(Locale locale){
		return Currency.getInstance(locale).getCurrencyCode();
	}

	/**
	 * Only a scope that spans exactly one country has a single symbol. With zero or several
	 * countries a warning is logged and null is returned.
	 */
	public static String getCurrencySymbol(Scope scope) {
		Set<CountryInfo> countries = new ScopeList(scope).getCountries();
		if (countries.size() == 1){
			CountryInfo country = countries.iterator().next();
			return getCurrencySymbol(country.getLocale());
		} else {
			log.warn("Cannot identify currency symbol for scope {}", scope);
			return null;
		}
	}

	/**
	 * Same one-country rule, but returns null without logging.
	 */
	public static String getCurrencyCode(Scope scope) {
		Set<CountryInfo> countries = new ScopeList(scope).getCountries();
		if (countries.size() == 1){
			CountryInfo country = countries.iterator().next();
			return getCurrencyCode(country.getLocale());
		} else {
			return null;
		}
	}
	
	public static String getCurrencySymbol(int centerId){
		// An unknown center id throws NullPointerException here, not later.
		final CenterInfo center = Objects.requireNonNull( ScopeProvider.getGlobal().getCenter(centerId) );
		return getCurrencySymbol(center.getCountryInfo().getLocale());
	}
	
	/**
	 * Creates a BigDecimal from an input string of a currency amount
	 * 
	 * The input is first parsed as a plain number in the local center's format, and if that fails,
	 * as a currency amount including the currency symbol.
	 * Translating the actual currency, is not the task of this method
	 * 
	 * @param amount String representation of currency
	 * @return BigDecimal of input, or null if the input is empty
	 * @throws NumberFormatException Input could not be parsed to currency
	 */
	public static BigDecimal getAmountFromString(String amount) throws NumberFormatException{
		// Null input throws NullPointerException, and only "" gives null. Whitespace-only input
		// goes on to parsing.
		if(amount.isEmpty()){
			return null;
		}
		BigDecimal decimal;
		try {
			// NumberFormat.parse stops at the first character it cannot read, so trailing text is
			// ignored. The value also passes through double.
			decimal = BigDecimal.valueOf(getDecimalFormat().parse(amount).doubleValue());
		} catch (ParseException e1) {
			try {
				decimal = BigDecimal.valueOf(getCurrencyFormat().parse(amount).doubleValue());
			} catch (ParseException e2) {
				throw new NumberFormatException();  // amount cannot be parsed to number
			}
		}

		int correctScale = 2;
		// The result always has scale 2, e.g. 12.345 becomes 12.35.
		return decimal.setScale(correctScale, RoundingMode.HALF_UP);
	}
	
	/**
	 * Read from the currency format. Throws if the locale does not yield a DecimalFormat.
	 */
	public static char getDecimalFormatSeparator(){
		final NumberFormat currencyFormat = getCurrencyFormat();
		if (currencyFormat instanceof DecimalFormat){
			final DecimalFormat decimalForm = (DecimalFormat)currencyFormat;
			return decimalForm.getDecimalFormatSymbols().getDecimalSeparator();
		}
		throw new IllegalStateException("Cannot get decimal format separator for currency format "+currencyFormat);
	}

}
