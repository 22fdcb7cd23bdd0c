package dk.talnotia.eclub.util.jdbc;

import java.util.ArrayList;
import java.util.List;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;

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

	public List<ClubLeadColumn<?>> getColumns() {
		return columns;
	}

	public List<Object> getValues() {
		return values;
	}
}
