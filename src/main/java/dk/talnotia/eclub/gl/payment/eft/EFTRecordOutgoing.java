/*
 * Builds one fixed-length text record for an outgoing payment file by appending each field to a
 * single buffer. A field's position is therefore set only by the lengths of the fields written
 * before it. Subclasses call the write methods from left to right. The number and amount writers
 * check their input and pass a digit string to the text writer, which pads it to exactly its field
 * length with spaces or zeros. removeFrenchAccents prepares text before it is written, and
 * toString returns the finished record.
 */
package dk.talnotia.eclub.gl.payment.eft;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.Normalizer;

/**
 * One fixed-length record of an outgoing file, built field by field from left to right.
 * {@link #toString()} gives the record.
 */
public abstract class EFTRecordOutgoing {

	/**
	 * Grows with every write and is never cleared, so an instance holds one record, and writing a
	 * field twice appends it twice.
	 */
	private final StringBuilder record = new StringBuilder();

	/**
	 * Writes a text field of the given length, filled with spaces. A null value writes spaces only.
	 *
	 * @param rightJustified whether the value stands at the right end of the field
	 * @throws IllegalArgumentException when the value is longer than the field
	 */
	protected void writeAlphaField(int length, String value, boolean rightJustified) {
		writeAlphaField(length, value, rightJustified, ' ');
	}

	/**
	 * Writes a text field of the given length, filled with the given character. A null value writes
	 * the fill character only.
	 *
	 * @param rightJustified whether the value stands at the right end of the field
	 * @throws IllegalArgumentException when the value is longer than the field
	 */
	protected void writeAlphaField(int length, String value, boolean rightJustified, char fill) {
		final String text = value == null ? "" : value;
		if (text.length() > length) {
			// The value is never cut to fit, so an over-long value fails the whole record instead
			// of shifting every later field to the right.
			throw new IllegalArgumentException("'" + text + "' is longer than its field of " + length + " characters");
		}
		final StringBuilder padding = new StringBuilder();
		// Pads from the text's length up to the field length. A value exactly as long as the field
		// gets no padding, and a null value in a field of length zero writes nothing.
		for (int i = text.length(); i < length; i++) {
			padding.append(fill);
		}
		if (rightJustified) {
			record.append(padding).append(text);
		} else {
			record.append(text).append(padding);
		}
	}

	/**
	 * Writes a number right-justified and filled with zeros.
	 *
	 * @throws IllegalArgumentException when the number is negative or longer than the field
	 */
	protected void writeNumField(int length, int value) {
		if (value < 0) {
			throw new IllegalArgumentException("Negative number " + value + " in a numeric field");
		}
		// Worked example: 42 in a field of 5 becomes "42" and then "00042".
		writeNumField(length, String.valueOf(value));
	}

	/**
	 * Writes a string of digits right-justified and filled with zeros. A null value writes zeros.
	 *
	 * @throws IllegalArgumentException when the value holds anything but digits or is longer than
	 *             the field
	 */
	protected void writeNumField(int length, String value) {
		// Trimming lets a value with surrounding spaces pass the digit check, and an empty or
		// all-space value writes zeros only.
		final String digits = value == null ? "" : value.trim();
		for (int i = 0; i < digits.length(); i++) {
			if (!Character.isDigit(digits.charAt(i))) {
				throw new IllegalArgumentException("'" + value + "' is not a number");
			}
		}
		writeAlphaField(length, digits, true, '0');
	}

	/**
	 * Writes an amount without decimal point, with the given number of decimals, right-justified
	 * and filled with zeros: 12.5 with 2 decimals gives ...0001250.
	 *
	 * @throws IllegalArgumentException when the amount is negative or too long for the field
	 */
	protected void writeCurrencyField(int length, BigDecimal amount, int decimals) {
		if (amount.signum() < 0) {
			throw new IllegalArgumentException("Negative amount " + amount + " in a currency field");
		}
		// Rounds half up to the given decimals and drops the point: 12.345 with 2 decimals becomes
		// 12.35, whose unscaled value is 1235. A null amount fails at signum with a
		// NullPointerException.
		writeNumField(length, amount.setScale(decimals, RoundingMode.HALF_UP).unscaledValue().toString());
	}

	protected void writeSpaces(int count) {
		// A null value makes writeAlphaField write count spaces and nothing else.
		writeAlphaField(count, null, false);
	}

	/**
	 * The text without accents, which the French bank formats do not allow: é gives e, ç gives c,
	 * œ gives oe. Null stays null.
	 */
	protected String removeFrenchAccents(String text) {
		if (text == null) {
			return null;
		}
		final String expanded = text.replace("œ", "oe").replace("Œ", "OE").replace("æ", "ae").replace("Æ", "AE");
		// NFD splits each accented letter into its base letter and combining marks, and \p{Mn}
		// then removes the marks. The ligatures are expanded first because they have no such
		// decomposition.
		return Normalizer.normalize(expanded, Normalizer.Form.NFD).replaceAll("\\p{Mn}+", "");
	}

	/**
	 * The record as written so far.
	 */
	@Override
	public String toString() {
		return record.toString();
	}
}
