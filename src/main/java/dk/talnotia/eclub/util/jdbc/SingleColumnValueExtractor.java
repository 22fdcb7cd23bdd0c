/*
 * Extracts one column's value from each row through SQLQueryRow.get, so SQL NULL comes back as
 * null.
 */
package dk.talnotia.eclub.util.jdbc;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;

/**
 * Reads the value of one column.
 */
public class SingleColumnValueExtractor<T> implements SQLQueryValueExtractor<T> {

	private final ClubLeadColumn<T> column;

	public SingleColumnValueExtractor(ClubLeadColumn<T> column) {
		this.column = column;
	}

	@Override
	public T extract(SQLQueryRow row) {
		return row.get(column);
	}
}
