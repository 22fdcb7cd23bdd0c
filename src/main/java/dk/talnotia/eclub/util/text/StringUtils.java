/*
 * Text helpers. splitEqually cuts a text into pieces of a given length and rejects a length below
 * 1.
 */
package dk.talnotia.eclub.util.text;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of texts.
 */
public final class StringUtils {

	private StringUtils() {
	}

	/**
	 * @return the text cut into pieces of the length (the last one shorter when the length does not divide it); no
	 *         pieces for an empty text
	 */
	public static List<String> splitEqually(String text, int length) {
		if (length <= 0) {
			throw new IllegalArgumentException("Not a length: " + length);
		}
		// The capacity is the number of pieces rounded up: length 10 in pieces of 4 gives (10 + 3)
		// / 4 = 3, i.e. "abcd", "efgh", "ij".
		List<String> pieces = new ArrayList<>((text.length() + length - 1) / length);
		for (int start = 0; start < text.length(); start += length) {
			pieces.add(text.substring(start, Math.min(text.length(), start + length)));
		}
		return pieces;
	}
}
