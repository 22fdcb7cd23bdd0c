/*
 * Holds a date as three ints, always taken from a LocalDate, so every instance is a valid calendar
 * date. Constructors and factories turn instants, calendars, text, SQL dates and Julian strings
 * into dates, resolving the time zone through a center, a scope or an explicit TimeZone. "Today"
 * always comes from ServerTimeSource, so it follows the server offset. Arithmetic, rounding and
 * business-day stepping go through LocalDate and give new instances. The point-in-time methods
 * build on getStartOfDay, and the end of a day is the next day's start minus one.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Predicate;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.common.base.scope.CenterKeyProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;

/**
 * A calendar date (year, month, day) without time of day or time zone. The time zone comes in only where a
 * date is turned into a point in time (start or end of day) or where "today" is resolved.
 */
public final class SimpleDate implements Comparable<SimpleDate>, Serializable {

	private static final long serialVersionUID = 1L;

	private static final DateTimeFormatter ISO = DateTimeFormatter.ISO_LOCAL_DATE;

	/**
	 * With month and day, always filled from a LocalDate, so month runs 1 to 12 and day is valid
	 * for that month.
	 */
	private final int year;
	private final int month;
	private final int day;

	/**
	 * @param month 1 (January) to 12 (December)
	 */
	public SimpleDate(int year, int month, int day) {
		// LocalDate.of throws a DateTimeException for an impossible date such as 2023-02-30, so no
		// invalid date is ever stored.
		this(LocalDate.of(year, month, day));
	}

	public SimpleDate(LocalDate date) {
		this.year = date.getYear();
		this.month = date.getMonthValue();
		this.day = date.getDayOfMonth();
	}

	/**
	 * @param isoDate a date written "yyyy-MM-dd", as {@link #toString()} writes it
	 */
	public SimpleDate(String isoDate) {
		// Surrounding blanks are dropped. Text that does not match throws DateTimeParseException,
		// not ParseException.
		this(LocalDate.parse(isoDate.trim(), ISO));
	}

	/**
	 * @param pattern a {@link SimpleDateFormat} pattern
	 * @throws ParseException when the text does not match the pattern
	 */
	public SimpleDate(String text, String pattern) throws ParseException {
		// The format is made non-lenient, so "2023-13-01" with "yyyy-MM-dd" fails instead of
		// rolling over to the next January. The parsed instant is then read back in the default
		// time zone, which is the zone a new SimpleDateFormat parses in.
		this(parseStrict(text, new SimpleDateFormat(pattern)));
	}

	/**
	 * @throws ParseException when the text does not match the format
	 */
	public SimpleDate(String text, DateFormat format) throws ParseException {
		// Delegates to the static parse, which reads the date in the format's own time zone.
		this(parse(text, format).getLocalDate());
	}

	/**
	 * The date of the given calendar, in the calendar's own time zone.
	 */
	public SimpleDate(Calendar calendar) {
		// Calendar months count from 0, hence the +1.
		this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
	}

	/**
	 * The date of the given point in time in the JVM's default time zone.
	 */
	public SimpleDate(Date date) {
		this(date.getTime(), TimeZone.getDefault());
	}

	/**
	 * The date of the given point in time in the given time zone.
	 */
	public SimpleDate(long millis, TimeZone timeZone) {
		// Example: epoch millisecond 0 is 1970-01-01 in UTC but 1969-12-31 in America/New_York.
		this(Instant.ofEpochMilli(millis).atZone(timeZone.toZoneId()).toLocalDate());
	}

	/**
	 * The date of the given point in time in the time zone of the given center.
	 */
	public SimpleDate(long millis, int centerId) {
		this(millis, TimeUtil.getTimeZone(centerId));
	}

	/**
	 * The date of the given point in time in the time zone of the given center.
	 */
	public SimpleDate(long millis, CenterKey centerKey) {
		this(millis, TimeUtil.getTimeZone(centerKey));
	}

	/**
	 * The date of the given point in time in the time zone of the given center.
	 */
	public SimpleDate(long millis, CenterScope center) {
		this(millis, center.getTimeZone());
	}

	/**
	 * The date of the given point in time in the given time zone.
	 */
	public SimpleDate(Timestamp timestamp, TimeZone timeZone) {
		this(timestamp.toMillis(), timeZone);
	}

	private static Date parseStrict(String text, DateFormat format) throws ParseException {
		format.setLenient(false);
		return format.parse(text);
	}

	// ---------------------------------------------------------------- factories

	public static SimpleDate getToday(TimeZone timeZone) {
		// Uses the server time, not the bare system clock, so any offset set through
		// ServerTimeSource shifts the date.
		return new SimpleDate(ServerTimeSource.getMillis(), timeZone);
	}

	public static SimpleDate getToday(int centerId) {
		return getToday(TimeUtil.getTimeZone(centerId));
	}

	public static SimpleDate getToday(CenterKey centerKey) {
		return getToday(TimeUtil.getTimeZone(centerKey));
	}

	public static SimpleDate getToday(CenterScope center) {
		return getToday(center.getTimeZone());
	}

	/**
	 * @return today in the time zone of the center of the object (a subscription, a person, ...)
	 */
	public static SimpleDate getToday(CenterKeyProvider centerKeyProvider) {
		return getToday(centerKeyProvider.getCenterKey());
	}

	/**
	 * @return the date of the clock's present time in the center's time zone
	 */
	public static SimpleDate getToday(Clock clock, CenterScope center) {
		return clock.today(center.getTimeZone());
	}

	/**
	 * @return the date of the given point in time in the center's time zone, absent for a null time
	 */
	public static Optional<SimpleDate> getOptional(Long millis, CenterKey centerKey) {
		// A null time gives Guava's absent value rather than null.
		return millis == null ? Optional.<SimpleDate> absent() : Optional.of(new SimpleDate(millis, centerKey));
	}

	/**
	 * @return the date of a SQL date (or any {@link Date} read from a DATE column), null for null
	 */
	public static SimpleDate fromSQLDate(Date date) {
		if (date == null) {
			return null;
		}
		// A java.sql.Date is read by its own local date fields. Any other Date goes through the
		// JVM's default time zone.
		if (date instanceof java.sql.Date) {
			return new SimpleDate(((java.sql.Date) date).toLocalDate());
		}
		return new SimpleDate(date);
	}

	/**
	 * The inverse of {@link #getDateForDisplay()}.
	 */
	public static SimpleDate fromDisplay(Date date) {
		// This is the inverse because getDateForDisplay gives the start of the date in the default
		// time zone, and reading that instant back in the same zone gives the same date.
		return new SimpleDate(date);
	}

	public static SimpleDate parse(String text, String pattern) throws ParseException {
		return parse(text, new SimpleDateFormat(pattern));
	}

	public static SimpleDate parse(String text, DateFormat format) throws ParseException {
		// The format is cloned so that setting leniency leaves the caller's format as it was.
		DateFormat copy = (DateFormat) format.clone();
		copy.setLenient(false);
		// The calendar uses the format's time zone, so the parsed midnight is read back in the
		// zone it was written in, whatever the JVM default is.
		Calendar calendar = new GregorianCalendar(copy.getTimeZone());
		calendar.setTime(copy.parse(text));
		return new SimpleDate(calendar);
	}

	/**
	 * Parses a Julian date "0YYDDD": a leading zero, the year in the century and the day of the year.
	 */
	public static SimpleDate parseJulianDate(String text) throws ParseException {
		// Only the six-digit shape is checked here. The first digit is skipped, digits two and
		// three are the year and digits four to six are the day.
		if (text == null || !text.matches("\\d{6}")) {
			throw new ParseException("Not a Julian date (0YYDDD): " + text, 0);
		}
		int yearOfCentury = Integer.parseInt(text.substring(1, 3));
		int dayOfYear = Integer.parseInt(text.substring(3, 6));
		// The year always lands in 2000 to 2099. Example: "024060" gives year 2024 and day 60,
		// which is 2024-02-29 because 2024 is a leap year.
		int year = 2000 + yearOfCentury;
		LocalDate first = LocalDate.of(year, 1, 1);
		// lengthOfYear is 365 or 366, so "023366" fails because 2023 has 365 days.
		if (dayOfYear < 1 || dayOfYear > first.lengthOfYear()) {
			throw new ParseException("Day of year out of range: " + text, 3);
		}
		return new SimpleDate(first.withDayOfYear(dayOfYear));
	}

	/**
	 * Writes a date as a Julian date "0YYDDD", see {@link #parseJulianDate(String)}.
	 */
	public static String formatJulianDate(SimpleDate date) {
		LocalDate d = date.getLocalDate();
		// Example: 2024-02-29 is written "024060", as year 24 padded to two digits and day 60
		// padded to three.
		return String.format("0%02d%03d", d.getYear() % 100, d.getDayOfYear());
	}

	public static SimpleDate getMax(SimpleDate a, SimpleDate b) {
		// On equal dates the first argument is returned, and getMin does the same.
		return a.compareTo(b) >= 0 ? a : b;
	}

	public static SimpleDate getMin(SimpleDate a, SimpleDate b) {
		return a.compareTo(b) <= 0 ? a : b;
	}

	/**
	 * @return the latest of the dates, null for none
	 */
	public static SimpleDate getLatest(Collection<SimpleDate> dates) {
		SimpleDate latest = null;
		for (SimpleDate date : dates) {
			// Null entries are skipped, and an empty or all-null collection gives null.
			if (date != null && (latest == null || date.after(latest))) {
				latest = date;
			}
		}
		return latest;
	}

	public static boolean isLeapYear(int year) {
		return java.time.Year.isLeap(year);
	}

	/**
	 * @return whether today, in the center's time zone, lies between from and to (both included)
	 */
	public static boolean todayIsInInterval(SimpleDate from, SimpleDate to, CenterKey centerKey) {
		SimpleDate today = getToday(centerKey);
		// Both ends are included, and today is resolved in the center's time zone through the
		// server time.
		return !today.before(from) && !today.after(to);
	}

	// ---------------------------------------------------------------- fields

	public int getYear() {
		return year;
	}

	/**
	 * @return 1 (January) to 12 (December)
	 */
	public int getMonth() {
		return month;
	}

	public Month getTypedMonth() {
		return Month.get(month);
	}

	public int getDay() {
		return day;
	}

	public Weekday getWeekday() {
		// Passes the ISO day number, 1 for Monday to 7 for Sunday.
		return Weekday.get(getLocalDate().getDayOfWeek().getValue());
	}

	/**
	 * @return the week of the year, counted by the locale's rules (first day of week, minimal days)
	 */
	public Week getWeek(TimeZone timeZone, Locale locale) {
		Calendar calendar = Calendar.getInstance(timeZone, locale);
		// The calendar is set to the start of this date in the same zone, so its fields fall on
		// this date. getWeekYear is used because a late-December date can belong to week 1 of the
		// next year, for example 2024-12-30 under Monday-first, four-minimal-day rules.
		calendar.setTimeInMillis(getStartOfDay(timeZone));
		return new Week(calendar.getWeekYear(), calendar.get(Calendar.WEEK_OF_YEAR));
	}

	/**
	 * @return the week of the year by the calendar rules of the center's country
	 */
	public Week getWeek(int centerId) {
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
		// Falls back to the JVM's default locale when the center is unknown or has no locale.
		Locale locale = center == null || center.getLocale() == null ? Locale.getDefault() : center.getLocale();
		return getWeek(TimeUtil.getTimeZone(centerId), locale);
	}

	public int getDaysInMonth() {
		return getLocalDate().lengthOfMonth();
	}

	public boolean isFirstOfMonth() {
		return day == 1;
	}

	public LocalDate getLocalDate() {
		// Rebuilt on each call from the three fields.
		return LocalDate.of(year, month, day);
	}

	/**
	 * @return a calendar at the start of this date in the JVM's default time zone
	 */
	public Calendar getCalendar() {
		Calendar calendar = Calendar.getInstance();
		// clear() zeroes the time fields. Without it the calendar would keep the current time of
		// day.
		calendar.clear();
		calendar.set(year, month - 1, day);
		return calendar;
	}

	/**
	 * @return the start of this date in the JVM's default time zone, for date widgets and formatters
	 */
	public Date getDateForDisplay() {
		return getCalendar().getTime();
	}

	public java.sql.Date getDateForSQL() {
		// Built from the date fields, so no time zone is involved.
		return java.sql.Date.valueOf(getLocalDate());
	}

	// ---------------------------------------------------------------- points in time

	public long getStartOfDay(TimeZone timeZone) {
		// java.time moves a midnight that falls in a daylight-saving gap to the first valid
		// instant, so the result is always a real start of the day.
		return getLocalDate().atStartOfDay(timeZone.toZoneId()).toInstant().toEpochMilli();
	}

	public long getStartOfDay(int centerId) {
		return getStartOfDay(TimeUtil.getTimeZone(centerId));
	}

	public long getStartOfDay(CenterKey centerKey) {
		return getStartOfDay(TimeUtil.getTimeZone(centerKey));
	}

	public long getStartOfDay(CenterScope center) {
		return getStartOfDay(center.getTimeZone());
	}

	/**
	 * @return the last millisecond of this date
	 */
	public long getEndOfDay(TimeZone timeZone) {
		// Taking the next day's start minus one keeps 23- and 25-hour days right. Example: in UTC,
		// 1970-01-01 ends at 86399999.
		return getNextDay().getStartOfDay(timeZone) - 1;
	}

	public long getEndOfDay(int centerId) {
		return getEndOfDay(TimeUtil.getTimeZone(centerId));
	}

	public long getEndOfDay(CenterKey centerKey) {
		return getEndOfDay(TimeUtil.getTimeZone(centerKey));
	}

	public long getEndOfDay(CenterScope center) {
		return getEndOfDay(center.getTimeZone());
	}

	/**
	 * @return the first moment at which this date has begun in some time zone of the scope
	 */
	public long getEarliestStartOfDay(Scope scope) {
		// Takes the start of the day in the scope's earliest time zone, where the date begins
		// first.
		return getStartOfDay(scope.getEarliestTimeZone());
	}

	/**
	 * @return the last moment at which this date still lasts in some time zone of the scope
	 */
	public long getLatestEndOfDay(Scope scope) {
		return getEndOfDay(scope.getLatestTimeZone());
	}

	/**
	 * @return the point in time of the given time of day on this date
	 */
	public long getTimeOfDay(SimpleTime time, TimeZone timeZone) {
		// Only hour and minute are read. A local time in a daylight-saving gap is shifted forward
		// by java.time.
		return getLocalDate().atTime(LocalTime.of(time.getHour(), time.getMinute())).atZone(timeZone.toZoneId())
				.toInstant().toEpochMilli();
	}

	public long getTimeOfDay(SimpleTime time, CenterKey centerKey) {
		return getTimeOfDay(time, TimeUtil.getTimeZone(centerKey));
	}

	/**
	 * @return this whole date as an interval of time, start of day to end of day
	 */
	public TimeInterval toTimeInterval(TimeZone timeZone) {
		// The span runs from the first to the last millisecond of the date, by the same rules as
		// getStartOfDay and getEndOfDay.
		return new TimeInterval(getStartOfDay(timeZone), getEndOfDay(timeZone));
	}

	public TimeInterval toTimeInterval(CenterKey centerKey) {
		return toTimeInterval(TimeUtil.getTimeZone(centerKey));
	}

	public TimeInterval toTimeInterval(CenterScope center) {
		return toTimeInterval(center.getTimeZone());
	}

	/**
	 * @return this date from its start in the earliest to its end in the latest of the two time zones
	 */
	public TimeInterval toTimeInterval(TimeZone earliestTimeZone, TimeZone latestTimeZone) {
		// The start and end come from different zones, so one interval covers the date wherever in
		// the two zones it is current.
		return new TimeInterval(getStartOfDay(earliestTimeZone), getEndOfDay(latestTimeZone));
	}

	// ---------------------------------------------------------------- relative to today

	public boolean isToday(TimeZone timeZone) {
		// Compares with today taken from the server time in the given zone.
		return equals(getToday(timeZone));
	}

	public boolean isToday(int centerId) {
		return isToday(TimeUtil.getTimeZone(centerId));
	}

	public boolean isToday(CenterKey centerKey) {
		return isToday(TimeUtil.getTimeZone(centerKey));
	}

	public boolean isToday(CenterScope center) {
		return isToday(center.getTimeZone());
	}

	/**
	 * @return whether this date is before the given today
	 */
	public boolean isInThePast(SimpleDate today) {
		return before(today);
	}

	public boolean isInThePast(TimeZone timeZone) {
		return before(getToday(timeZone));
	}

	public boolean isInThePast(int centerId) {
		return isInThePast(TimeUtil.getTimeZone(centerId));
	}

	public boolean isInThePast(CenterKey centerKey) {
		return isInThePast(TimeUtil.getTimeZone(centerKey));
	}

	public boolean isInTheFuture(TimeZone timeZone) {
		return after(getToday(timeZone));
	}

	public boolean isInTheFuture(int centerId) {
		return isInTheFuture(TimeUtil.getTimeZone(centerId));
	}

	public boolean isInTheFuture(CenterKey centerKey) {
		return isInTheFuture(TimeUtil.getTimeZone(centerKey));
	}

	public boolean isInThePast(CenterScope center) {
		return isInThePast(center.getTimeZone());
	}

	public boolean isInTheFuture(CenterScope center) {
		return isInTheFuture(center.getTimeZone());
	}

	/**
	 * @return the number of days from this date to today in the center's time zone (negative for a future date)
	 */
	public Integer getNumberOfDaysSinceToday(int centerId) {
		// The result is positive when this date is earlier than today. Example: this date
		// 2024-03-01 and today 2024-03-04 give 3.
		return getNumberOfDaysSinceDate(getToday(centerId)).intValue();
	}

	/**
	 * @return the number of days from this date to the other date (negative when the other is earlier)
	 */
	public Integer getNumberOfDaysSinceDate(SimpleDate other) {
		// toIntExact throws ArithmeticException if the day count does not fit in an int.
		return Math.toIntExact(ChronoUnit.DAYS.between(getLocalDate(), other.getLocalDate()));
	}

	/**
	 * @return whether this date lies between the given number of days ago and today (both included)
	 */
	public boolean isWithinDaysAgo(int days, int centerId) {
		SimpleDate today = getToday(centerId);
		// Example: days 7 with today 2024-03-10 accepts 2024-03-03 to 2024-03-10, eight dates in
		// all.
		return !after(today) && !before(today.getPrevious(TimeUnit.DAY, days));
	}

	// ---------------------------------------------------------------- arithmetic

	public SimpleDate add(TimeSpan span) {
		return add(span.getUnit(), span.getValue());
	}

	public SimpleDate remove(TimeSpan span) {
		return add(span.getUnit(), -span.getValue());
	}

	/**
	 * Adds a number of days, weeks, months or years. Adding months or years keeps the day of the month where the
	 * month has it, else it gives the month's last day.
	 */
	public SimpleDate add(TimeUnit unit, int amount) {
		LocalDate d = getLocalDate();
		if (unit == TimeUnit.DAY) {
			d = d.plusDays(amount);
		} else if (unit == TimeUnit.WEEK) {
			d = d.plusWeeks(amount);
		} else if (unit == TimeUnit.MONTH) {
			// plusMonths clamps to the month's end, so 2024-01-31 plus one month is 2024-02-29.
			// Likewise plusYears turns 2024-02-29 plus one year into 2025-02-28.
			d = d.plusMonths(amount);
		} else if (unit == TimeUnit.YEAR) {
			d = d.plusYears(amount);
		} else {
			// Any unit other than day, week, month or year is rejected.
			throw new IllegalArgumentException("A date cannot be moved in " + unit);
		}
		return new SimpleDate(d);
	}

	public SimpleDate remove(TimeUnit unit, int amount) {
		return add(unit, -amount);
	}

	public SimpleDate getNext(TimeUnit unit) {
		return add(unit, 1);
	}

	public SimpleDate getNext(TimeUnit unit, int amount) {
		return add(unit, amount);
	}

	public SimpleDate getPrevious(TimeUnit unit) {
		return add(unit, -1);
	}

	public SimpleDate getPrevious(TimeUnit unit, int amount) {
		return add(unit, -amount);
	}

	public SimpleDate getNextDay() {
		return add(TimeUnit.DAY, 1);
	}

	public SimpleDate getPreviousDay() {
		return add(TimeUnit.DAY, -1);
	}

	public SimpleDate getFirstOfMonth() {
		return new SimpleDate(year, month, 1);
	}

	public SimpleDate getLastOfMonth() {
		return new SimpleDate(getLocalDate().with(TemporalAdjusters.lastDayOfMonth()));
	}

	/**
	 * @return the first day of the week (Monday), month or year that holds this date; the date itself for days
	 */
	public SimpleDate roundDown(TimeUnit unit) {
		LocalDate d = getLocalDate();
		if (unit == TimeUnit.DAY) {
			return this;
		} else if (unit == TimeUnit.WEEK) {
			// Example: Wednesday 2024-03-06 rounds down to Monday 2024-03-04, and roundUp gives
			// Sunday 2024-03-10.
			return new SimpleDate(d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)));
		} else if (unit == TimeUnit.MONTH) {
			return getFirstOfMonth();
		} else if (unit == TimeUnit.YEAR) {
			return new SimpleDate(year, 1, 1);
		}
		throw new IllegalArgumentException("A date cannot be rounded to " + unit);
	}

	/**
	 * @return the last day of the week (Sunday), month or year that holds this date; the date itself for days
	 */
	public SimpleDate roundUp(TimeUnit unit) {
		LocalDate d = getLocalDate();
		if (unit == TimeUnit.DAY) {
			return this;
		} else if (unit == TimeUnit.WEEK) {
			return new SimpleDate(d.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)));
		} else if (unit == TimeUnit.MONTH) {
			return getLastOfMonth();
		} else if (unit == TimeUnit.YEAR) {
			return new SimpleDate(year, 12, 31);
		}
		throw new IllegalArgumentException("A date cannot be rounded to " + unit);
	}

	/**
	 * @return the dates from this one up to and including the last one that pass the filter
	 */
	public List<SimpleDate> getDatesUpTo(SimpleDate last, Predicate<SimpleDate> filter) {
		List<SimpleDate> dates = new ArrayList<>();
		// When last is before this date the list is empty. Each date is tested once, in order.
		for (SimpleDate d = this; !d.after(last); d = d.getNextDay()) {
			if (filter.test(d)) {
				dates.add(d);
			}
		}
		return dates;
	}

	/**
	 * @return this date if the availability is open at its start in the time zone, else the first later one that is
	 */
	public SimpleDate getNextAvailableDate(Availability availability, TimeZone timeZone) {
		SimpleDate date = this;
		int guard = 0;
		// Only the instant at the start of each day is tested. After 3660 unavailable days in a
		// row it throws instead of looping on.
		while (!availability.availableAt(date.getStartOfDay(timeZone))) {
			if (++guard > 3660) {
				throw new IllegalStateException("No available date within ten years after " + this);
			}
			date = date.getNextDay();
		}
		return date;
	}

	/**
	 * @return the date that lies the given number of available (business) days after this one
	 */
	public SimpleDate addBusinessDays(int days, Availability availability, TimeZone timeZone) {
		SimpleDate date = this;
		for (int i = 0; i < days; i++) {
			// Each step moves at least one day and then skips unavailable days. With days 0 the
			// date itself is returned even if it is unavailable. Example: with only weekdays
			// available, one business day after a Friday is the next Monday.
			date = date.getNextDay().getNextAvailableDate(availability, timeZone);
		}
		return date;
	}

	/**
	 * @return the date written with a {@link java.time.format.DateTimeFormatter} pattern in the center's locale
	 */
	public String format(String pattern, int centerId) {
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
		Locale locale = center == null || center.getLocale() == null ? Locale.getDefault() : center.getLocale();
		return getLocalDate().format(DateTimeFormatter.ofPattern(pattern, locale));
	}

	/**
	 * @return the date that lies the given number of available (business) days before this one
	 */
	public SimpleDate removeBusinessDays(int days, Availability availability, TimeZone timeZone) {
		SimpleDate date = this;
		for (int i = 0; i < days; i++) {
			// Mirrors addBusinessDays: step back one day, then keep stepping back past unavailable
			// days, with the same 3660-day limit.
			date = date.getPreviousDay();
			int guard = 0;
			while (!availability.availableAt(date.getStartOfDay(timeZone))) {
				if (++guard > 3660) {
					throw new IllegalStateException("No available date within ten years before " + this);
				}
				date = date.getPreviousDay();
			}
		}
		return date;
	}

	/**
	 * @return the number of the unit within the next larger one: day of month, week of year (ISO), month (1 to 12)
	 *         or year
	 */
	public int get(TimeUnit unit) {
		if (unit == TimeUnit.DAY) {
			return day;
		} else if (unit == TimeUnit.WEEK) {
			// This is the ISO week, which can differ from the locale-based count that getWeek
			// gives.
			return getLocalDate().get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR);
		} else if (unit == TimeUnit.MONTH) {
			return month;
		} else if (unit == TimeUnit.YEAR) {
			return year;
		}
		throw new IllegalArgumentException("A date has no " + unit);
	}

	// ---------------------------------------------------------------- comparison

	public boolean before(SimpleDate other) {
		return compareTo(other) < 0;
	}

	public boolean after(SimpleDate other) {
		return compareTo(other) > 0;
	}

	@Override
	public int compareTo(SimpleDate other) {
		// Orders by year, then month, then day, which matches equals.
		if (year != other.year) {
			return Integer.compare(year, other.year);
		}
		if (month != other.month) {
			return Integer.compare(month, other.month);
		}
		return Integer.compare(day, other.day);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SimpleDate)) {
			return false;
		}
		SimpleDate other = (SimpleDate) obj;
		return year == other.year && month == other.month && day == other.day;
	}

	@Override
	public int hashCode() {
		return (year * 12 + month) * 31 + day;
	}

	/**
	 * @return the date written "yyyy-MM-dd"
	 */
	@Override
	public String toString() {
		// Writes the form that the String constructor reads back.
		return getLocalDate().format(ISO);
	}

}
