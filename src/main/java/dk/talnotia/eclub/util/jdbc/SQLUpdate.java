/*
 * Builds and runs an UPDATE on one table from paired lists of columns and values, with the WHERE
 * conditions kept by SQLExpressionBase. Each execute builds a fresh statement builder, so an
 * update can be run again or printed. executeMultiple runs the same update once per callback row,
 * adding that row's own columns and conditions, and checks each changed count.
 */
package dk.talnotia.eclub.util.jdbc;

import java.util.ArrayList;
import java.util.List;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.util.jdbc.projection.Projection;

/**
 * An UPDATE statement: "UPDATE table alias SET column = value, ... WHERE conditions". Values are parameters
 * unless they are terms.
 */
public class SQLUpdate extends SQLExpressionBase {

	private final ClubLeadTable table;
	/**
	 * Parallel with values: the column at index i is set to the value at index i, and a column
	 * added twice is written twice.
	 */
	private final List<ClubLeadColumn<?>> columns = new ArrayList<>();
	private final List<Object> values = new ArrayList<>();

	public SQLUpdate(ClubLeadTable table) {
		this.table = table;
	}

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
		// The key must not be null, since its getters are called at once.
		add(centerColumn, key.getCenter());
		add(idColumn, key.getId());
	}

	/**
	 * Sets the center, id and sub id columns to the key.
	 */
	public void add(ClubLeadColumn<?> centerColumn, ClubLeadColumn<?> idColumn, ClubLeadColumn<?> subIdColumn,
			FederatedIntegerSubKey key) {
		add(centerColumn, key.getCenter());
		add(idColumn, key.getId());
		add(subIdColumn, key.getSubId());
	}

	/**
	 * Sets the center and id columns to the typed key.
	 */
	public void add(ClubLeadColumn<?> centerColumn, ClubLeadColumn<?> idColumn, Key<?> key) {
		add(centerColumn, idColumn, SQLKeys.toFederatedIntegerKey(key));
	}

	/**
	 * Sets the center, id and sub id columns to the typed key.
	 */
	public void add(ClubLeadColumn<?> centerColumn, ClubLeadColumn<?> idColumn, ClubLeadColumn<?> subIdColumn,
			Key<?> key) {
		add(centerColumn, idColumn, subIdColumn, SQLKeys.toFederatedIntegerSubKey(key));
	}

	public void addNull(ClubLeadColumn<?> column) {
		// The null goes through appendParameter, giving column = ? with a null parameter.
		add(column, null);
	}

	/**
	 * @return the number of changed rows
	 */
	public int execute() {
		SQLStatementBuilder builder = new SQLStatementBuilder();
		appendTo(builder, columns, values, null);
		return SQLExecutor.executeUpdate(builder);
	}

	/**
	 * Runs one update per row the callback gives, each with the values and conditions of this update and of the
	 * row.
	 *
	 * @return the number of changed rows
	 * @throws IllegalStateException when an update changes another number of rows than the callback expects
	 */
	public int executeMultiple(SQLMultipleUpdateCallback callback) {
		int total = 0;
		while (true) {
			// A new row each round, so nothing from an earlier row carries into the next
			// statement.
			SQLMultipleUpdateRow row = new SQLMultipleUpdateRow();
			// Returning false ends the loop before any statement is built for that round.
			if (!callback.addParameters(row)) {
				return total;
			}
			// Copies leave this update's own lists unchanged; the row's columns come after its
			// own.
			List<ClubLeadColumn<?>> allColumns = new ArrayList<>(columns);
			allColumns.addAll(row.getColumns());
			List<Object> allValues = new ArrayList<>(values);
			allValues.addAll(row.getValues());
			SQLStatementBuilder builder = new SQLStatementBuilder();
			appendTo(builder, allColumns, allValues, row);
			int count = SQLExecutor.executeUpdate(builder);
			Integer expected = callback.getExpectedUpdateCount();
			// Updates of earlier rounds have already run when this throws; a null expectation
			// skips the check.
			if (expected != null && count != expected) {
				throw new IllegalStateException("Expected " + expected + " changed rows, got " + count + ": " + builder.getSQL());
			}
			// E.g. three rounds each changing one row give a total of 3.
			total += count;
		}
	}

	private void appendTo(SQLStatementBuilder builder, List<ClubLeadColumn<?>> setColumns, List<Object> setValues,
			SQLExpressionBase more) {
		// An UPDATE with an empty SET list is not valid SQL, so it is refused before any text is
		// written.
		if (setColumns.isEmpty()) {
			throw new IllegalStateException("The update sets no column");
		}
		builder.append("UPDATE " + table.getSQLName() + " " + table.getSQLShortName() + " SET ");
		for (int i = 0; i < setColumns.size(); i++) {
			if (i > 0) {
				builder.append(", ");
			}
			builder.append(setColumns.get(i).getSQLName() + " = ");
			Object value = setValues.get(i);
			// A Projection is written as SQL text, e.g. a column expression; any other value
			// becomes a parameter.
			if (value instanceof Projection) {
				((Projection<?>) value).appendTo(builder);
			} else {
				builder.appendParameter(value);
			}
		}
		List<SQLExpressionBase> parts = new ArrayList<>();
		parts.add(this);
		if (more != null) {
			parts.add(more);
		}
		// WHERE goes before the first part that has conditions and AND before each later one; e.g.
		// with none on this update and one on the row, the row's condition follows WHERE.
		String keyword = "WHERE";
		for (SQLExpressionBase part : parts) {
			if (!part.getConditions().isEmpty()) {
				part.appendConditions(builder, keyword);
				keyword = "AND";
			}
		}
	}

	@Override
	public String toString() {
		SQLStatementBuilder builder = new SQLStatementBuilder();
		appendTo(builder, columns, values, null);
		// Text followed by the parameter list, for reading; nothing is run.
		return builder.getSQL() + " " + builder.getParameters();
	}
}
