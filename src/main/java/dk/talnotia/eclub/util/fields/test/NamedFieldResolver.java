/*
 * Finds a column by matching its name against the row's header, or by its index when the row has
 * no header, then reads it with IndexedFieldResolver.column. Name-only resolvers have index -1,
 * which Row.compose turns into the next free column and RowStreamWriter writes in list order. A
 * required resolver throws instead of returning null when the column is missing.
 */
package dk.talnotia.eclub.util.fields.test;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.CSVFileAttributes;
import dk.talnotia.eclub.util.fields.FieldResolver;
import dk.talnotia.eclub.util.fields.ReadableRow;

/**
 * A field in the column of a delimited file that the header line names. When written the column has the given
 * index; when read it is found by its name in the header.
 */
public class NamedFieldResolver implements FieldResolver {

	private final String columnName;
	private final int index;
	private final boolean required;
	private final CSVFileAttributes fileAttributes;

	public NamedFieldResolver(String columnName, int index) {
		this(columnName, index, new CSVFileAttributes());
	}

	/**
	 * A column written at the given index, with the given delimiter, escape and quote characters.
	 */
	public NamedFieldResolver(String columnName, int index, char separator, char escape, char quote) {
		this(columnName, index, new CSVFileAttributes(false, separator, escape, quote, false));
	}

	private NamedFieldResolver(String columnName, int index, CSVFileAttributes fileAttributes) {
		this.columnName = columnName;
		this.index = index;
		// Only name-only resolvers can be required; the indexed constructors always set this to
		// false.
		this.required = false;
		this.fileAttributes = fileAttributes;
	}

	/**
	 * A column found by its name only; a file without it gives no value.
	 */
	public NamedFieldResolver(String columnName) {
		this(columnName, false);
	}

	/**
	 * @param required whether a file without the column is in error
	 */
	public NamedFieldResolver(String columnName, boolean required) {
		this.columnName = columnName;
		// -1 marks no fixed index, so a row without a header then finds no column.
		this.index = -1;
		this.required = required;
		this.fileAttributes = new CSVFileAttributes();
	}

	public String getColumnName() {
		return columnName;
	}

	/**
	 * @return the index of the column when written, -1 when the order of the fields decides it
	 */
	public int getIndex() {
		return index;
	}

	public CSVFileAttributes getFileAttributes() {
		return fileAttributes;
	}

	@Override
	public String resolve(ReadableRow row) {
		String[] header = row.getHeader();
		int column = -1;
		if (header != null) {
			for (int i = 0; i < header.length; i++) {
				// Header names are trimmed and compared ignoring case, and the first match wins;
				// for example, the header " Amount" matches "amount", but columnName itself is not
				// trimmed.
				if (header[i].trim().equalsIgnoreCase(columnName)) {
					column = i;
					break;
				}
			}
		} else {
			// Without a header, the write index is also used as the read index.
			column = index;
		}
		if (column < 0) {
			if (required) {
				// The exception is unchecked here, so it travels out through Field parsing and
				// Row.read.
				throw new PropertyParseException("The file has no column " + columnName);
			}
			return null;
		}
		return IndexedFieldResolver.column(row, column, fileAttributes);
	}

	@Override
	public String toString() {
		return columnName;
	}
}
