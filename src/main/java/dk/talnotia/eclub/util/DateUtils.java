package dk.talnotia.eclub.util;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import dk.talnotia.eclub.localization.DateFormatterFactory;
import dk.talnotia.eclub.localization.DateStyle;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Date helpers of the server side: texts in the short style of the default locale and time zone, ages.
 */
public final class DateUtils {

	private DateUtils() {
	}

	/**
	 * @return the date in the short date style, null for null
	 */
	public static String formatDate(SimpleDate date) {
		return date == null ? null
				: DateFormatterFactory.getDateFormat(Locale.getDefault(), DateStyle.SHORT).format(date.getDateForDisplay());
	}

	/**
	 * @return the date of the point in time in the short date style, null for null
	 */
	public static String dateToString(Long time) {
		return time == null ? null
				: DateFormatterFactory.getDateFormat(Locale.getDefault(), DateStyle.SHORT).format(new Date(time));
	}

	/**
	 * @return the point in time in the short date and time style, null for null
	 */
	public static String dateAndTimeToString(Long time) {
		return time == null ? null
				: DateFormatterFactory.getDateTimeFormat(Locale.getDefault(), TimeZone.getDefault(), DateStyle.SHORT)
						.format(new Date(time));
	}

	/**
	 * @return the point in time in the short date and time style, null for null
	 */
	public static String dateAndTimeToString(Date time) {
		return time == null ? null : dateAndTimeToString(time.getTime());
	}

	/**
	 * @param field a {@link Calendar} field, e.g. {@link Calendar#DAY_OF_MONTH}
	 * @return the date moved by the amount of the field
	 */
	public static Date addToDate(Date date, int field, int amount) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(field, amount);
		return calendar.getTime();
	}

	/**
	 * @return the age in whole years on the day of a person born on the birth date
	 */
	public static int calculateAgeFromDate(SimpleDate birthDate, SimpleDate day) {
		return java.time.Period.between(birthDate.getLocalDate(), day.getLocalDate()).getYears();
	}
}
