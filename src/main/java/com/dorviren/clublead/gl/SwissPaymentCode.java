/*
 * Builds and validates 27-digit references. format pads the reference and appends the check digit.
 * apply strips spaces, checks the length, the digits and the check digit, then requires zeros
 * before the last referenceLength payload digits. Both directions share checkDigit, withoutSpaces
 * and isDigits. An instance holds only the final referenceLength, so it carries no state that
 * changes between calls.
 */
package com.dorviren.clublead.gl;

import java.util.function.UnaryOperator;

/**
 * The QR reference of a Swiss QR bill: 27 digits, the payment reference left-padded with zeros to
 * 26 digits followed by a check digit by the recursive modulo 10 method. {@link #format(String)}
 * builds one from a reference; as an operator this reads one back into a payment reference of
 * the length given at construction (its last digits before the check digit).
 */
public final class SwissPaymentCode implements UnaryOperator<String> {

	static final int QR_REFERENCE_LENGTH = 27;

	/**
	 * checkDigit indexes this table on each step. Changing any entry changes every check digit,
	 * and references issued before would then fail in apply.
	 */
	private static final int[] CARRY = { 0, 9, 4, 6, 8, 2, 7, 1, 3, 5 };

	private final int referenceLength;

	/**
	 * @param referenceLength the length of the payment reference inside a QR reference, 1 to 26
	 */
	public SwissPaymentCode(final int referenceLength) {
		// QR_REFERENCE_LENGTH - 1 is 26, the payload without its check digit.
		if (referenceLength < 1 || referenceLength > QR_REFERENCE_LENGTH - 1) {
			throw new IllegalArgumentException("A reference inside a QR reference has 1 to 26 digits, not " + referenceLength);
		}
		this.referenceLength = referenceLength;
	}

	/**
	 * Reads a QR reference (spaces allowed) back into the payment reference.
	 *
	 * @throws IllegalArgumentException when the text is not 27 digits with a right check digit, or
	 *             holds non-zero digits before the reference
	 */
	@Override
	public String apply(final String qrReference) {
		final String digits = withoutSpaces(qrReference);
		// Only plain spaces are removed, so tabs or other whitespace make the text fail here.
		if (digits.length() != QR_REFERENCE_LENGTH || !isDigits(digits)) {
			throw new IllegalArgumentException("Not a QR reference of 27 digits: " + qrReference);
		}
		final String payload = digits.substring(0, QR_REFERENCE_LENGTH - 1);
		// Subtracting '0' turns the last character into its digit value for comparison with the
		// computed check digit.
		if (checkDigit(payload) != digits.charAt(QR_REFERENCE_LENGTH - 1) - '0') {
			throw new IllegalArgumentException("Wrong check digit in QR reference " + qrReference);
		}
		// For example, with referenceLength 5, start is 26 - 5 = 21. Positions 0 to 20 must all be
		// '0', and the last five digits are returned.
		final int start = payload.length() - referenceLength;
		for (int i = 0; i < start; i++) {
			if (payload.charAt(i) != '0') {
				throw new IllegalArgumentException("QR reference " + qrReference + " is longer than a payment reference of "
						+ referenceLength + " digits");
			}
		}
		return payload.substring(start);
	}

	/**
	 * The QR reference of a reference: spaces dropped, left-padded with zeros to 26 digits and the
	 * check digit appended.
	 *
	 * @throws IllegalArgumentException for a reference that is not digits or longer than 26
	 */
	public static String format(final String reference) {
		final String digits = withoutSpaces(reference);
		// isEmpty catches input made only of spaces, which withoutSpaces reduces to "".
		if (digits.isEmpty() || digits.length() > QR_REFERENCE_LENGTH - 1 || !isDigits(digits)) {
			throw new IllegalArgumentException("A QR reference is made of 1 to 26 digits, not " + reference);
		}
		final StringBuilder payload = new StringBuilder(QR_REFERENCE_LENGTH);
		// For "123" the loop runs from 3 to 25, adding 23 zeros, so the payload holds 26 digits.
		for (int i = digits.length(); i < QR_REFERENCE_LENGTH - 1; i++) {
			payload.append('0');
		}
		payload.append(digits);
		// checkDigit reads the builder before the append runs, so the check digit covers exactly
		// the 26 payload digits.
		return payload.append(checkDigit(payload)).toString();
	}

	/**
	 * The recursive modulo 10 check digit of a string of digits.
	 */
	static int checkDigit(final CharSequence digits) {
		int carry = 0;
		for (int i = 0; i < digits.length(); i++) {
			// Each step adds the digit to the previous carry and looks up the next carry. Since
			// carry and digit are each at most 9, % 10 keeps the index in 0 to 9. Callers pass
			// digits only; a non-digit character can give an index outside the table.
			carry = CARRY[(carry + digits.charAt(i) - '0') % 10];
		}
		// The outer % 10 maps a final carry of 0 to check digit 0 instead of 10.
		return (10 - carry) % 10;
	}

	private static String withoutSpaces(final String text) {
		// null becomes IllegalArgumentException, so both public methods reject null with the same
		// exception type they use for malformed text.
		if (text == null) {
			throw new IllegalArgumentException("No reference");
		}
		return text.replace(" ", "");
	}

	private static boolean isDigits(final String text) {
		for (int i = 0; i < text.length(); i++) {
			// Only ASCII 0 to 9 pass; digits from other scripts fail.
			if (text.charAt(i) < '0' || text.charAt(i) > '9') {
				return false;
			}
		}
		return true;
	}
}
