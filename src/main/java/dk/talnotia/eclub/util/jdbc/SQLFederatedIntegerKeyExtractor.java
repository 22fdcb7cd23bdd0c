/*
 * Turns each result row into a FederatedIntegerKey by handing the two configured columns to
 * SQLQueryRow.getFederatedIntegerKey. The query must select both columns, and one instance can
 * serve every row of a result because it holds nothing else.
 */
package dk.talnotia.eclub.util.jdbc;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * Reads the key of a center and an id column.
 */
public class SQLFederatedIntegerKeyExtractor<T> implements SQLQueryValueExtractor<FederatedIntegerKey> {

	private final ClubLeadColumn<Integer> centerColumn;
	private final ClubLeadColumn<Integer> idColumn;

	public SQLFederatedIntegerKeyExtractor(ClubLeadColumn<Integer> centerColumn, ClubLeadColumn<Integer> idColumn) {
		this.centerColumn = centerColumn;
		this.idColumn = idColumn;
	}

	@Override
	public FederatedIntegerKey extract(SQLQueryRow row) {
		return row.getFederatedIntegerKey(centerColumn, idColumn);
	}
}
