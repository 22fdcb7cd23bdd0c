/*
 * Turns a text into the font characters of a Code 128 barcode. It picks the code set, maps the
 * text to symbol values and adds a weighted checksum. It then wraps the data in start and stop
 * characters, each value mapped through toFontChar.
 */
package dk.talnotia.eclub.templates.code128;

/**
 * Encodes text as the characters a Code 128 barcode font prints: a start character, the data, the
 * check character and the stop character. A text of an even number of digits uses code set C (two
 * digits a symbol); any other text uses code set B (printable ASCII).
 * <p>
 * The font maps symbol values 0-94 to the characters 32-126, and the values 95-106 to the
 * characters 192-203, so start B is 'É' and stop is 'Ë'.
 */
public final class MoroviaCode128Util {

	private static final int START_B = 104;

	private static final int START_C = 105;

	private static final int STOP = 106;

	private MoroviaCode128Util() {
	}

	/**
	 * @param text the text to encode
	 * @return the characters to print with the barcode font
	 * @throws InvalidOperationException if the text is empty or holds a character that code set B
	 *             does not have
	 */
	public static String getRawTextForFont(final String text) throws InvalidOperationException {
		if (text == null || text.isEmpty()) {
			throw new InvalidOperationException("Nothing to encode");
		}
		// Code set C needs an even count of digits because each symbol holds two, so "123" falls
		// back to code set B.
		final boolean codeC = text.length() % 2 == 0 && text.chars().allMatch(c -> c >= '0' && c <= '9');
		final int[] values = codeC ? valuesOfCodeC(text) : valuesOfCodeB(text);
		final int start = codeC ? START_C : START_B;
		int checksum = start;
		final StringBuilder result = new StringBuilder(values.length + 3);
		result.append(toFontChar(start));
		for (int i = 0; i < values.length; i++) {
			// Each data value is weighted by its position starting at 1, and the start value is
			// counted once; for "12" in code set C the sum is 105 + 1 * 12 = 117.
			checksum += (i + 1) * values[i];
			result.append(toFontChar(values[i]));
		}
		// For the sum 117, 117 % 103 = 14 gives the check character '.' (14 + 32).
		result.append(toFontChar(checksum % 103));
		result.append(toFontChar(STOP));
		return result.toString();
	}

	private static int[] valuesOfCodeB(final String text) throws InvalidOperationException {
		final int[] values = new int[text.length()];
		for (int i = 0; i < text.length(); i++) {
			final char c = text.charAt(i);
			if (c < 32 || c > 126) {
				throw new InvalidOperationException("Character '" + c + "' (" + (int) c + ") cannot be encoded in code set B");
			}
			// Code set B values are the character code minus 32, so 'A' (65) becomes 33.
			values[i] = c - 32;
		}
		return values;
	}

	private static int[] valuesOfCodeC(final String digits) {
		final int[] values = new int[digits.length() / 2];
		for (int i = 0; i < values.length; i++) {
			// Each pair of digits is read as one number from 0 to 99, e.g. "07" becomes 7.
			values[i] = Integer.parseInt(digits.substring(2 * i, 2 * i + 2));
		}
		return values;
	}

	static char toFontChar(final int value) {
		// Values 0-94 map to characters 32-126 and values 95-106 to 192-203, so 105 (start C)
		// becomes 202.
		return (char) (value < 95 ? value + 32 : value + 97);
	}
}
