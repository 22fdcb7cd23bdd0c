/*
 * Turns each result row into a FederatedIntegerSubKey by passing the center, id and sub id
 * columns, in that order, to SQLQueryRow.getFederatedIntegerSubKey. The query must select all
 * three columns, and the extractor keeps no state beyond them, so one instance serves any number
 * of rows.
 */
package dk.talnotia.eclub.util.jdbc;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

/**
 * Reads the key of a center, an id and a sub id column.
 */
public class SQLFederatedIntegerSubKeyExtractor implements SQLQueryValueExtractor<FederatedIntegerSubKey> {

	private final ClubLeadColumn<Integer> centerColumn;
	private final ClubLeadColumn<Integer> idColumn;
	private final ClubLeadColumn<Integer> subIdColumn;

	public SQLFederatedIntegerSubKeyExtractor(ClubLeadColumn<Integer> centerColumn, ClubLeadColumn<Integer> idColumn,
			ClubLeadColumn<Integer> subIdColumn) {
		this.centerColumn = centerColumn;
		this.idColumn = idColumn;
		this.subIdColumn = subIdColumn;
	}

	@Override
	public FederatedIntegerSubKey extract(SQLQueryRow row) {
		return row.getFederatedIntegerSubKey(centerColumn, idColumn, subIdColumn);
	}
}
