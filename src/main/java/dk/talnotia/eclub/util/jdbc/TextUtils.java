/*
 * Cuts text to a maximum number of characters, leaving null, unlimited or short enough texts as
 * they are.
 */
package dk.talnotia.eclub.util.jdbc;

/**
 * Fits texts into the size of their columns.
 */
public final class TextUtils {

	private TextUtils() {
	}

	/**
	 * @param length the most characters, null for no limit
	 * @return the text cut to the length, null for null
	 */
	public static String truncateTextToLength(String text, Integer length) {
		if (text == null || length == null || text.length() <= length) {
			return text;
		}
		// A negative length gives the empty string; e.g. abcdef with length 3 gives abc.
		return text.substring(0, Math.max(0, length));
	}
}
