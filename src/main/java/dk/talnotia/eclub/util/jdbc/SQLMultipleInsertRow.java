/*
 * Holds the extra column and value pairs of one row in a batch insert, as two parallel lists that
 * stay aligned because every add appends to both. A null key sets both of its columns to null. The
 * getters hand out the lists themselves, so changes made through them show in the row.
 */
package dk.talnotia.eclub.util.jdbc;

import java.util.ArrayList;
import java.util.List;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * The values of one row of a batch of inserts, added to those of the insert itself.
 */
public class SQLMultipleInsertRow {

	private final List<ClubLeadColumn<?>> columns = new ArrayList<>();
	private final List<Object> values = new ArrayList<>();

	/**
	 * Sets the column of the row to the value.
	 */
	public void add(ClubLeadColumn<?> column, Object value) {
		columns.add(column);
		values.add(value);
	}

	/**
	 * Sets the center and id columns to the key.
	 */
	public void add(ClubLeadColumn<?> centerColumn, ClubLeadColumn<?> idColumn, FederatedIntegerKey key) {
		add(centerColumn, key == null ? null : key.getCenter());
		add(idColumn, key == null ? null : key.getId());
	}

	public List<ClubLeadColumn<?>> getColumns() {
		return columns;
	}

	public List<Object> getValues() {
		return values;
	}
}
