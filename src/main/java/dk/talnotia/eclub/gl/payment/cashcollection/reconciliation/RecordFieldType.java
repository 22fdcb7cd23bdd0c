/*
 * Converts record values between their text form and typed objects, with one constant for each
 * kind of field. Each constant offers validate, which throws the checked
 * RecordFieldValidationException on bad text; read, which turns text into the typed value; and
 * write, which turns the value back into text. The private constructor limits implementations to
 * the constants declared here.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.reconciliation;

import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public abstract class RecordFieldType {
	
	public static final RecordFieldType TYPE = new RecordFieldType() {
		
		@Override
		public void validate(final String value) throws RecordFieldValidationException {
			// Null or blank text is rejected before the exact-match check, so " P" with a leading
			// space passes the first check but fails the second.
			if (value == null || value.trim().length() == 0) {
				throw new RecordFieldValidationException("Value can not be null or empty");
			}
			if (!(value.equals("P") || value.equals("C"))) {
				throw new RecordFieldValidationException("Value must be either 'P' or 'C', was '" + value + "'");
			}
		}
		
		public Object read(final String value) {
			return ReconciliationType.get(value);
		}
		
		public String write(final Object value) {
			return ((ReconciliationType) value).getExternalName();
		}
	};

	public static final RecordFieldType ID = new RecordFieldType() {
		
		@Override
		public void validate(String value) throws RecordFieldValidationException {
			// Validation builds the key the same way read does and turns an
			// IllegalArgumentException into a validation failure.
			try {
				new FederatedIntegerKey(value, LoginNameType.PERSON);
			}
			catch (IllegalArgumentException e) {
				throw new RecordFieldValidationException("Invalid value", e);
			}
		}
		
		@Override
		public Object read(String value) {
			return new FederatedIntegerKey(value, LoginNameType.PERSON);
		}
		
		@Override
		public String write(Object value) {
			return ((FederatedIntegerKey) value).toLoginName(LoginNameType.PERSON);
		}
	};

	public static final RecordFieldType AMOUNT = new RecordFieldType() {
		
		@Override
		public void validate(final String value) throws RecordFieldValidationException {
			try {
				new BigDecimal(value);
			}
			catch (NumberFormatException e) {
				throw new RecordFieldValidationException("Unable to parse value", e);
			}
		}
		
		@Override
		public Object read(final String value) {
			return new BigDecimal(value);
		}
		
		@Override
		public String write(final Object value) {
			// The amount is rounded by Prices.round before it is turned into text.
			return Prices.round((BigDecimal) value).toString();
		}
	};

	public static final RecordFieldType DATE = new RecordFieldType() {
		
		private static final String FORMAT = "yyyy-MM-dd";
		
		// Builds a new SimpleDateFormat on every call, because that class keeps parse state and
		// cannot be shared between threads; this format uses the JVM default time zone.
		private DateFormat getDateFormat() {
			DateFormat df = new SimpleDateFormat(FORMAT);
			return df;
		}
		
		@Override
		public void validate(final String value) throws RecordFieldValidationException {
			try {
				getDateFormat().parse(value);
			}
			catch (ParseException e) {
				throw new RecordFieldValidationException("Unable to parse date", e);
			}
		}
		
		@Override
		public Object read(final String value) {
			try {
				return new SimpleDate(value, getDateFormat());
			}
			catch (ParseException e) {
				throw new RuntimeException("Could not parse date, always try with validate(value) first", e);
			}
		}
		
		@Override
		public String write(final Object value) {
			SimpleDate date = (SimpleDate) value;
			return getDateFormat().format(date.getDateForDisplay());
		}
	};
	
	public static final RecordFieldType TIME = new RecordFieldType() {
		
		private static final String FORMAT = "HH:mm";
		
		// Time text is read and written in GMT, so hour and minute map straight onto milliseconds
		// after midnight of the epoch day.
		private DateFormat getDateFormat() {
			DateFormat df = new SimpleDateFormat(FORMAT);
			df.setTimeZone(getTimeZone());
			return df;
		}
		
		private TimeZone getTimeZone() {
			return TimeZone.getTimeZone("GMT");
		}
		
		@Override
		public void validate(final String value) throws RecordFieldValidationException {
			try {
				getDateFormat().parse(value);
			}
			catch (ParseException e) {
				throw new RecordFieldValidationException("Unable to parse date", e);
			}
		}
		
		@Override
		public Object read(final String value) {
			try {
				// Parsing "14:05" in GMT gives 50,700,000 ms past the epoch, which SimpleTime
				// receives together with the same GMT zone.
				Date date = getDateFormat().parse(value);
				return new SimpleTime(date.getTime(), getTimeZone());
			}
			catch (ParseException e) {
				throw new RuntimeException("Could not parse date, always try with validate(value) first", e);
			}
		}
		
		@Override
		public String write(final Object value) {
			SimpleTime time = (SimpleTime) value;
			// Rebuilds milliseconds from hour and minute. For example, 14:05 gives (14 * 60 + 5) *
			// 60 * 1000 = 50,700,000, which formats back to "14:05" in GMT. The 60L factor moves
			// the product to long arithmetic.
			long millis = (time.getHour() * 60 + time.getMinute()) * 60L * 1000L;
			Date date = new Date(millis);
			return getDateFormat().format(date);
		}
	};
	
	private RecordFieldType() {
		super();
	}
	
	public abstract void validate(final String value) throws RecordFieldValidationException;

	public abstract Object read(final String value);

	public abstract String write(final Object value);
}
