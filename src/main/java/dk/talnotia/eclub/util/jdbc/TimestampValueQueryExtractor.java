/*
 * Adds a MAX aggregate of a millisecond time column to the caller's query under a fixed label. It
 * then runs the query and turns the single result into a Timestamp.
 */
package dk.talnotia.eclub.util.jdbc;

import com.google.common.base.Optional;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.time.Timestamp;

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
	 * @return the largest time, absent when there is no row
	 */
	public static Optional<Timestamp> maxTimestampFor(SQLQuery query, ClubLeadColumn<Long> column) {
		// The selection is added to the caller's query object, which is then run as it stands.
		query.max(column, MAX_ALIAS);
		Long max = query.executeExactlyOne(new AliasedLongExtractor(MAX_ALIAS));
		// A MAX over no rows still yields one row holding SQL NULL; that arrives here as a null
		// Long and becomes absent.
		return max == null ? Optional.<Timestamp> absent() : Optional.of(Timestamp.fromMillis(max.longValue()));
	}
}
