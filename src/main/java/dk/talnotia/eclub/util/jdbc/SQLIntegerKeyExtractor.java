/*
 * Reads one integer column of each result row through SQLQueryRow.get, for SQLQuery's list, set
 * and single-row execute methods.
 */
package dk.talnotia.eclub.util.jdbc;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;

/**
 * Reads the integer key of one column.
 */
public class SQLIntegerKeyExtractor<T> implements SQLQueryValueExtractor<Integer> {

	private final ClubLeadColumn<Integer> column;

	public SQLIntegerKeyExtractor(ClubLeadColumn<Integer> column) {
		this.column = column;
	}

	@Override
	public Integer extract(SQLQueryRow row) {
		return row.get(column);
	}
}
