/*
 * Turns a query into a row count: it makes the query select a count under a fixed alias and reads
 * that single value as a Long.
 */
package dk.talnotia.eclub.util.jdbc;

import dk.talnotia.eclub.datamodel.ClubLeadTable;

/**
 * Counts the rows of a query.
 */
public final class CountValueQueryExtractor {

	private static final String COUNT_ALIAS = "row_count";

	private CountValueQueryExtractor() {
	}

	/**
	 * Selects the number of rows of the table that the query's conditions let through and runs the query.
	 */
	public static int countFor(SQLQuery query, ClubLeadTable table) {
		query.count(table, COUNT_ALIAS);
		Long count = query.executeExactlyOne(new AliasedLongExtractor(COUNT_ALIAS));
		// A null count is read as 0.
		return count == null ? 0 : count.intValue();
	}
}
