/*
 * Breaks text into lines that fit a pixel width when drawn with a GC's font. wrapText measures
 * each growing line with textExtent, and appendLine joins finished lines with newlines.
 */
package dk.talnotia.eclub.util.swt.widget;

import org.eclipse.swt.graphics.GC;

/**
 * Helpers of text drawn on a canvas.
 */
public final class DrawTextUtil {

	private DrawTextUtil() {
	}

	/**
	 * @return the text with line breaks between words so that each line fits the width in the GC's font; a word
	 *         wider than the width is broken between characters
	 */
	public static String wrapText(GC gc, int width, String text) {
		if (text == null) {
			return "";
		}
		StringBuilder result = new StringBuilder();
		StringBuilder line = new StringBuilder();
		// Words are split on single spaces, so two spaces in a row give an empty word.
		for (String word : text.split(" ")) {
			String candidate = line.length() == 0 ? word : line + " " + word;
			// The word joins the current line while the whole line still fits the width.
			if (gc.textExtent(candidate).x <= width) {
				line.setLength(0);
				line.append(candidate);
				continue;
			}
			if (line.length() > 0) {
				appendLine(result, line.toString());
				line.setLength(0);
			}
			// A word that does not fit starts a new line and is added character by character. Its
			// last piece stays in line, so the next word can join it.
			for (char c : word.toCharArray()) {
				if (line.length() > 0 && gc.textExtent(line.toString() + c).x > width) {
					appendLine(result, line.toString());
					line.setLength(0);
				}
				line.append(c);
			}
		}
		if (line.length() > 0) {
			appendLine(result, line.toString());
		}
		return result.toString();
	}

	private static void appendLine(StringBuilder result, String line) {
		if (result.length() > 0) {
			result.append('\n');
		}
		result.append(line);
	}
}
