/*
 * Keeps one record's raw text, the columns split from it by the file format, and the reader's
 * header. Reading a field hands the row to the field, which resolves its own text from the row.
 */
package dk.talnotia.eclub.util.fields;

import dk.talnotia.eclub.properties.PropertyParseException;

/**
 * A row of a CSV file, split into its columns by the file's format.
 */
public class CSVReadableRow implements ReadableRow {

	private final String text;
	private final String[] columns;
	private final String[] header;

	public CSVReadableRow(String text, CSVFileAttributes attributes, String[] header) {
		this.text = text;
		this.columns = attributes.split(text);
		this.header = header;
	}

	private CSVReadableRow(String text, String[] columns, String[] header) {
		this.text = text;
		this.columns = columns;
		this.header = header;
	}

	public String[] getColumns() {
		// Returns a copy, so callers cannot change the columns that fields read later.
		return columns.clone();
	}

	@Override
	public <T> T read(Field<T> field) throws PropertyParseException {
		return field.parse(this);
	}

	@Override
	public String readText() {
		return text;
	}

	@Override
	public String[] getHeader() {
		// Returned as is; one CSVStreamReader gives the same header array to all its rows, and
		// copy clones it.
		return header;
	}

	@Override
	public CSVReadableRow copy() {
		return new CSVReadableRow(text, columns.clone(), header == null ? null : header.clone());
	}

	@Override
	public String toString() {
		return text;
	}
}
