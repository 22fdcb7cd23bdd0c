/*
 * Turns SimpleDate values into display text and keeps no state. format looks the center up through
 * the global ScopeProvider, uses its locale or the JVM default, and hands the date to
 * DateFormatterFactory in the SHORT style. getMonthTimeSpan writes intervals of whole months as
 * month names with years.
 */
package dk.talnotia.eclub.localization;

import java.util.Locale;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

/**
 * Writes dates the way the centers' locales write them.
 */
public final class DateFormatTools {

	private DateFormatTools() {
	}

	/**
	 * @return the date in the short form of the center's locale, empty for null
	 */
	public static String format(SimpleDate date, int centerId) {
		if (date == null) {
			return "";
		}
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
		// An unknown center id, or a center without a locale, falls back to the JVM default
		// locale, so the method still returns text rather than failing.
		Locale locale = center == null || center.getLocale() == null ? Locale.getDefault() : center.getLocale();
		return DateFormatterFactory.getDateFormat(locale, DateStyle.SHORT).format(date.getDateForDisplay());
	}

	public static String format(SimpleDate date, CenterKey centerKey) {
		// Converts the key to its int id and reuses the lookup above.
		return format(date, centerKey.toInt());
	}

	/**
	 * @return the interval written as months, e.g. "January 2024" or "January 2024 - March 2024", when it runs from
	 *         the first day of a month to the last day of a month; null otherwise
	 */
	public static String getMonthTimeSpan(SimpleDateInterval interval) {
		// A null interval, or one not running from a first day to a last day of a month, yields
		// null rather than text.
		if (interval == null || !interval.isFromFirstToLastOfAnyMonth()) {
			return null;
		}
		String from = month(interval.getFromDate());
		String to = month(interval.getToDate());
		// A single whole month, e.g. 1 to 31 January 2024, gives two equal texts, so it is written
		// once.
		return from.equals(to) ? from : from + " - " + to;
	}

	private static String month(SimpleDate date) {
		// The month name follows the JVM default locale, not a center's locale.
		return date.getLocalDate().format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()));
	}
}
