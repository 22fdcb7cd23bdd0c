/*
 * Reads a fixed slice of the row's text; Row.compose uses the same start and length to place
 * written values.
 */
package dk.talnotia.eclub.util.fields.test;

import dk.talnotia.eclub.util.fields.FieldResolver;
import dk.talnotia.eclub.util.fields.ReadableRow;

/**
 * A field at a fixed place of the line: from a start position (counted from 0) for a number of characters.
 * Read values are trimmed of the padding spaces.
 */
public class FixedLengthFieldResolver implements FieldResolver {

	private final int start;
	private final int length;

	public FixedLengthFieldResolver(int start, int length) {
		// Rejects negative starts and zero or negative lengths, so every field covers at least one
		// character.
		if (start < 0 || length <= 0) {
			throw new IllegalArgumentException("Bad field place " + start + "+" + length);
		}
		this.start = start;
		this.length = length;
	}

	public int getStart() {
		return start;
	}

	public int getLength() {
		return length;
	}

	@Override
	public String resolve(ReadableRow row) {
		String text = row.readText();
		// A line that ends before the start gives null, and one that ends inside the field gives
		// the part that is there.
		if (text == null || text.length() <= start) {
			return null;
		}
		// For example, start 2 and length 3 on "ab xy z" take " xy", which trims to "xy".
		return text.substring(start, Math.min(text.length(), start + length)).trim();
	}

	@Override
	public String toString() {
		return "[" + start + "+" + length + "]";
	}
}
