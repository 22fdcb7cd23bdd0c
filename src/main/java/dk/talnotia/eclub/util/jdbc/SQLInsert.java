/*
 * Collects column and value pairs for a single-row INSERT and renders them through
 * SQLStatementBuilder, binding plain values as parameters and writing Projection terms inline. The
 * key overloads split a composite or typed key into several pairs, and typed keys pass through
 * SQLKeys first. Both execute and toString render a fresh builder each time, so the same object
 * can be logged and run again.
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
 * An INSERT statement of one row: "INSERT INTO table (columns) VALUES (values)".
 */
public class SQLInsert {

	private final ClubLeadTable table;
	/**
	 * columns and values are parallel lists, where index i of one belongs with index i of the
	 * other; every add appends to both to keep them aligned.
	 */
	private final List<ClubLeadColumn<?>> columns = new ArrayList<>();
	private final List<Object> values = new ArrayList<>();

	public SQLInsert(ClubLeadTable table) {
		this.table = table;
	}

	/**
	 * Sets the column of the new row to the value (a value or a term).
	 */
	public void add(ClubLeadColumn<?> column, Object value) {
		columns.add(column);
		values.add(value);
	}

	/**
	 * Sets the center and id columns to the key; no key (as StaffUsageDAO passes for no parent booking) leaves both null.
	 */
	public void add(ClubLeadColumn<?> centerColumn, ClubLeadColumn<?> idColumn, FederatedIntegerKey key) {
		add(centerColumn, key == null ? null : key.getCenter());
		add(idColumn, key == null ? null : key.getId());
	}

	/**
	 * Sets the center, id and sub id columns to the key.
	 */
	public void add(ClubLeadColumn<?> centerColumn, ClubLeadColumn<?> idColumn, ClubLeadColumn<?> subIdColumn,
			FederatedIntegerSubKey key) {
		// The key must not be null here, because its parts are read without the null check that
		// the two-column overload makes.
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

	/**
	 * @return the number of inserted rows
	 */
	public int execute() {
		SQLStatementBuilder builder = new SQLStatementBuilder();
		appendTo(builder);
		return SQLExecutor.executeUpdate(builder);
	}

	void appendTo(SQLStatementBuilder builder) {
		// Without columns the statement would render as "INSERT INTO t () VALUES ()", so it is
		// refused before anything is appended.
		if (columns.isEmpty()) {
			throw new IllegalStateException("The insert sets no column");
		}
		builder.append("INSERT INTO " + table.getSQLName() + " (");
		for (int i = 0; i < columns.size(); i++) {
			builder.append((i > 0 ? ", " : "") + columns.get(i).getSQLName());
		}
		builder.append(") VALUES (");
		for (int i = 0; i < values.size(); i++) {
			if (i > 0) {
				builder.append(", ");
			}
			Object value = values.get(i);
			// A Projection is written as SQL text, so the database computes it. Anything else,
			// including null, becomes a bound parameter in the same position as its column.
			if (value instanceof Projection) {
				((Projection<?>) value).appendTo(builder);
			} else {
				builder.appendParameter(value);
			}
		}
		builder.append(")");
	}

	@Override
	public String toString() {
		SQLStatementBuilder builder = new SQLStatementBuilder();
		appendTo(builder);
		return builder.getSQL() + " " + builder.getParameters();
	}
}
