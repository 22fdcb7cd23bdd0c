/*
 * Formats dates, times and amounts for texts built on the server, in the locale and time zone
 * fixed at construction, and hands out the general and exception bundles of that locale.
 */
package dk.talnotia.eclub.util;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.dorviren.clublead.common.base.Price;

import dk.talnotia.eclub.localization.DateFormatterFactory;
import dk.talnotia.eclub.localization.DateStyle;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

/**
 * Formats the arguments of localizable texts on the server, in a given locale and time zone (e.g. a center's).
 */
public class ServerLocalizableArgumentsFormatter implements LocalizableArgumentsFormatter {

	private final Locale locale;
	private final TimeZone timeZone;

	public ServerLocalizableArgumentsFormatter(Locale locale, TimeZone timeZone) {
		// A null locale or time zone falls back to the JVM default at construction; later changes
		// of the default are not seen.
		this.locale = locale == null ? Locale.getDefault() : locale;
		this.timeZone = timeZone == null ? TimeZone.getDefault() : timeZone;
	}

	@Override
	public String formatDate(Date date) {
		if (date == null) {
			return null;
		}
		java.text.DateFormat format = DateFormatterFactory.getDateFormat(locale, DateStyle.SHORT);
		// The date format is given the zone here, while the time format gets it from the factory.
		format.setTimeZone(timeZone);
		return format.format(date);
	}

	@Override
	public String formatDate(long millis) {
		// The millisecond forms always make a Date, so they never return null.
		return formatDate(new Date(millis));
	}

	@Override
	public String formatTime(Date date) {
		return date == null ? null : DateFormatterFactory.getTimeFormat(locale, timeZone, DateStyle.SHORT).format(date);
	}

	@Override
	public String formatTime(long millis) {
		return formatTime(new Date(millis));
	}

	@Override
	public BundleHandle getGeneralBundle() {
		return CommonBundleHandleFactory.getGeneral(locale);
	}

	@Override
	public BundleHandle getExceptionBundle() {
		return ClientBundleHandleFactory.getExceptions(locale);
	}

	@Override
	public String formatAmount(BigDecimal amount) {
		return CurrencyFormatter.format(amount, locale);
	}

	@Override
	public String formatPrice(Price price) {
		// A null price fails here with a NullPointerException; a null amount is left to
		// CurrencyFormatter.
		return formatAmount(price.toBigDecimal());
	}
}
