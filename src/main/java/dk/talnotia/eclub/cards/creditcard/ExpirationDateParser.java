/*
 * Reads and writes four-character expiration dates with the year and month at fixed positions. The
 * two shared instances differ only in which half holds the year. parse checks the length and month
 * before building an ExpirationDate, and format is its reverse.
 */
package dk.talnotia.eclub.cards.creditcard;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Parser for expiration dates in either yymm or mmyy order.
 * 
 */
public final class ExpirationDateParser {

	/**
	 * Month in characters 0-1 and year in 2-3, so "1225" parses as year 25, month 12, the same
	 * date YYMM reads from "2512".
	 */
	public static final ExpirationDateParser MMYY = new ExpirationDateParser(2, 4, 0, 2);
	public static final ExpirationDateParser YYMM = new ExpirationDateParser(0, 2, 2, 4);

	private final int yearIndexStart;
	private final int yearIndexEnd;
	private final int monthIndexStart;
	private final int monthIndexEnd;

	private ExpirationDateParser(final int yearIndexStart, final int yearIndexEnd, final int monthIndexStart,
			final int monthIndexEnd) {
		this.yearIndexStart = yearIndexStart;
		this.yearIndexEnd = yearIndexEnd;
		this.monthIndexStart = monthIndexStart;
		this.monthIndexEnd = monthIndexEnd;
	}

	/**
	 * 
	 * @return ExpirationDate, never null.
	 * @throws ExpirationDateException
	 */
	public ExpirationDate parse(String data) throws ExpirationDateException {
		if (data == null) {
			throw new ExpirationDateException("ExpirationDate must not be null");
		}
		if (data.length() != 4) {
			throw new ExpirationDateException("ExpirationDate must be 4 characters long");
		}
		// Non-digit text makes Short.parseShort throw an unchecked NumberFormatException rather
		// than ExpirationDateException. The year is taken as the two digits, with no century or
		// range check.
		short year = Short.parseShort(data.substring(this.yearIndexStart, this.yearIndexEnd));
		short month = Short.parseShort(data.substring(this.monthIndexStart, this.monthIndexEnd));

		if (month < 1 || month > 12) {
			throw new ExpirationDateException("The month must be between 1 and 12. It was: " + month + ". The parser data was '" + data + "' using format " + toString());
		}
		return new ExpirationDate(year, month);
	}

	@Override
	public String toString() {
		return "year=[" + this.yearIndexStart + "-" + this.yearIndexEnd + "], month=[" + this.monthIndexStart + "-" + this.monthIndexEnd + "]";
	}

	/**
	 * Format using positions in parser, other positions have spaces.
	 */
	public String format(ExpirationDate expirationDate) {
		NumberFormat nf = new DecimalFormat("00");
		// Four spaces are overwritten at this parser's positions, and the "00" pattern pads single
		// digits: year 5, month 3 through YYMM gives "0503".
		StringBuffer bf = new StringBuffer("    ");
		bf.replace(this.yearIndexStart, this.yearIndexEnd, nf.format(expirationDate.getYear()));
		bf.replace(this.monthIndexStart, this.monthIndexEnd, nf.format(expirationDate.getMonth()));
		return bf.toString();
	}
}
