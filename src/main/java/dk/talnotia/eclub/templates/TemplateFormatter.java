package dk.talnotia.eclub.templates;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.base.security.KeyEncrypter;
import com.dorviren.clublead.gl.SwissPaymentCode;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.UniversalServiceManager;
import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.dorviren.clublead.server.booking.activity.ActivityGroupKey;
import com.dorviren.clublead.server.qrcodes.QRCodeReaderGenerator;
import com.dorviren.clublead.server.qrcodes.QROverlay;
import com.dorviren.common.translation.TranslationSourceType;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.ibm.icu.text.RuleBasedNumberFormat;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyFacade;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.templates.code128.InvalidOperationException;
import dk.talnotia.eclub.templates.code128.MoroviaCode128Util;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.util.DateUtils;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;
import org.apache.xml.dtm.ref.DTMNodeIterator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Formatters for the templates.
 */
public final class TemplateFormatter {

	private static final Logger log = LoggerFactory.getLogger(TemplateFormatter.class);

	/** String representation of the date format. */
	public static final String DATEFORMAT = "dd/MM/yyyy";
	/** String representation of the date time format. */
	public static final String DATETIMEFORMAT = "dd/MM/yyyy hh:mm";
	/** String representation of the time format. */
	public static final String TIMEFORMAT = "hh:mm";

	private static SimpleDateFormat sdateformat = new SimpleDateFormat("dd/MM/yyyy");
	private static TimeZone timeZone = new SimpleTimeZone(0, "EclubZone");

	/**
	 * Only the maximum fraction digits of this pattern, 2, are read, by bigDecimalToBarCode.
	 */
	private static DecimalFormat decimalformat = new DecimalFormat("# ###0.00;-# ###0.00");

	private static Locale defaultLocale;

	static {
		sdateformat.setTimeZone(timeZone);
	}

	private TemplateFormatter() {
	}

	/**
	 * Retrieves the current time as a long.
	 * 
	 * @return the current time as a long.
	 */
	public static long getCurrentTime() {
		return ServerTimeSource.getMillis();
	}

	public static String format(String value, short datatype) {
		// Uses the JVM default locale.
		return format(value, datatype, Locale.getDefault());
	}

	public static String format(String value, short datatype, int centerId) {
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
		// An unknown center throws here, before formatting, so it is not turned into the "Invalid
		// Data:" text.
		if (center == null) {
			throw new IllegalArgumentException("Center " + centerId + " not found");
		}
		Locale locale = center.getLocale();
		return format(value, datatype, locale);
	}

	private static Locale getLocaleFromString(String locale) {

		/*
		 * The default locale
		 */
		Locale loc = Locale.getDefault();

		/* If a specific locale is needed, this will over-ride the default */
		if (locale != null && !"".equals(locale)) {
			/* We need to create a locale only with the language */
			loc = new Locale(locale);
		}

		return loc;
	}

	public static String format(String value, short datatype, Locale locale) {
		if (log.isTraceEnabled()) {
			log.trace("format:value=" + value + ",datatype=" + datatype + ",locale=" + locale);
		}
		// A null or empty value gives "" for every datatype, before any parsing.
		if (!validatedValue(value)) {
			return "";
		}
		try {
			String text;
			// Codes 1, 2 and 3 read epoch milliseconds as date, date-time and time. 4 is an int, 5
			// a number, 7 a currency amount, 8 a SimpleDate string and 10 a bundle key. Any other
			// code, including 6 and 9, returns value unchanged.
			switch (datatype) {
			case 1:
				DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, locale);
				return df.format(getDateFromLong(value));
			case 2:
				df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale);
				return df.format(getDateFromLong(value));
			case 3:
				df = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
				return df.format(getDateFromLong(value));
			case 4:
				NumberFormat nf = NumberFormat.getIntegerInstance(locale);
				// Values outside int range or with decimals end up as the "Invalid Data:" text.
				return nf.format(Integer.parseInt(value));
			case 5:
				nf = NumberFormat.getNumberInstance(locale);
				return nf.format(Double.parseDouble(value));
			case 7:
				nf = NumberFormat.getCurrencyInstance(locale);
				// BigDecimal keeps the decimal input exact. The currency symbol comes from the
				// locale.
				return nf.format(new BigDecimal(value));
			case 8:
				df = SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT, locale);
				return df.format(getDateFromSimpleDate(value));
			case 10:
				text = ServerBundleHandleFactory.getGeneral(locale).getText(value);
				break;
			default:
				return value;
			}
			return text;
		} catch (NumberFormatException e) {
			log.error("Could not read data for type " + datatype + ": " + value, e);
			return "Invalid Data:" + value;
		} catch (IllegalArgumentException e) {
			log.error("Could not read data for type " + datatype + ": " + value, e);
			return "Invalid Data:" + value;
		}
	}

	/**
	 * Format the given millisecond value to a date string.
	 * 
	 * @param value
	 *            in millisecond unix time i.e the date since 1/1/1970
	 * @return the date string, or null if the value cannot be converted
	 */
	public static String longToDate(String value) {
		try {
			// Any failure, including a null or non-numeric value, gives null rather than an
			// exception.
			return DateUtils.dateToString(Long.parseLong(value));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Format the given millisecond value to a day of week.
	 * 
	 * @param value
	 *            in millisecond unix time i.e the date since 1/1/1970
	 * @return the day of week as an integer
	 */
	public static Integer longToDayOfWeek(String value) {
		// Unlike longToDate, a non-numeric value throws NumberFormatException here.
		return Weekday.get(Long.parseLong(value)).getId();
	}

	/**
	 * Get a date object from a milliseconds in long format.
	 * 
	 * @param value
	 *            milliseconds
	 * @return the date object
	 */
	private static Date getDateFromLong(String value) throws NumberFormatException {
		return new Date(Long.parseLong(value));
	}

	/**
	 * Get a date object from a simpleDate in string format.
	 * 
	 * @param value
	 *            the date
	 * @return the date object
	 */
	private static Date getDateFromSimpleDate(String value) throws NumberFormatException {
		return new SimpleDate(value).getDateForDisplay();
	}

	/**
	 * Formats a String to uppercase.
	 * 
	 * @param value
	 *            the string to formatted to uppercase.
	 * @return the uppercase formated string.
	 */
	public static String toUpperCase(String value) {
		if (value == null) {
			return null;
		}
		return value.toUpperCase();

	}

	public static String toLowerCase(String value) {
		if (value == null) {
			return null;
		}
		return value.toLowerCase();
	}

	public static String capitalize(String value) {
		if (value == null) {
			return null;
		}
		return WordUtils.capitalize(value);

	}

	/**
	 * Remove last splits.
	 *
	 * @param value         the string to split.
	 * @param lineSeparator the characters to split by
	 * @param max           the max number of splits.
	 * @return the string without the last splits.
	 */
	public static String removeLastSplits(String value, String lineSeparator, int max) {
		if (value == null) {
			return null;
		}
		return StringUtils.join(StringUtils.split(value, lineSeparator, max), lineSeparator);
	}

	/**
	 * Remove last splits.
	 *
	 * @param value the string to split.
	 * @param max   the max number of splits.
	 * @return the string without the last splits.
	 */
	public static String removeLastLines(String value, String lineSeparator, int max) {
		return removeLastSplits(value, lineSeparator, max);
	}

	/**
	 * Formats the time in a string to a date string using the given pattern.
	 * 
	 * @param value
	 *            the time as a string in milli second format.
	 * @param format
	 *            the date format.
	 * @param centerId
	 *            - the center to use for timezone
	 * @return the string representing the formatted date. Or empty string if
	 *         "value" is null or empty.
	 */
	public static String formatDate(String value, String format, int centerId) {

		if (log.isTraceEnabled()) {
			log.trace("formatDate:value=" + value + ",format=" + format + ", centerId=" + centerId);
		}

		if (!validatedValue(value)) {
			return "";
		}
		SimpleDateFormat f = getSimpleDateFormat(format);
		TimeZone centerTimeZone = getTimeZone(centerId);
		// When the center has no time zone, the JVM default zone is kept.
		if (centerTimeZone != null) {
			f.setTimeZone(centerTimeZone);
		}

		return f.format(new Date(Long.parseLong(value)));

	}

	private static TimeZone getTimeZone(int centerId) {
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
		if (center == null) {
			throw new IllegalArgumentException("Center " + centerId + " not found");
		}

		return center.getTimeZone();
	}

	/**
	 * Formats the time in a string to a date string using the given pattern.
	 * 
	 * @param value
	 *            The time as a string in milli second format.
	 * @param format
	 *            the date format.
	 * @return the string representing the formatted date. Or empty string if
	 *         "value" is null or empty.
	 */
	public static String formatDate(String value, String format) {
		if (log.isTraceEnabled()) {
			log.trace("formatDate:value=" + value + ",format=" + format);
		}
		if (!validatedValue(value)) {
			return "";
		}
		// Without a center, the JVM default time zone applies.
		SimpleDateFormat f = getSimpleDateFormat(format);
		return f.format(new Date(Long.parseLong(value)));

	}

	/*
	 * Checks that the value is neither null nor empty
	 */
	private static boolean validatedValue(String value) {
		if (Strings.isNullOrEmpty(value)) {
			return false;
		}
		return true;
	}

	private static SimpleDateFormat getSimpleDateFormat(String format) {
		// A new SimpleDateFormat is made on every call, because SimpleDateFormat is not
		// thread-safe and cannot be shared between concurrent calls.
		return new SimpleDateFormat(format);
	}

	/**
	 * Formats a simple date as string using the specified date format.
	 * 
	 * @param value
	 *            a simple date as a string.
	 * @param format
	 *            the date format e.g. "dd/MM/yyyy".
	 * @return a string representing the formatted date.
	 */
	public static String formatSimpleDate(String value, String format) {
		if (log.isTraceEnabled()) {
			log.trace("formatSimpleDate:value=" + value + ",format=" + format);
		}
		if (!validatedValue(value)) {
			return "";
		}
		SimpleDateFormat f = getSimpleDateFormat(format);
		return f.format((new SimpleDate(value)).getDateForDisplay());
	}

	/**
	 * Formats a time as a verbal date - take in a time in milliseconds, if this is
	 * within 8 days either before now or after now return the nearest or last
	 * weekday plus date e.g.tomorrow monday 12.03.2012
	 * 
	 * @return A string representing the input time e.g. tomorrow
	 */
	public static String verbalFormatDate(String msTime, String format) {
		if (log.isTraceEnabled()) {
			log.trace("verbalFormatDate:value=" + msTime + ",format=" + format);
		}
		if (!validatedValue(msTime)) {
			return "";
		}
		SimpleDate date = new SimpleDate(Long.parseLong(msTime), TimeZone.getDefault());
		SimpleDate currentDate = SimpleDate.getToday(TimeZone.getDefault());
		String verbal = "";
		// The day count is 1 for the same day, so 1 maps to today and 2 to one day before or
		// after. Counts up to 8 get a weekday prefix and larger ones get none. The prefixes are
		// resource key names ending in a space, not translated text. Days are taken in the JVM
		// default time zone, which is also the zone formatDate(msTime, format) uses.
		if (date.before(currentDate)) {
			SimpleDateInterval interval = new SimpleDateInterval(date, currentDate);
			int days = interval.getUnits(TimeUnit.DAY);
			if (days == 1) {
				verbal = "_eClub_TODAY ";
			} else if (days == 2) {
				verbal = "_eClub_YESTERDAY ";
			} else if (days <= 8) {
				verbal = "_eClub_LAST_WEEKDAY ";
			}
		} else {
			SimpleDateInterval interval = new SimpleDateInterval(currentDate, date);
			int days = interval.getUnits(TimeUnit.DAY);
			if (days == 1) {
				verbal = "_eClub_TODAY ";
			} else if (days == 2) {
				verbal = "_eClub_TOMORROW ";
			} else if (days <= 8) {
				verbal = "_eClub_NEXT_WEEKDAY ";
			}
		}
		return verbal + date.getWeekday().getResourceKeyName() + " " + formatDate(msTime, format);
	}

	/**
	 *
	 * Gets the parameter list.
	 *
	 * @param object the object received
	 * @return List
	 */
	private static List<String> getListParameters(Object object) {
		// The object is expected to be an XSLT node-set iterator whose root's first child is the
		// array element. Each child item contributes the text of its first child, or "" when it
		// has none. Any failure, including a different object type, is logged and gives an empty
		// list.
		try {
			DTMNodeIterator iterator = (DTMNodeIterator) object;
			List<String> params = Lists.newArrayList();
			Node array = iterator.getRoot().getFirstChild();
			NodeList items = array.getChildNodes();
			for (int i = 0; i < items.getLength(); i++) {
				Node item = items.item(i);
				params.add(item.hasChildNodes() ? item.getFirstChild().getTextContent() : "");
			}
			return params;
		} catch (Exception e) {
			log.error("Could not convert parameter object to list: {}", object, e);
			return Collections.emptyList();
		}
	}

	/**
	 * Gets the base64 encoded TLV of a parameter list.
	 * 
	 * @param parameters
	 *            the parameters
	 * @return the base64
	 */
	public static String getTLVBase64(Object parameters) {
		List<String> list = getListParameters(parameters);
		byte[] tlv = TLVEncoder.convertStringListToTLV(list);
		return TLVEncoder.encodeToBase64(tlv);
	}

	/**
	 * Format a time in milliseconds to a simple time string e.g. 15:25.
	 * 
	 * @param msTime
	 *            the time in milliseconds
	 * @return the formatted time
	 */
	public static String formatTime(String msTime) {
		if (log.isTraceEnabled()) {
			log.trace("formatTime:" + msTime);
		}

		if (!validatedValue(msTime)) {
			return "";
		}
		SimpleTime time = new SimpleTime(Long.parseLong(msTime), TimeZone.getDefault());
		return time.to24HourString();
	}

	/**
	 * Formats a long value as a string using the specified number/date format.
	 * 
	 * @param value
	 *            the long value as a string.
	 * @param format
	 *            the number/date format e.g. "#,##0.00".
	 * @return a formatted number/date string.
	 */
	public static String formatLong(String value, String format) {
		if (log.isTraceEnabled()) {
			log.trace("formatLong:value=" + value + ",format=" + format);
		}
		if (!validatedValue(value)) {
			return "";
		}
		DecimalFormat f = new DecimalFormat(format);
		return f.format(Long.parseLong(value));
	}

	public static String formatDouble(String value, String format) {
		return formatDouble(value, format, null);
	}

	/**
	 * Formats a double value as a string using the specified number format.
	 * 
	 * @param value
	 *            the double value as a string.
	 * @param format
	 *            the number format e.g. "#,##0.00".
	 * @param countryId
	 *            the country whose locale gives the format symbols.
	 * @return a formatted number string.
	 */
	public static String formatDouble(String value, String format, String countryId) {
		if (log.isTraceEnabled()) {
			log.trace("formatDouble:value=" + value + ",format=" + format);
		}
		if (!validatedValue(value)) {
			return "";
		}
		DecimalFormat decimalFormat;
		CountryInfo country = ScopeProvider.getGlobal().getCountry(countryId);
		// Without a known country, the JVM default locale's symbols are used. The pattern is the
		// same either way.
		if (country != null) {
			Locale locale = country.getLocale();
			DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(locale);
			decimalFormat = new DecimalFormat(format, decimalFormatSymbols);
		} else {
			log.warn("Country {} not found", countryId);
			decimalFormat = new DecimalFormat(format);
		}

		return decimalFormat.format(Double.parseDouble(value));
	}

	public static String trim(String toTrim) {
		// Unlike toUpperCase, null is not accepted and throws NullPointerException.
		return toTrim.trim();
	}

	/**
	 * Formats a big decimal value as a string using the specified number format.
	 * 
	 * @param value
	 *            the big decimal value as a string.
	 * @param format
	 *            the number format e.g. "#,##0.00".
	 * @return a formatted number string.
	 */
	public static String formatBigDecimal(String value, String format) {
		if (log.isTraceEnabled()) {
			log.trace("formatBigDecimal:value=" + value + ",format=" + format);
		}
		// The value is parsed as a double, so digits beyond double precision are lost.
		return formatDouble(value, format);
	}

	/**
	 * Return a character represented by an Unicode value.
	 * 
	 * @param asciiValue
	 *            the ASCII value as a string.
	 * @return a character represented by the Unicode value.
	 */
	public static String specialCharacter(String asciiValue) {
		if (log.isTraceEnabled()) {
			log.trace("specialCharacter:" + asciiValue);
		}
		if (!validatedValue(asciiValue)) {
			return "";
		}
		// The parsed number is cast to char, which keeps its low 16 bits. "65" gives "A", and
		// values above 65535 wrap around.
		return Character.toString((char) Integer.parseInt(asciiValue));
	}

	/**
	 * Formats a long value as a string using the specified number/date format and
	 * any characters in the format which are present in the strMask string.
	 * 
	 * @param value
	 *            the long value as a string.
	 * @param format
	 *            the number/date format e.g. "###-00-####".
	 * @param strMask
	 *            the characters to be included in the final string e.g "-".
	 * 
	 * @return a formatted number/date string.
	 */
	public static String formatLongWithSpecials(String value, String format, String strMask) {
		// strMask is placed inside a regex character class. Characters such as ']', '^' or '\' in
		// it change the class instead of being matched literally.
		if (log.isTraceEnabled()) {
			log.trace("formatLongWithSpecials: value='" + value + "' format='" + format + "' specials='" + strMask
					+ "' + replaced='" + format.replaceAll("[" + strMask + "]", "#") + "'");
		}
		if (!validatedValue(value)) {
			return "";
		}
		// Remove the special characters from the format
		StringBuffer formatted = new StringBuffer(formatLong(value, format.replaceAll("[" + strMask + "]", "#")));

		if (log.isTraceEnabled()) {
			log.trace("formatLongWithSpecials: 1 formatted='" + formatted + "'");
		}
		// Replace the characters in the formatted value which are within our
		// specials characters string
		for (int i = 0; i < Math.min(value.length(), format.length()); i++) {
			char formatChar = format.charAt(i);
			if (strMask.indexOf(formatChar) >= 0) {
				// We have a special character.
				formatted.setCharAt(i, formatChar);
			}
		}
		if (log.isTraceEnabled()) {
			log.trace("formatLongWithSpecials: 2 formatted='" + formatted + "'");
		}

		return formatted.toString();
	}

	/**
	 * Returns a general resource bundle text using the resource bundle id.
	 * 
	 * @param bundleId
	 *            the resource bundle id.
	 * @return a texts from the bundle specified.
	 */
	public static String getGeneralBundle(String bundleId) {
		// defaultLocale is static and shared by every caller in the JVM. Until setDefaultLocale is
		// called, the JVM default locale is used.
		Locale locale = (defaultLocale != null ? defaultLocale : Locale.getDefault());
		return ServerBundleHandleFactory.getGeneral(locale).getText(bundleId);
	}

	/**
	 * Returns a general resource bundle text using the resource bundle id.
	 * 
	 * @param bundleId
	 *            the resource bundle id.
	 * @return a texts from the bundle specified.
	 */
	public static String getGeneralBundle(String bundleId, String language) {
		return ServerBundleHandleFactory.getGeneral(getLocaleFromString(language)).getText(bundleId);
	}

	/**
	 * Returns a general resource bundle text using the resource bundle id and
	 * center locale.
	 * 
	 * @param bundleId
	 *            the resource bundle id.
	 * @param centerId
	 *			  the id of the center.
	 * @return a texts from the bundle specified.
	 * @deprecated Use getGeneralBundle(String, String) instead
	 */
	@Deprecated
	public static String getGeneralBundle(String bundleId, int centerId) {
		Locale locale = ScopeProvider.getGlobal().getCenter(centerId).getLocale();
		return ServerBundleHandleFactory.getGeneral(locale).getText(bundleId);
	}

	/**
	 * Get a boolean value whether a given long date identifies a date after todays
	 * date.
	 * <p>
	 * Timezone is taken into a account by using the default timezone of the local
	 * virtual machine.
	 *
	 * @param longDate
	 *            the long value as a string (expected in milliseconds).
	 * @return true if the given long date is after today.
	 */
	public static boolean isLongDateAfterToday(String longDate) {
		// Only calendar dates are compared, so a later time today is not after today.
		SimpleDate simpleDate = new SimpleDate(Long.parseLong(longDate), TimeZone.getDefault());
		return simpleDate.after(SimpleDate.getToday(TimeZone.getDefault()));
	}

	/**
	 * Replaces all occurrences of given pattern in string with given replacement.
	 * Useful particularly for regular expressions. The pattern is the first
	 * parameter of the method.
	 * 
	 * @param s
	 *            string in which all occurrences should be replaced
	 * @param pattern
	 *            pattern needs to be replaced
	 * @param replacement
	 *            replacement string should be used.
	 * @return returns new string with pattern occurrences replaced with given
	 *         replacement.
	 */
	public static String replace(String s, String pattern, String replacement) {
		if (s == null) {
			return null;
		}

		// pattern is a regular expression. In replacement, '$' and '\' are group references and
		// escapes.
		return s.replaceAll(pattern, replacement);
	}

	public static Locale getDefaultLocale() {
		return defaultLocale;
	}

	/**
	 * Affects every later getGeneralBundle(String) call in the JVM.
	 */
	public static void setDefaultLocale(Locale defaultLocale) {
		TemplateFormatter.defaultLocale = defaultLocale;
	}

	/**
	 * Creates a fixed width integer (fw) value by taking a decimal (dec) value,
	 * converting it to a bigdecimal, setting its scale to two decimal places,
	 * removing the existing decimal point, and then prefixing it with zeros.
	 * <p> E.g.,
	 * <br>dec = 79.9 becomes fw = 00000007990
	 * <br>dec = 500.0 becomes fw = 00000050000
	 *
	 * @param decValue the decimal value to be converted (as a String).
	 * @param fieldWidth the desired width of the integer string, with zeros placed in the prefix.
	 * @return fw the integer value of the decimal dec (as a String), with two (fixed) decimal places, prefixed with zeros up to the field width.
	 */
	public static String bigDecimalToBarCode(String decValue, int fieldWidth){
		// Scales to the two fraction digits of decimalformat's pattern without a rounding mode. A
		// value that needs rounding, like "1.234", throws ArithmeticException, while "1.230" is
		// accepted.
		BigDecimal dec = new BigDecimal(decValue);
		dec = dec.setScale(decimalformat.getMaximumFractionDigits());
		decValue = dec.toString();
		// A negative value keeps its leading minus sign, and the sign counts toward the field
		// width.
		decValue = decValue.replaceAll("\\.", ""); // Remove the decimal point
		return padPrefix(decValue, '0', fieldWidth);
	}

	/**
	 * @param msg   the String to be prefixed to length (in characters)
	 * @param pad   the character inserted as a prefix to the String.
	 * @param length the desired length (of the padded String)
	 * @return the String msg, padded to length.
	 */
	public static String padPrefix(String msg, char pad, int length) {
		return padInternal(msg, pad, length, true);
	}

	private static String padInternal(String msg, char pad, int length, boolean prefix) {
		// If msg is already longer than length, the array size is negative and
		// NegativeArraySizeException is thrown. Equal lengths return msg unchanged.
		char[] pads = new char[length - msg.length()];
		Arrays.fill(pads, pad);
		return prefix ? new String(pads) + msg : msg + new String(pads);
	}

	/**
	 * Formats the current date using the given pattern and the timezone located
	 * at the country level.
	 *
	 * @param countryId
	 *            the country whose timezone is used
	 * @param format
	 *            the date format
	 * @return the string representing the formatted current date.
	 */
	public static String getCurrentDate(String countryId, String format) {
		SimpleDateFormat f = getSimpleDateFormat(format);
		TimeZone timeZone = ScopeProvider.getGlobal().getCountry(countryId).getTimeZone();
		Calendar cal = Calendar.getInstance(timeZone);
		f.setTimeZone(timeZone);
		return f.format(cal.getTime());
	}

	/**
	 * Returns the current date and time of the given center in String format.
	 * 
	 * @return current date and time of the center
	 */
	public static String getCurrentDateTime(String center) {
		return DateUtils.dateAndTimeToString(
				SimpleDateTime.getNow(Integer.parseInt(center)).getDateForDisplay());
	}

	/**
	 * Returns raw code128 (which is suitable to print using the Morovia font).
	 *
	 * @param text
	 *
	 * @return The string with the code 128 padding for the Morovia font.
	 */
	public static String getMoroviaCode128(String text) {
		try {
			return MoroviaCode128Util.getRawTextForFont(text);
		} catch (InvalidOperationException e) {
			log.error(e.toString(), e);
			// On an encoding failure the error is logged and a fixed marker string is returned
			// instead of an exception.
			return "ÉERRORAË";
		}
	}

	/**
	 * Returns raw code128 with an appended check digit.
	 *
	 * @param data
	 *
	 * @return The string with the code 128 padding for the Morovia font.
	 */
	public static String getMoroviaCode128cUnicode(String data) {
		/*
		 * The data must have an odd number of characters, so that it has an even
		 * length once the check digit is appended.
		 */
		if (data.length() % 2 != 1) {
			throw new IllegalArgumentException("The value (" + data + ") must have an odd number of characters!");
		}
		// The check digit weights the digits 7, 3, 1, 7, 3, 1 and so on, starting from the
		// rightmost digit. For "123" this is 3*7 + 2*3 + 1*1 = 28, so the check digit is 10 - 8 =
		// 2 and the encoded text is "1232". Every character must be a decimal digit, or parseInt
		// throws NumberFormatException.
		int[] _coefficient = { 7, 3, 1 };
		int coefficientPosition = 0;
		int sum = 0;
		for (int i = data.length() - 1; i >= 0; i--) {
			int val = Integer.parseInt(data.substring(i, i + 1));
			sum += val * _coefficient[coefficientPosition];
			coefficientPosition = (++coefficientPosition) % 3;
		}
		// A sum that is already a multiple of 10 gives check digit 0, never 10, so the check is
		// always a single digit.
		int check = sum % 10 == 0 ? 0 : (10 - (sum % 10));
		String text = data + check;
		try {
			return MoroviaCode128Util.getRawTextForFont(text);
		} catch (InvalidOperationException e) {
			log.error(e.toString(), e);
			// Same fixed marker as getMoroviaCode128 when encoding fails.
			return "ÉERRORAË";
		}
	}

	/**
	 * Returns raw EAN barcodes string from value using Free EAN Font.
	 *
	 * @param text
	 *
	 * @return The string for the Free EAN Font.
	 */
	public static String getFreeEANBarcode(String text) {
		return FreeEANEncoder.toString(text);
	}

	/**
	 * Returns raw EAN barcodes string from value using Morovia EAN Font.
	 *
	 * @param text
	 *
	 * @return The string for the EAN Font, or null if the length is not 8, 12 or 13.
	 */
	public static String getMoroviaEANBarcode(String text) {
		// Only lengths 8, 12 and 13 are passed on. Anything else, including null, gives null.
		if (text == null || (text.length() != 8 && text.length() != 12 && text.length() != 13)) {
			return null;
		}

		return MoroviaEANEncoder.encode(text);
	}

	/**
	 * Returns a line with a single column with the col text right aligned and the
	 * left column filled up with spaces. Text or col that is too long is
	 * truncated.
	 * 
	 * @param text
	 *            The text inside the frame on the left side
	 * @param spacing
	 *            The spaces used if the text is not to long
	 * @param col
	 *            The text within the right column
	 * @param alwaysPrint
	 *            whether the line is printed even if col is empty
	 * @return a line with a single content column with text and col and spaces
	 *         filling the middle.
	 */
	public static String getSingleColumnLine(String text, String spacing, String col, boolean alwaysPrint) {
		// With alwaysPrint false, an empty col gives "", so the line is dropped.
		if (!alwaysPrint && col.isEmpty()) {
			return "";
		}

		// The width comes from spacing. col keeps its rightmost characters and text keeps its
		// leftmost, and the gap is cut from spacing itself, so spacing supplies the fill
		// characters. With a 12-character spacing, "Tax" and "1.25" give "Tax", 5 fill characters,
		// "1.25" and a newline.
		if (col.length() > spacing.length()) {
			col = col.substring(col.length() - spacing.length());
		}
		if (text.length() > spacing.length() - col.length()) {
			text = text.substring(0, spacing.length() - col.length());
		}

		return text + spacing.substring(0, spacing.length() - text.length() - col.length()) + col + "\n";
	}

	public static String getSingleColumnLine(String text, String spacing, String col) {
		// This overload drops lines with an empty column, while the five-argument
		// getDoubleColumnLine always prints.
		return getSingleColumnLine(text, spacing, col, false);
	}

	/**
	 * Returns a line with two columns, each right aligned and filled up with
	 * spaces. Text or columns that are too long are truncated.
	 * 
	 * @param text
	 *            The text inside the frame on the left side
	 * @param space1
	 *            The spaces used for the text and the first column
	 * @param right1
	 *            The text within the first column
	 * @param space2
	 *            The spaces used for the second column
	 * @param right2
	 *            The text within the second column
	 * @param alwaysPrint
	 *            whether the line is printed even if a column is empty
	 * @return a line with two content columns and spaces filling the middle.
	 */
	public static String getDoubleColumnLine(String text, String space1, String right1, String space2, String right2, boolean alwaysPrint) {

		// Without alwaysPrint, the line is dropped when either column is empty.
		if (!alwaysPrint && (right1.isEmpty() || right2.isEmpty())) {
			return "";
		}

		if (right1.length() > space1.length()) {
			right1 = right1.substring(right1.length() - space1.length());
		}
		if (text.length() > space1.length() - right1.length()) {
			text = text.substring(0, space1.length() - right1.length());
		}

		// right2 is right-aligned within space2 on its own. text and right1 share space1, as in
		// getSingleColumnLine.
		if (right2.length() > space2.length()) {
			right2 = right2.substring(right2.length() - space2.length());
		}

		return text + space1.substring(0, space1.length() - text.length() - right1.length()) + right1 + space2.substring(0, space2.length() - right2.length()) + right2 + "\n";
	}

	public static String getDoubleColumnLine(String text, String space1, String right1, String space2, String right2) {

		return getDoubleColumnLine(text, space1, right1, space2, right2, true);
	}

	public static String encrypt(String str) {
		String encrypted = KeyEncrypter.getNewBuilder().build().encrypt(str);

		try {
			// The encrypted text is URL-encoded so it can be used as a query-string value. Java
			// always supports UTF-8, so the catch is not expected to run.
			return URLEncoder.encode(encrypted, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}

	}

	public static String getTemplateVariable(String variable, int centerId) {
		return getTemplateVariable(variable, centerId, null);
	}

	public static String getTemplateVariable(String variable, int centerId, String defaultValue) {
		String value = null;

		Scope scope = ScopeProvider.getGlobal().getCenter(centerId);
		UniversalServiceManager serviceManager = UniversalServiceProvider.getManagerInstance();
		// Walks from the center up through the parent scopes of the template property tree. It
		// stops at the first scope whose map holds the key, and the global scope itself is never
		// read. A key mapped to null does not stop the walk. An unknown center gives defaultValue.
		while (scope != null && value == null && scope.getScopeType() != ScopeType.GLOBAL) {

			@SuppressWarnings("unchecked")
			Map<String, String> scopeVariables = serviceManager.getSystemPropertyValue(SystemPropertyKey.TEMPLATE_PROPERTIES, scope);

			if (scopeVariables != null && scopeVariables.containsKey(variable)) {
				value = scopeVariables.get(variable);
			}

			scope = scope.getParent(SystemPropertyKey.TEMPLATE_PROPERTIES.getTreeType());

		}

		// Returns defaultValue, which may be null, when no scope has the variable.
		return StringUtils.defaultString(value, defaultValue);
	}

	public static String getActivityNameTranslation(String activityId, int centerId, String language) {
		return getTranslation(ActivityKey.from(activityId), centerId, TranslationSourceType.ACTIVITY_NAME, language);
	}

	public static String getActivityDescriptionTranslation(String activityId, int centerId, String language) {
		return getTranslation(ActivityKey.from(activityId), centerId, TranslationSourceType.ACTIVITY_DESCRIPTION, language);
	}
	
	public static String getActivityGroupNameTranslation(String activityGroupId, int centerId, String language) {
		return getTranslation(ActivityGroupKey.from(activityGroupId), centerId, TranslationSourceType.ACTIVITY_GROUP_NAME, language);
	}

	public static String getActivityGroupDescriptionTranslation(String activityGroupId, int centerId, String language) {
		return getTranslation(ActivityGroupKey.from(activityGroupId), centerId, TranslationSourceType.ACTIVITY_GROUP_DESCRIPTION, language);
	}
	
	public static String getProductWebNameTranslation(String globalId, int centerId, String language) {
		return getTranslation(globalId, centerId, TranslationSourceType.PRODUCT_WEB_NAME, language);

	}

	public static String getProductWebDescriptionTranslation(String globalId, int centerId, String language) {
		return getTranslation(globalId, centerId, TranslationSourceType.PRODUCT_WEB_DESCRIPTION, language);

	}

	public static String getCenterWebNameTranslation(int centerIdToTranslate, int centerIdOnTemplateScope, String language) {
		return getTranslation(CenterKey.of(centerIdToTranslate), centerIdOnTemplateScope, TranslationSourceType.CENTER_WEB_NAME, language);

	}

	public static String getSubscriptionCampaignNameTranslation(String productGroupId, int centerId, String language) {
		// productGroupId must be a decimal integer, or parseInt throws NumberFormatException.
		return getTranslation(Integer.parseInt(productGroupId), centerId, TranslationSourceType.STARTUP_CAMPAIGN_NAME, language);
	}

	public static String getSubscriptionCampaignWebTextTranslation(String productGroupId, int centerId, String language) {
		return getTranslation(Integer.parseInt(productGroupId), centerId, TranslationSourceType.STARTUP_CAMPAIGN_WEB_TEXT, language);
	}

	public static String getPrivilegeCampaignNameTranslation(String productGroupId, int centerId, String language) {
		return getTranslation(Integer.parseInt(productGroupId), centerId, TranslationSourceType.PRIVILEGE_CAMPAIGN_NAME, language);

	}

	public static String getPrivilegeCampaignWebTextTranslation(String productGroupId, int centerId, String language) {
		return getTranslation(Integer.parseInt(productGroupId), centerId, TranslationSourceType.PRIVILEGE_CAMPAIGN_WEB_TEXT, language);

	}

	public static String getResourceNameTranslation(String resourceId, int centerId, String language) {
		return getTranslation(FederatedIntegerKey.parse(resourceId, LoginNameType.BOOKING_RESOURCE), centerId, TranslationSourceType.RESOURCE_NAME, language);

	}

	private static String getTranslation(Object id, int centerId, TranslationSourceType type, String language) {
		Scope scope = ScopeProvider.getGlobal().getCenter(centerId);
		UniversalServiceManager serviceManager = UniversalServiceProvider.getManagerInstance();
		return serviceManager.getTranslation(scope.getScopeKey(), type, LanguageType.getByLanguageCode(language), new Object[] { id });
	}

	public static String intToHexLittleEndian(String input) {
		if (input == null) {
			return "";
		} else if (input.trim().length() == 0) {
			return "";
		}

		BigInteger convertedInput = null;
		// Only base-10 input is accepted. Anything else, like null or blank input, gives "".
		try {
			convertedInput = new BigInteger(input, 10);
		} catch (NumberFormatException e) {
			return "";
		}

		// Reverse the byte order of the value
		BigInteger aux = BigInteger.ZERO;
		// Each pass moves the lowest byte of the input to the low end of aux, so the bytes come
		// out in reverse order. 4660 (0x1234) gives aux 0x3412, which is returned as "3412". Zero
		// bytes that end up leading are dropped and the hex is not zero-padded, so 256 (0x0100)
		// gives "1". Zero or a negative input skips the loop and returns "0".
		while (convertedInput.compareTo(BigInteger.ZERO) > 0) {
			aux = aux.shiftLeft(8);
			aux = aux.add(convertedInput.and(new BigInteger("FF", 16)));
			convertedInput = convertedInput.shiftRight(8);
		}
		return aux.toString(16).toUpperCase();
	}

	public static String amountToWords(String amount, String languageCode, String currencyDescription, String joining, String centDescription) {
		Locale locale = getLocaleFromString(languageCode);
		// Rounds half-even to cents first, so "12.345" becomes 12.34 and "12.355" becomes 12.36.
		BigDecimal amtWith2DecPlaces = new BigDecimal(amount).setScale(2, RoundingMode.HALF_EVEN);
		// Holds the whole-currency part, for example 12 for 12.34.
		BigDecimal fraction = new BigDecimal(amtWith2DecPlaces.toBigInteger());
		// Moves the two decimals into a whole number of cents, so 0.34 becomes 34.
		BigDecimal cents = amtWith2DecPlaces.remainder(BigDecimal.ONE).movePointRight(2);

		RuleBasedNumberFormat formatter = new RuleBasedNumberFormat(locale, RuleBasedNumberFormat.SPELLOUT);

		// The cent part is left out when there are no cents. A blank joining word adds no extra
		// space. For 12.34 in English with "euro", "and" and "cent" this gives "twelve euro and
		// thirty-four cent".
		String centPart = cents.signum() == 0 ? "" : " " + joining.trim() + (joining.trim().isEmpty() ? "" : " ") + formatter.format(cents) + " " + centDescription.trim();

		return formatter.format(fraction) + " " + currencyDescription.trim() + centPart;
	}

	public static String getQRCodeImage(String url) {
		MIMEDocument qrCode = QRCodeReaderGenerator.generateQRCode(url, null, null, null);
		// The image bytes are returned as Base64 text.
		return Base64.getEncoder().encodeToString(qrCode.getValue());
	}

	public static String getQRForArray(Object qrVal, String separator, String errorCorrectionLevel, int centerId, int ratiosize) {
		String qrConcat = String.join(separator, getListParameters(qrVal));
		SystemPropertyFacade systemPropertyFacade = FacadeFactory.getFacade(SystemPropertyFacade.class);
		try {
			// A missing overlay image fails with NullPointerException instead of producing a QR
			// code without the overlay.
			MIMEDocument imageContent = Objects.requireNonNull(systemPropertyFacade.getImageForTemplate(CenterKey.of(centerId), SystemPropertyKey.INVOICE_QR_OVERLAY_IMAGE));
			QROverlay qrOverlay = new QROverlay(imageContent, ratiosize);
			MIMEDocument qrCode = QRCodeReaderGenerator.generateQRCode(qrConcat, errorCorrectionLevel, 0, qrOverlay);
			return Base64.getEncoder().encodeToString(qrCode.getValue());
		} finally {
			// The facade is released even when the image lookup or the QR generation throws.
			FacadeFactory.releaseFacade(systemPropertyFacade);
		}
	}

	public static String getQRForArray(Object qrVal, String separator, String errorCorrectionLevel) {
		String qrConcat = String.join(separator, getListParameters(qrVal));
		MIMEDocument qrCode = QRCodeReaderGenerator.generateQRCode(qrConcat, errorCorrectionLevel, 0, null);
		return Base64.getEncoder().encodeToString(qrCode.getValue());
	}

	public static String withSPCCheckSum(String qrText) {
		return SwissPaymentCode.format(qrText);
	}
}
