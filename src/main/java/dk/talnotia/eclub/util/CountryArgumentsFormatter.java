/*
 * Formats dates, times, amounts and prices by the conventions of one country given at
 * construction, and supplies the same message bundles as the client formatter. Each format call
 * asks DateFormatterFactory or CurrencyFormatter anew with the country's locale, and times also
 * with its time zone, so no formatter is held between calls. Prices become BigDecimal and reuse
 * formatAmount.
 */
package dk.talnotia.eclub.util;

import com.dorviren.clublead.common.base.Price;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.localization.DateFormatterFactory;
import dk.talnotia.eclub.localization.DateStyle;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The Class CountryArgumentsFormatter.
 */
public final class CountryArgumentsFormatter	implements
														LocalizableArgumentsFormatter
{

	/** The country. */
	private final CountryInfo	country;

	/**
	 * Instantiates a new country arguments formatter.
	 * 
	 * @param country
	 *            the country
	 */
	public CountryArgumentsFormatter(final CountryInfo country)
	{
		// The country is kept as given and read on every format call. A null country is accepted
		// here and fails only when a format method runs; the bundle methods never touch it.
		this.country = country;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * dk.talnotia.eclub.util.LocalizableArgumentsFormatter#formatDate(
	 * java.util.Date)
	 */
	@Override
	public String formatDate(final Date date)
	{
		// SHORT style is requested with the locale alone; unlike formatTime, no time zone is
		// passed here.
		return DateFormatterFactory.getDateFormat(country.getLocale(), DateStyle.SHORT).format(date);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * dk.talnotia.eclub.util.LocalizableArgumentsFormatter#formatDate(
	 * long)
	 */
	@Override
	public String formatDate(final long millis)
	{
		// Wrapping the milliseconds in a Date makes this overload print the same text as the Date
		// form for the same instant.
		return DateFormatterFactory.getDateFormat(country.getLocale(), DateStyle.SHORT).format(
						new Date(millis));
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * dk.talnotia.eclub.util.LocalizableArgumentsFormatter#formatTime(
	 * java.util.Date)
	 */
	@Override
	public String formatTime(final Date date)
	{
		// The country's time zone is passed along with its locale, so times read on that country's
		// clock.
		return DateFormatterFactory.getTimeFormat(country.getLocale(), country.getTimeZone(),
						DateStyle.SHORT).format(date);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * dk.talnotia.eclub.util.LocalizableArgumentsFormatter#formatTime(
	 * long)
	 */
	@Override
	public String formatTime(final long millis)
	{
		// The milliseconds become a Date so this matches the Date overload exactly.
		return DateFormatterFactory.getTimeFormat(country.getLocale(), country.getTimeZone(),
						DateStyle.SHORT).format(new Date(millis));
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * dk.talnotia.eclub.util.LocalizableArgumentsFormatter#getGeneralBundle
	 * ()
	 */
	@Override
	public BundleHandle getGeneralBundle()
	{
		return CommonBundleHandleFactory.getGeneral();
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * dk.talnotia.eclub.util.LocalizableArgumentsFormatter#getExceptionBundle
	 * ()
	 */
	@Override
	public BundleHandle getExceptionBundle()
	{
		return ClientBundleHandleFactory.getExceptions();
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * dk.talnotia.eclub.util.LocalizableArgumentsFormatter#formatAmount
	 * (java.math.BigDecimal)
	 */
	@Override
	public String formatAmount(final BigDecimal amount)
	{
		// The amount follows the stored country's locale, whereas ClientArgumentsFormatter uses
		// the local center's.
		return CurrencyFormatter.format(amount, country.getLocale());
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * dk.talnotia.eclub.util.LocalizableArgumentsFormatter#formatPrice
	 * (com.dorviren.clublead.common.base .Price)
	 */
	@Override
	public String formatPrice(final Price price)
	{
		// A price is converted with toBigDecimal and formatted as an amount, so both print the
		// same for equal values.
		return formatAmount(price.toBigDecimal());
	}
}
