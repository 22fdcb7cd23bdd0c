package dk.talnotia.eclub.util.general;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.BaseFacade;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.localization.DateFormatterFactory;
import dk.talnotia.eclub.localization.DateStyle;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSource;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * In order to use the tools in this file, nothing needs to be initialized.
 */
public final class DateTools {

	private static final Logger log = LoggerFactory.getLogger(DateTools.class);

	
	private static final FormatStyle DEFAULT_DATE_FORMAT_STYLE = FormatStyle.SHORT;
	private static final FormatStyle DEFAULT_TIME_FORMAT_STYLE = FormatStyle.SHORT;

	public static final int DEFAULT_DAYS_AGO = 14;

	private DateTools() {
	}

	/**
	 * A new formatter is built on every call. The zone and locale are read at call time, so a
	 * change to the JVM defaults takes effect immediately.
	 */
	private static DateTimeFormatter getDateAndTimeFormatter(TimeZone timeZone, Locale locale) {
		return DateTimeFormatter.ofLocalizedDateTime(DEFAULT_DATE_FORMAT_STYLE,DEFAULT_TIME_FORMAT_STYLE).withZone(timeZone.toZoneId()).withLocale(locale);
	}

	private static DateTimeFormatter getDateAndTimeFormatter(TimeZone timeZone) {
		return getDateAndTimeFormatter(timeZone, Locale.getDefault());
	}

	private static DateTimeFormatter getDateAndTimeFormatter() {
		return getDateAndTimeFormatter(TimeZone.getDefault());
	}

	private static DateTimeFormatter getDateFormatter(TimeZone timeZone, Locale locale) {
		return DateTimeFormatter.ofLocalizedDate(DEFAULT_DATE_FORMAT_STYLE).withZone(timeZone.toZoneId()).withLocale(locale);
	}

	private static DateTimeFormatter getDateFormatter(TimeZone timeZone) {
		return getDateFormatter(timeZone, Locale.getDefault());
	}

	private static DateTimeFormatter getDateFormatter() {
		return getDateFormatter(TimeZone.getDefault());
	}

	private static DateTimeFormatter getTimeFormatter(TimeZone timeZone, Locale locale) {
		return DateTimeFormatter.ofLocalizedTime(DEFAULT_TIME_FORMAT_STYLE).withZone(timeZone.toZoneId()).withLocale(locale);
	}

	private static DateTimeFormatter getTimeFormatter(TimeZone timeZone) {
		return getTimeFormatter(timeZone, Locale.getDefault());
	}

	private static DateTimeFormatter getTimeFormatter() {
		return getTimeFormatter(TimeZone.getDefault());
	}

	/**
	 * @param date
	 *            The date to change
	 * @return String representation of the date
	 */
	public static String getDateAndTimeString(final Instant date) {
		// Null maps to null. These three Instant formatters use the JVM default zone and locale.
		return date == null ? null : getDateAndTimeFormatter().format(date);
	}


	/**
	 * @param date
	 *            The date to change
	 * @return String representation of the date
	 */
	public static String getDateString(final Instant date) {
		return date == null ? null : getDateFormatter().format(date);
	}

	/**
	 * @param date
	 *            The date to change
	 * @return String representation of the date
	 */
	public static String getTimeString(final Instant date) {
		return date == null ? null : getTimeFormatter().format(date);
	}

	public static DateFormat getTinyDateFormat() {
		return DateFormatterFactory.getDateFormat(Locale.getDefault(), DateStyle.TINY);
	}

	public static @NonNull DateFormat getDateFormat(final @NonNull Locale locale, final @NonNull DateStyle dateStyle) {
		return DateFormatterFactory.getDateFormat(locale, dateStyle);
	}

	public static @NonNull DateFormat getDateFormat(final @NonNull DateStyle dateStyle) {
		return getDateFormat(Locale.getDefault(), dateStyle);

	}

	public static @NonNull DateFormat getDateFormat() {
		return getDateFormat(DateStyle.SHORT);

	}

	/**
	 * Delivers the short time format of the default locale and time zone.
	 */
	public static DateFormat getTimeFormatShort() {
		return getTimeFormatShort(TimeZone.getDefault());
	}

	public static DateFormat getTimeFormatShort(TimeZone timeZone) {
		return DateFormatterFactory.getTimeFormat(Locale.getDefault(), timeZone, DateStyle.SHORT);
	}

	private static DateFormat getDateTimeFormat() {
		return getDateTimeFormat(TimeZone.getDefault());
	}

	private static DateFormat getDateTimeFormat(TimeZone timeZone) {
		return DateFormatterFactory.getDateTimeFormat(Locale.getDefault(), timeZone, DateStyle.SHORT);
	}

	public static String dateToString(Date date) {
		if (date == null) {
			return null;
		}
		DateFormat format = getDateFormat();
		return format.format(date);
	}

	public static String dateToString(SimpleDate date) {
		if (date != null) {
			return dateToString(date.getDateForDisplay());
		}
		return null;
	}

	public static String dateToString(SimpleDateInterval date) {
		if (date != null) {
			return dateToString(date.getFromDate()) + " - " + dateToString(date.getToDate());
		}
		return null;
	}

	public static String dateToTinyString(SimpleDate date) {
		if (date == null) {
			return null;
		}
		DateFormat format = getTinyDateFormat();
		return format.format(date.getDateForDisplay());
	}

	public static String dateToTinyString(SimpleDateInterval date) {
		if (date != null) {
			// In the same year only the end date may carry a year. Across years both ends get
			// dateToTinyStringWithOptionalYear.
			boolean sameYear = date.getFromDate().getYear() == date.getToDate().getYear();
			if (sameYear) {
				return dateToTinyString(date.getFromDate()) + " - " + dateToTinyStringWithOptionalYear(date.getToDate());
			} else {
				return dateToTinyStringWithOptionalYear(date.getFromDate()) + " - " + dateToTinyStringWithOptionalYear(date.getToDate());
			}
		}
		return null;
	}

	/**
	 * Formats and returns the date formatted as a tiny string (see
	 * dateToTinyString)
	 */
	public static String dateToTinyStringWithOptionalYear(SimpleDate date) {
		String formattedDate = dateToTinyString(date);
		if (formattedDate == null) {
			return null;
		}

		// Append year if other than present year
		int yearOfTheDate = date.getYear();

		// The year is compared with the server's current year, not the local clock's.
		if (currentYear() != yearOfTheDate) {
			formattedDate += (" " + yearOfTheDate);
		}

		return formattedDate;
	}

	/**
	 * Attempts to format an interval as a typed month from the interval's from
	 * date. Return the pure date interval (see the dateToTinyString method) if
	 * the interval doesn't span whole months.
	 */
	public static String intervalToTypedMonthOrDefaultString(SimpleDateInterval interval) {
		if (interval == null) {
			return null;
		}
		CenterInfo center = FrontControl.getApplicationResources().getLocalCenter();
		BundleHandle bundleHandle = CommonBundleHandleFactory.getGeneral(center);

		// A single whole month gives one month name. Several whole months give "from month - to
		// month". Anything else falls back to the tiny date range.
		if (interval.isFromFirstToLastOfSameMonth()) {
			return bundleHandle.getText(interval.getFromDate().getTypedMonth(), new Object[] {});
		}
		if (interval.isFromFirstToLastOfAnyMonth()) {
			return bundleHandle.getText(interval.getFromDate().getTypedMonth(), new Object[] {}) + " - " + bundleHandle.getText(interval.getToDate().getTypedMonth(), new Object[] {});
		}

		return dateToTinyString(interval);
	}

	public static String dateToString(java.sql.Date date) {
		if (date == null) {
			return null;
		}
		// Converted to java.util.Date so that the same SHORT date format is used.
		return dateToString(new Date(date.getTime()));
	}

	public static String dateToString(Long date) {
		if (date == null) {
			return null;
		}

		return dateToString(new Date(date));
	}

	public static String dateAndTimeToString(Long date) {
		if (date == null) {
			return null;
		}

		return dateAndTimeToString(new Date(date));
	}

	public static String dateAndTimeToString(Long date, TimeZone timeZone) {
		if (date == null) {
			return null;
		}

		return dateAndTimeToString(new Date(date), timeZone);
	}

	public static String dateAndTimeToString(final Date date) {
		if (date == null) {
			return null;
		}

		return getDateTimeFormat().format(date);
	}

	public static String dateAndTimeToString(final Date date, TimeZone timeZone) {
		if (date == null) {
			return null;
		}

		return getDateTimeFormat(timeZone).format(date);
	}

	public static String timeToString(SimpleTime time) {
		if (time != null) {
			// Starts from the current local date and time. Seconds and milliseconds carry over
			// from now, but the short time format shows only hours and minutes.
			Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
			calendar.set(Calendar.HOUR_OF_DAY, time.getHour());
			calendar.set(Calendar.MINUTE, time.getMinute());
			return timeToString(calendar.getTime());
		}
		return null;
	}
	
	public static String timeIntervalToString(SimpleTimeInterval interval) {
		// The interval must not be null. A null end is printed as "null" by string concatenation.
		return timeToString(interval.getFrom()) + " - " + timeToString(interval.getTo());
	}

	public static String timeToString(Date date) {
		if (date == null) {
			return null;
		}

		return getTimeFormatShort().format(date);
	}

	public static String getTimeWithSecs(final Date date) {
		// Get DateFormat instance for time format.
		DateFormat timeFormatter = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.getDefault());
		return timeFormatter.format(date);
	}

	public static String timeToString(Long date) {
		if (date == null) {
			return null;
		}

		Date date1 = new Date(date);
		return getTimeFormatShort().format(date1);
	}

	public static String timeToString(Long date, TimeZone timeZone) {
		if (date == null) {
			return null;
		}

		Date date1 = new Date(date);
		return getTimeFormatShort(timeZone).format(date1);
	}

	/**
	 * @throws ParseException
	 * @return null if string is blank
	 */
	public static SimpleDate dateFromString(String source) throws ParseException {
		if (StringUtils.isBlank(source)) {
			return null;
		}
		DateFormat nonLenientDateFormat = getDateFormat();
		// Non-lenient parsing rejects out-of-range fields, such as day 31 in February, instead of
		// rolling them into the next month.
		nonLenientDateFormat.setLenient(false);
		return new SimpleDate(source, nonLenientDateFormat);
	}

	/**
	 * Parses a time with the short time format.
	 * 
	 * @param source
	 *            parameter
	 * @throws ParseException
	 * @return null if string is blank
	 */
	public static Date timeFromString(String source) throws ParseException {
		if (StringUtils.isBlank(source)) {
			return null;
		}
		return getTimeFormatShort().parse(source);
	}

	public static int currentYear() {
		return getYear(getServerDate());
	}

	public static int getYear(Date date) {
		Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
		calendar.setTime(date);

		return calendar.get(Calendar.YEAR);
	}

	public static String currentDateAsString() {
		return dateToString(getServerDate());
	}

	public static String currentTimeAsString() {
		return timeToString(getServerDate());
	}

	/**
	 * @return Server date and time in milliseconds. This is a measure of the
	 *         milliseconds since January 1, 1970. Will be synchronized with the
	 *         server when calling syncWithServerTime.
	 */
	public static long currentTimeMillis() {
		return ServerTimeSource.getMillis();
	}

	/**
	 * Method now returns the server date and time
	 */
	public static Date now() {
		// Returns the server time source's date, not the local system clock.
		Date today = getServerDate();
		return today;
	}

	@Deprecated
	public static int calculateAgeFromDate(final SimpleDate birthdate) {
		return new SimpleDateInterval(birthdate, today()).getUnits(TimeUnit.YEAR);
	}

	/**
	 * Get age from given birth date.
	 * 
	 * @param birthdate
	 *            SimpleDate of birthdate.
	 * @return int - age in years.
	 * @throws InvalidDateException
	 */
	public static int calculateAgeFromBirthDate(final SimpleDate birthdate) throws InvalidDateException {

		if (birthdate == null) {
			throw new InvalidDateException("Birthday cannot be null");
		}
		// The null check must come first, because the later checks dereference birthdate. A future
		// date is rejected before the year range is checked.
		if (birthdate.getDateForDisplay().after(today().getDateForDisplay())) {
			throw new InvalidDateException("Birthday cannot greater than today");
		}

		// Accepted years are 1800 to 2200 inclusive, the same range as isValidSimpleDate.
		if (birthdate.getYear() < 1800 || birthdate.getYear() > 2200) {
			throw new InvalidDateException("Birthday year has to be between 1800 and 2200");
		}

		return new SimpleDateInterval(birthdate, today()).getUnits(TimeUnit.YEAR);
	}

	/**
	 * Check if a simpleDate is in the chosen date interval [1800-2200].
	 * 
	 * @param simpleDateCandidate
	 * @return true if the date is between 1800 and 2200 false otherwise
	 */
	public static boolean isValidSimpleDate(final SimpleDate simpleDateCandidate) {
		if (simpleDateCandidate == null || simpleDateCandidate.getDateForDisplay() == null) {
			return false;
		}

		// The year is read with the default locale's calendar in the default time zone.
		Calendar cal = Calendar.getInstance(Locale.getDefault());
		cal.setTime(simpleDateCandidate.getDateForDisplay());
		int year = cal.get(Calendar.YEAR);

		if (year < 1800 || year > 2200) {
			return false;
		} else {
			// Any failure while rebuilding the date, including Errors, counts as invalid rather
			// than propagating.
			try {
				new SimpleDate(simpleDateCandidate.getDateForDisplay());
				return true;
			} catch (Throwable t) {
				return false;
			}
		}
	}

	public static String getDateStyle() {
		// This cast requires the factory to return a SimpleDateFormat. Any other DateFormat throws
		// ClassCastException.
		return ((SimpleDateFormat) (getDateFormat())).toPattern();
	}

	public static String getTimeStyle() {
		return ((SimpleDateFormat) (getTimeFormatShort())).toPattern();
	}

	/**
	 * Returns a date where time is set to 0:0:0.0
	 * 
	 * @param date
	 * @return date with MIN time
	 */
	public static Date getDateWithoutSec(Date date) {
		final Calendar c = Calendar.getInstance();
		c.setTime(date);
		// Uses the default time zone. The minimum of each field is 0, giving midnight at
		// 00:00:00.000.
		c.set(Calendar.HOUR_OF_DAY, c.getMinimum(Calendar.HOUR_OF_DAY));
		c.set(Calendar.MINUTE, c.getMinimum(Calendar.MINUTE));
		c.set(Calendar.SECOND, c.getMinimum(Calendar.SECOND));
		c.set(Calendar.MILLISECOND, c.getMinimum(Calendar.MILLISECOND));

		return c.getTime();
	}

	/**
	 * Returns a date where time is set to 23:59:59.999
	 * 
	 * @param date
	 * @return date with MAX time
	 */
	public static Date getDateAtTheEndOfTheDay(Date date) {
		final Calendar c = Calendar.getInstance();
		c.setTime(date);
		// The maxima are 23, 59, 59 and 999, giving 23:59:59.999 on the same day in the default
		// time zone.
		c.set(Calendar.HOUR_OF_DAY, c.getMaximum(Calendar.HOUR_OF_DAY));
		c.set(Calendar.MINUTE, c.getMaximum(Calendar.MINUTE));
		c.set(Calendar.SECOND, c.getMaximum(Calendar.SECOND));
		c.set(Calendar.MILLISECOND, c.getMaximum(Calendar.MILLISECOND));

		return c.getTime();
	}

	/**
	 * Synchronize the local server time source with the time of the server,
	 * using the base facade as time source.
	 */
	public synchronized static void syncWithServerTime() {
		// Both overloads are static synchronized and share the class lock, so two syncs never
		// interleave their readings. The facade is released in the finally even when the sync
		// throws.
		TimeSource timeSource = (TimeSource) FacadeFactory.getFacade(BaseFacade.class);
		try {
			syncWithServerTime(timeSource);
		} finally {
			FacadeFactory.releaseFacade(timeSource);
		}
	}

	/**
	 * Sets the server time, compensated by half the time it took to retrieve
	 * it.
	 */
	public synchronized static void syncWithServerTime(TimeSource serverTimeSource) {
		// Both readings come from the local server time source. Only their difference is used, so
		// the source's current offset cancels out.
		long t1 = ServerTimeSource.getMillis();
		long delayedServerTime = serverTimeSource.getTime();
		long t2 = ServerTimeSource.getMillis();
		// t1 <= t2, so this is minus half the round trip, and subtracting it adds that half. The
		// server is assumed to have read its clock midway through the call: t1=1000, t2=1200,
		// server 5000 gives a delay of -100 and a time of 5100.
		long retrieveDelay = (t1 - t2) / 2;
		long serverTime = delayedServerTime - retrieveDelay;
		ServerTimeSource.setMillis(serverTime);
	}

	/**
	 * Get the server date and time as held by the server time source.
	 */
	public static Date getServerDate() {
		return ServerTimeSource.getDate();
	}

	/**
	 * @param interval
	 * @return String with time from-to, an empty string is presented instead of
	 *         value 0.
	 */
	public static String intervalToString(TimeInterval interval) {
		String formatted = "";
		if (interval != null) {
			// A value of 0 means unset and prints as empty. A null interval gives "" rather than "
			// - ".
			if (interval.getStart() != 0) {
				formatted += dateAndTimeToString(interval.getStart());
			}
			formatted += " - ";
			// If only the start is set, the result ends in " - ".
			if (interval.getStop() != 0) {
				formatted += dateAndTimeToString(interval.getStop());
			}
		}
		return formatted;
	}

	/**
	 * @param interval
	 * @return String with time from-to, an empty string is presented instead of
	 *         value 0.
	 */
	public static String intervalTimeToString(TimeInterval interval) {
		String formatted = "";
		if (interval != null) {
			if (interval.getStart() != 0) {
				formatted += timeToString(interval.getStart());
			}
			formatted += " - ";
			if (interval.getStop() != 0) {
				formatted += timeToString(interval.getStop());
			}
		}
		return formatted;
	}

	/**
	 * @param interval
	 * @return String with time from-to, an empty string is presented instead of
	 *         value 0.
	 */
	public static String intervalTimeToString(TimeInterval interval, TimeZone timeZone) {
		String formatted = "";
		if (interval != null) {
			if (interval.getStart() != 0) {
				formatted += timeToString(interval.getStart(), timeZone);
			}
			formatted += " - ";
			if (interval.getStop() != 0) {
				formatted += timeToString(interval.getStop(), timeZone);
			}
		}
		return formatted;
	}

	/**
	 * @param interval
	 * @return String with time from-to, an empty string is presented instead of
	 *         value null.
	 */
	public static String intervalToString(SimpleDateInterval interval) {
		String formatted = "";
		if (interval != null) {
			// A null end date leaves that side empty. The separator is always present for a
			// non-null interval.
			if (interval.getFromDate() != null) {
				formatted += dateToString(interval.getFromDate().getDateForDisplay());
			}
			formatted += " - ";
			if (interval.getToDate() != null) {
				formatted += dateToString(interval.getToDate().getDateForDisplay());
			}
		}
		return formatted;
	}

	/**
	 * This method reads the hour from a String representation of a time
	 * 
	 * @param timeStr
	 * @return the hour or -1 if there is no colon or no hour part
	 */
	public static int getHourFromTime(final String timeStr) {
		// A null string throws NullPointerException. A non-numeric or empty hour part, as in
		// ":30", throws NumberFormatException, because only an index failure is caught.
		if (timeStr.indexOf(":") == -1) {
			return -1;
		}
		int result = -1;
		try {
			String[] s = timeStr.split(":");
			result = Integer.parseInt(s[0]);
		} catch (ArrayIndexOutOfBoundsException e) {
			return -1;
		}
		return result;
	}

	public static int getMinutsFromTime(final String timeStr) {
		if (timeStr.indexOf(":") == -1) {
			return -1;
		}
		int result = -1;
		try {
			String[] s = timeStr.split(":");
			// "10:" splits to one element, since trailing empty strings are dropped, so this gives
			// -1.
			result = Integer.parseInt(s[1]);
		} catch (ArrayIndexOutOfBoundsException e) {
			return -1;
		}
		return result;
	}

	/**
	 * This method reads the Secound from a String representation of a time
	 * 
	 * @param timeStr
	 * @return the Secound, 0 if there is no seconds part, or -1 if there is
	 *         no colon
	 */
	public static int getSecFromTime(final String timeStr) {
		if (timeStr.indexOf(":") == -1) {
			return -1;
		}
		int result = -1;
		try {
			String[] s = timeStr.split(":");
			// Only hour and minute, as in "10:30", fall into the catch and give 0 seconds, not -1.
			result = Integer.parseInt(s[2]);
		} catch (ArrayIndexOutOfBoundsException e) {
			return 0;
		}
		return result;
	}

	/**
	 * Method returns today's date in server time
	 * 
	 * @return today's date
	 */
	public static SimpleDate today() {
		// Today is taken from server time, interpreted for the local center.
		return new SimpleDate(ServerTimeSource.getMillis(), FrontControl.getApplicationResources().getLocalCenter());
	}

	/**
	 * Get this year, month, week or day. If day it returns today.
	 */
	public static SimpleDateInterval getThisFull(TimeUnit timeUnit) {
		return getRelativeFull(timeUnit, 0);
	}

	/**
	 * Get last year, month, week or day.
	 */
	public static SimpleDateInterval getLastFull(TimeUnit timeUnit) {
		return getRelativeFull(timeUnit, -1);
	}

	/**
	 * Get next year, month, week or day.
	 */
	public static SimpleDateInterval getNextFull(TimeUnit timeUnit) {
		return getRelativeFull(timeUnit, 1);
	}

	/**
	 * Get the range of a subsequent time unit (year, month, week or day), with
	 * an offset of the units to add or remove.
	 * 
	 * @param timeUnit
	 *            one of year, month, week or day
	 * @param offset
	 *            0 for this, -1 for last, 1 for next, etc.
	 */
	private static SimpleDateInterval getRelativeFull(TimeUnit timeUnit,
			int offset) {
		// Throws IllegalArgumentException for units without a day component, before today() is
		// read.
		checkTimeUnitForDay(timeUnit);
		SimpleDate today = today();
		SimpleDate start = today.roundDown(timeUnit);
		// The offset is applied to today before rounding. For MONTH on 15 March, -1 gives 15
		// February, which rounds down to 1 February. roundUp then yields the end of February.
		if (offset < 0) {
			start = today.remove(timeUnit, -offset).roundDown(timeUnit);
		} else if (offset > 0) {
			start = today.add(timeUnit, offset).roundDown(timeUnit);
		}
		// else 0, subtract / add nothing.

		SimpleDate end = start.roundUp(timeUnit);
		return new SimpleDateInterval(start, end);
	}

	/**
	 * Make a date interval between the first of the current month up to today.
	 */
	public static SimpleDateInterval getCurrentMonthUntilToday() {
		SimpleDate toDate = today();
		SimpleDate fromDate = toDate.roundDown(TimeUnit.MONTH);
		return new SimpleDateInterval(fromDate, toDate);
	}

	/**
	 * Make a date interval between the first of the current month up to
	 * yesterday, or up to today if the interval would be invalid (if today is
	 * the first of the month).
	 */
	public static SimpleDateInterval getCurrentMonthUntilYesterday() {
		SimpleDate yesterday = today().getPreviousDay();
		SimpleDate fromDate = today().roundDown(TimeUnit.MONTH);

		// On the first of the month, yesterday falls before fromDate, so the interval becomes
		// today alone.
		return new SimpleDateInterval(fromDate,
				yesterday.before(fromDate) ? today() : yesterday);
	}

	/**
	 * Get the range from now up to the next timeUnit (year, month, week or
	 * day).
	 */
	public static SimpleDateInterval getIntervalFromNow(TimeUnit timeUnit) {
		checkTimeUnitForDay(timeUnit);
		SimpleDate today = today();
		// Today plus one unit, minus one day, so the end is inclusive. For MONTH on 15 March this
		// gives 15 March to 14 April.
		return new SimpleDateInterval(today, today.add(timeUnit, 1).remove(
				TimeUnit.DAY, 1));
	}

	/**
	 * Get the range up to now of the past timeUnit (year, month, week or day).
	 */
	public static SimpleDateInterval getIntervalUntilNow(TimeUnit timeUnit) {
		checkTimeUnitForDay(timeUnit);
		SimpleDate today = today();
		// Mirror of getIntervalFromNow. For MONTH on 15 March this gives 16 February to 15 March.
		return new SimpleDateInterval(today.remove(timeUnit, 1).add(
				TimeUnit.DAY, 1), today);
	}

	private static void checkTimeUnitForDay(TimeUnit timeUnit) {
		if (!timeUnit.hasDay()) {
			throw new IllegalArgumentException(
					"Time unit must be day, week, year or month, not "
							+ timeUnit + "!");
		}
	}

	/**
	 * Formats a minute value to a hour:minute string value. Fx 240 -> 4:00.
	 * 
	 * @param minutes
	 *            number of minutes
	 */
	public static String minutesToString(int minutes) {
		// Example: 240 gives "4:00" and 65 gives "1:05". Single-digit minutes are zero-padded.
		StringBuilder buffer = new StringBuilder("" + (minutes % 60));
		if (buffer.length() == 1) {
			buffer.insert(0, "0"); // So it looks pretty.
		}
		buffer.insert(0, (minutes / 60) + ":");
		return buffer.toString();
	}

	/**
	 * Checks if a string contains only digits
	 * 
	 * @param string
	 *            the string to be checked
	 * @return the position of the first non-digit found, otherwise -1
	 */
	static public int isAllDigits(String string) {
		for (int i = 0; i < string.length(); i++) {
			if (string.charAt(i) < 48 /* '0' */|| string.charAt(i) > 57 /* '9' */)
				return i;
		}
		return -1;
	}

	/**
	 * Attempts to get a SimpleDate object from a string of digits, disregarding
	 * the date separators. For instance, if the user has entered "01042012" (a
	 * date string without separators), it is parsed with the current date
	 * pattern with its separators removed.
	 * 
	 */
	public static SimpleDate parseDateWithoutSeparators(String date)
			throws ParseException {

		// Chech for any non-number chars
		{
			// An empty string passes this check, which returns -1 for it. A null string throws
			// NullPointerException.
			int nonDigitPosition = isAllDigits(date);
			if (nonDigitPosition != -1) {
				throw new ParseException(
						"Unable to parse date \"" + date
						+ "\", non-digit found at position "
						+ nonDigitPosition, nonDigitPosition);
			}
		}

		// Get the date format
		String currentPattern = ((SimpleDateFormat) getDateFormat()).toPattern();

		// Remove separators
		String[] fields = currentPattern.split("\\W");

		StringBuilder buildDateFormat = new StringBuilder();
		for (String field : fields) {
			if (field.length() == 1) {
				buildDateFormat.append(field);
			}
			buildDateFormat.append(field);
		}

		// Input longer than the stripped pattern is rejected before parsing. Shorter input is left
		// to the non-lenient parser.
		if (date.length() > buildDateFormat.length()) {
			throw new ParseException(
					"Unable to parse date \"" + date + "\" with format \""
					+ buildDateFormat + "\"", 0);
		}

		// Get a dateformat for this pattern (which will be contructed from the
		// current locale)
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
		simpleDateFormat.setLenient(false);
		simpleDateFormat.applyPattern(buildDateFormat.toString().trim());

		// Prepare a SimpleDate
		return new SimpleDate(date, simpleDateFormat);

	}

	/**
	 * Tries the locale pattern with separators first, then the digits-only form. Returns null when
	 * both fail. Blank input gives null from the first attempt without an exception.
	 */
	public static SimpleDate parseDate(String date) {
		try {
			return dateFromString(date);
		} catch (ParseException e) {
			log.trace(e.toString(), e);
			try {
				return parseDateWithoutSeparators(date);
			} catch (ParseException e1) {
				log.trace(e1.toString(), e1);
				return null;
			}
		}
	}

	/**
	 * Prepare a string as one of the following:
	 * <p>
	 * If date is today -> "Today" otherwise if date is yesterday ->
	 * "Yesterday" otherwise -> "date","time"
	 * </p>
	 * 
	 * @param date
	 * @return pretty date
	 */
	public static String dateToPrettyString(long date) {
		return dateToPrettyString(new SimpleDateTime(date, FrontControl.getApplicationResources().getLocalCenter().getId()));
	}

	public static String dateToPrettyString(SimpleDateTime simpleDateTime) {
		int center = FrontControl.getApplicationResources().getLocalCenter().getId();
		// "Today" and "yesterday" are judged against the local center's date, and the time is
		// appended. Older dates use the full date-and-time format.
		if (simpleDateTime.getDate().isToday(center)) {
			return CommonBundleHandleFactory.getGeneral().getText("_eClub_TODAY", new Object[0]) + " " + simpleDateTime.getTime();
		} else if (simpleDateTime.getDate().equals(SimpleDate.getToday(center).getPreviousDay())) {
			return CommonBundleHandleFactory.getGeneral().getText("_eClub_YESTERDAY", new Object[0]) + " " + simpleDateTime.getTime();
		} else {
			return dateAndTimeToString(simpleDateTime.getLong(center));
		}
	}

	/**
	 * You can get the correct locale to a Calendar by replacing
	 * <code>Calendar cal = new GregorianCalendar();</code> by
	 * <code>Calendar cal = new CalendarCountry(Locale locale)</code>.
	 * 
	 */
	private static class CalendarCountry extends GregorianCalendar {
		private static Hashtable<String, Locale> mapLocales = new Hashtable<String, Locale>();
		static {
			mapLocales.put("DK", new Locale("da", "DK"));
			mapLocales.put("SE", new Locale("sv", "SE"));
			mapLocales.put("NO", new Locale("no", "NO"));
			mapLocales.put("FI", new Locale("fi", "FI"));
			mapLocales.put("FR", new Locale("fr", "FR"));
			mapLocales.put("GB", new Locale("en", "GB"));
			mapLocales.put("DE", new Locale("de", "DE"));
			mapLocales.put("ES", new Locale("es", "ES"));
			mapLocales.put("IT", new Locale("it", "IT"));
			mapLocales.put("PT", new Locale("pt", "PT"));
			mapLocales.put("CA", new Locale("en", "CA"));
		}

		public CalendarCountry(Locale locale) {
			// The key is the locale's country code. A mapped country replaces the language with a
			// fixed one, so en_DK becomes da_DK for calendar rules such as the first day of the
			// week. Unmapped countries keep the locale as given.
			super((mapLocales.containsKey(locale.getCountry()) ? mapLocales.get(locale.getCountry()) : locale));
		}
	}

	public static Calendar getCalendarByCountry(Locale locale) {
		return new CalendarCountry(locale);
	}

	public static Calendar getCalendarByCountry() {
		return getCalendarByCountry(Locale.getDefault());
	}

	/**
	 *
	 * Gives pretty "short" dates like e.g.: Today, Two days ago, or 23/11 if
	 * it's not within the given number of days ago.
	 *
	 * @param dateTime
	 * @param daysAgo
	 *            The threshold for the date display format. Dates more than a
	 *            certain number of days ago shouldn't be shown as "x days ago".
	 */
	public static String dateToPrettyStringShort(int center, int daysAgo,
			SimpleDateTime dateTime) {
		return dateToPrettyStringShort(center, daysAgo, dateTime.getDate(),
				dateTime.getTime(), false);
	}

	/**
	 * Gives pretty "short" dates like e.g.: Today, Two days ago, or 23/11 if
	 * it's not within the given number of days ago.
	 *
	 * @param dateTime
	 * @param daysAgo
	 *            The threshold for the date display format. Dates more than a
	 *            certain number of days ago shouldn't be shown as "x days ago".
	 */
	public static String dateToPrettyStringShort(int center, int daysAgo,
			SimpleDateTime dateTime, boolean alwaysIncludeTimeStamp) {

		return dateToPrettyStringShort(center, daysAgo, dateTime.getDate(),
				dateTime.getTime(), alwaysIncludeTimeStamp);
	}

	/**
	 * See
	 * {@link DateTools#dateToPrettyStringShort(int, int, SimpleDateTime)}
	 * */
	public static String dateToPrettyStringShort(int center, int daysAgo,
			SimpleDate date) {
		return dateToPrettyStringShort(center, daysAgo, date, null, false);
	}

	/**
	 * See
	 * {@link DateTools#dateToPrettyStringShort(int, int, SimpleDateTime, boolean)}
	 * */
	public static String dateToPrettyStringShort(int center, int daysAgo,
			SimpleDate date, boolean alwaysIncludeTimeStamp) {
		return dateToPrettyStringShort(center, daysAgo, date, null,
				alwaysIncludeTimeStamp);
	}

	private static String dateToPrettyStringShort(int center, int daysAgo,
			SimpleDate date, SimpleTime time, boolean alwaysIncludeTimeStamp) {
		// Without a time there is nothing to stamp, so the flag is forced off. dateTime then falls
		// back to the start of the day.
		if (time == null) {
			alwaysIncludeTimeStamp = false;
		}

		SimpleDateTime dateTime = alwaysIncludeTimeStamp ? new SimpleDateTime(
				date, time) : new SimpleDateTime(date, SimpleTime
				.getStartOfDay());

		CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(center);

		StringBuilder sb = new StringBuilder();

		SimpleDate today = SimpleDate.getToday(center);

		// Within the threshold, 0 days gives "today", 1 gives "yesterday", and more gives "x days
		// ago". If numDays is null, nothing is appended and the result is an empty string.
		if (date.isWithinDaysAgo(daysAgo, center)) {
			Integer numDays = date.getNumberOfDaysSinceToday(center);
			if (numDays != null) {
				if (numDays.intValue() == 0) { // Today
					sb.append(CommonBundleHandleFactory.getGeneral().getText(
							"_eClub_TODAY", new Object[0]));
				} else if (numDays.intValue() == 1) { // Yesterday
					sb.append(CommonBundleHandleFactory.getGeneral().getText(
							"_eClub_YESTERDAY", new Object[0]));
				} else { // X days ago.
					sb.append(CommonBundleHandleFactory.getGeneral().getText(
							"_eClub_DAYS_AGO", new Object[] { numDays }));
				}
				if (alwaysIncludeTimeStamp) {
					sb
							.append(" ")
							.append(
							DateFormatterFactory.getTimeFormat(
									centerInfo.getLocale(),
									centerInfo.getTimeZone(),
									DateStyle.SHORT).format(
									dateTime.getDateForDisplay()));
				}
			}
		} else if (date.getYear() == today.getYear()) {
			if (alwaysIncludeTimeStamp) {
				sb.append(DateFormatterFactory.getDateTimeFormat(
						centerInfo.getLocale(), centerInfo.getTimeZone(),
						DateStyle.TINY)
						.format(dateTime.getDateForDisplay()));
			} else {
				sb.append(DateFormatterFactory.getDateFormat(
						centerInfo.getLocale(), DateStyle.TINY).format(
								date.getDateForDisplay()));
			}
		} else {
			if (alwaysIncludeTimeStamp) {
				sb.append(DateFormatterFactory.getDateTimeFormat(
						centerInfo.getLocale(), centerInfo.getTimeZone(),
						DateStyle.SHORT).format(dateTime.getDateForDisplay()));
			} else {
				sb.append(DateFormatterFactory.getDateFormat(
						centerInfo.getLocale(), DateStyle.SHORT).format(
								date.getDateForDisplay()));
			}
		}
		return sb.toString();
	}

	public static String dateToWeekdayStringWithOptionalYear(SimpleDate date) {
		return CommonBundleHandleFactory.getGeneral().getText(
				date.getWeekday(), new Object[0]) + " " + dateToTinyStringWithOptionalYear(date);
	}

}
