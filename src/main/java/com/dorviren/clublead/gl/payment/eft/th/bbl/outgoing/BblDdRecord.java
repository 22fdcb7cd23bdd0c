/*
 * Builds one line of the BBL DD file as tilde-separated fields, starting with the three-character
 * record type a subclass passes in. Each add checks and appends one value, addEmpty appends an
 * empty field, and get ends the line with CRLF. Because get appends to the stored row, each record
 * should be read only once.
 */
package com.dorviren.clublead.gl.payment.eft.th.bbl.outgoing;

import com.google.common.base.Strings;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.math.BigDecimal;
import java.time.format.DateTimeFormatter;

abstract class BblDdRecord {

	protected static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("ddMMyyyy");
	protected static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HHmmss");

	private static final char DELIMITER = '~';
	static final String LINE_SEPARATOR = "\r\n";

	private final StringBuffer row = new StringBuffer();

	protected BblDdRecord(final String recordType) throws IllegalFormatException {
		add(recordType, 3);
	}

	protected void add(final int number, final int maxLength) throws IllegalFormatException {
		add(String.valueOf(number), maxLength);
	}

	protected void add(final BigDecimal amount, final int maxLength) throws IllegalFormatException {
		if (amount == null) {
			addEmpty();
		} else {
			// Amounts are sent in hundredths with any further decimals truncated: 150.00 becomes
			// 15000, 12.345 becomes 1234.
			add(amount.movePointRight(2).intValue(), maxLength);
		}
	}

	protected void add(final String content, final int maxLength) throws IllegalFormatException {

		// Null becomes empty and surrounding whitespace is trimmed before the tilde and length
		// checks.
		final String formatted = Strings.nullToEmpty(content).trim();

		if (formatted.contains(String.valueOf(DELIMITER))) {
			final String fmt = "Tilde (%s) not allowed for values in BBL DD outgoing file. Was: '%s'";
			throw new IllegalFormatException(String.format(fmt, DELIMITER, content));
		}

		if (formatted.length() > maxLength) {
			final String fmt = "Value too long in BBL DD outgoing file (max: %s). Was: '%s'";
			throw new IllegalFormatException(String.format(fmt, maxLength, content));
		}

		// Only the first field, the record type, has no leading tilde, e.g. type 100, count 3 and
		// 150.00 give "100~3~15000".
		row.append((row.length() == 0 ? "" : DELIMITER)).append(formatted);
	}

	protected void addEmpty() {
		row.append(DELIMITER);
	}

	public String get() {
		return row.append(LINE_SEPARATOR).toString();
	}

}
