package dk.talnotia.eclub.util.jdbc;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;

/**
 * Reads the largest time of a query.
 */
public final class TimestampValueQueryExtractor {

	private static final String MAX_ALIAS = "max_time";

	private TimestampValueQueryExtractor() {
	}

	/**
	 * Selects the largest value of the time column among the rows the query's conditions let through and runs the
	 * query.
	 *
	 * @return the largest time, null when there is no row
	 */
	public static Long maxTimestampFor(SQLQuery query, ClubLeadColumn<Long> column) {
		query.max(column, MAX_ALIAS);
		return query.executeExactlyOne(new AliasedLongExtractor(MAX_ALIAS));
	}
}
