/*
 * Carries the per-row part of a multi-row update: SET pairs kept in two parallel lists that every
 * add appends to together, plus conditions inherited from SQLExpressionBase. A
 * SQLMultipleUpdateCallback fills one row per update, and SQLUpdate reads the package-private
 * getters.
 */
package dk.talnotia.eclub.util.jdbc;

import java.util.ArrayList;
import java.util.List;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * The values and conditions of one update of {@link SQLUpdate#executeMultiple(SQLMultipleUpdateCallback)}, added
 * to those of the update itself.
 */
public class SQLMultipleUpdateRow extends SQLExpressionBase {

	private final List<ClubLeadColumn<?>> columns = new ArrayList<>();
	private final List<Object> values = new ArrayList<>();

	/**
	 * Sets the column to the value (a value or a term).
	 */
	public void add(ClubLeadColumn<?> column, Object value) {
		columns.add(column);
		values.add(value);
	}

	/**
	 * Sets the center and id columns to the key.
	 */
	public void add(ClubLeadColumn<?> centerColumn, ClubLeadColumn<?> idColumn, FederatedIntegerKey key) {
		// A null key sets both columns to null rather than failing.
		add(centerColumn, key == null ? null : key.getCenter());
		add(idColumn, key == null ? null : key.getId());
	}

	List<ClubLeadColumn<?>> getColumns() {
		return columns;
	}

	List<Object> getValues() {
		return values;
	}
}
