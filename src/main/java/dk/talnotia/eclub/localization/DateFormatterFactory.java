/*
 * Builds java.text date and time formats from the JDK's locale data. Every public method gets its
 * date part from datePattern, which takes the JDK's long pattern or reshapes the short pattern by
 * DateStyle. Each call returns a new SimpleDateFormat, so callers never share an instance, which
 * matters because SimpleDateFormat is not thread safe.
 */
package dk.talnotia.eclub.localization;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time formats of a locale in a given length.
 */
public final class DateFormatterFactory {

	private DateFormatterFactory() {
	}

	/**
	 * @return the date pattern of the locale for the style, for dates of the given kind
	 */
	public static String getFormatString(DateType type, Locale locale, DateStyle style) {
		// The date kind is not read; the pattern depends only on the locale and the style.
		return datePattern(locale, style);
	}

	/**
	 * @return a new date format of the locale in the JVM's default time zone
	 */
	public static DateFormat getDateFormat(Locale locale, DateStyle style) {
		return new SimpleDateFormat(datePattern(locale, style), locale);
	}

	/**
	 * @return a new time format (hours and minutes) of the locale in the time zone
	 */
	public static DateFormat getTimeFormat(Locale locale, TimeZone timeZone, DateStyle style) {
		// LONG maps to the JDK's MEDIUM time style; all other styles map to SHORT.
		DateFormat format = DateFormat.getTimeInstance(style == DateStyle.LONG ? DateFormat.MEDIUM : DateFormat.SHORT,
				locale);
		format.setTimeZone(timeZone);
		return format;
	}

	/**
	 * @return a new format of date and time of the locale in the time zone
	 */
	public static DateFormat getDateTimeFormat(Locale locale, TimeZone timeZone, DateStyle style) {
		// The time part is always the locale's short time pattern; only the date part follows the
		// style.
		String time = ((SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.SHORT, locale)).toPattern();
		SimpleDateFormat format = new SimpleDateFormat(datePattern(locale, style) + " " + time, locale);
		format.setTimeZone(timeZone);
		return format;
	}

	/**
	 * The casts rely on the JDK's DateFormat factories returning SimpleDateFormat for the built-in
	 * locales.
	 */
	private static String datePattern(Locale locale, DateStyle style) {
		switch (style) {
		case LONG:
			return ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.LONG, locale)).toPattern();
		case TINY:
			// Removes the year together with the separators around it, e.g. "dd-MM-yyyy" becomes
			// "dd-MM", and "M/d/yyyy" becomes "M/d".
			return shortPattern(locale).replaceAll("[^dMy]*y+[^dMy]*", "").trim();
		case XLS:
			return shortPattern(locale).replaceAll("y+", "yyyy");
		default:
			return shortPattern(locale);
		}
	}

	/**
	 * @return the short date pattern of the locale with a four digit year
	 */
	private static String shortPattern(Locale locale) {
		// Every run of y becomes yyyy, e.g. "dd-MM-yy" becomes "dd-MM-yyyy", so all styles built
		// on this pattern show four-digit years.
		return ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, locale)).toPattern().replaceAll("y+",
				"yyyy");
	}
}
