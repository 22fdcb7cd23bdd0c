/*
 * An indexed column resolver that also carries a column name, which RowStreamWriter.writeHeader
 * writes for it.
 */
package dk.talnotia.eclub.util.fields.test;

import dk.talnotia.eclub.util.fields.CSVFileAttributes;

/**
 * A field in a column of a CSV line, with the column's name for the header line.
 */
public class DescriptiveCSVIndexedFieldResolver extends CSVIndexedFieldResolver {

	private final String columnName;

	public DescriptiveCSVIndexedFieldResolver(int index, CSVFileAttributes fileAttributes, String columnName) {
		super(index, fileAttributes);
		this.columnName = columnName;
	}

	public String getColumnName() {
		return columnName;
	}

	@Override
	public String toString() {
		// Gives the name followed by the index in brackets, for example "Amount[3]".
		return columnName + super.toString();
	}
}
