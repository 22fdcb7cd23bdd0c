/*
 * Picks one column of a delimited row by index; the static column helper is shared with
 * NamedFieldResolver. A row that already holds its split columns supplies them directly; any other
 * row is split from its text with this resolver's format on every call.
 */
package dk.talnotia.eclub.util.fields.test;

import dk.talnotia.eclub.util.fields.CSVFileAttributes;
import dk.talnotia.eclub.util.fields.CSVReadableRow;
import dk.talnotia.eclub.util.fields.FieldResolver;
import dk.talnotia.eclub.util.fields.ReadableRow;

/**
 * A field in a column of a delimited line, by the column's index (counted from 0).
 */
public class IndexedFieldResolver implements FieldResolver {

	private final int index;
	private final CSVFileAttributes fileAttributes;

	/**
	 * A column of a line in the default format, see {@link CSVFileAttributes#CSVFileAttributes()}.
	 */
	public IndexedFieldResolver(int index) {
		this(index, new CSVFileAttributes());
	}

	/**
	 * @param escape the escape character, null for none
	 * @param quote the quote character, null for none
	 */
	public IndexedFieldResolver(int index, Character delimiter, Character escape, Character quote) {
		this(index, new CSVFileAttributes(false, delimiter, escape, quote, false));
	}

	public IndexedFieldResolver(int index, CSVFileAttributes fileAttributes) {
		// Negative indexes are refused here, whereas NamedFieldResolver uses -1 to mean no fixed
		// index.
		if (index < 0) {
			throw new IllegalArgumentException("Bad column index " + index);
		}
		this.index = index;
		this.fileAttributes = fileAttributes;
	}

	public int getIndex() {
		return index;
	}

	public CSVFileAttributes getFileAttributes() {
		return fileAttributes;
	}

	@Override
	public String resolve(ReadableRow row) {
		return column(row, index, fileAttributes);
	}

	static String column(ReadableRow row, int index, CSVFileAttributes attributes) {
		String[] columns;
		// A CSVReadableRow's own columns are used, so the attributes passed in are ignored for it.
		if (row instanceof CSVReadableRow) {
			columns = ((CSVReadableRow) row).getColumns();
		} else {
			String text = row.readText();
			if (text == null) {
				return null;
			}
			columns = attributes.split(text);
		}
		// An index past the last column gives null; for example, index 3 of a line split into two
		// columns.
		return index < columns.length ? columns[index] : null;
	}

	@Override
	public String toString() {
		return "[" + index + "]";
	}
}
