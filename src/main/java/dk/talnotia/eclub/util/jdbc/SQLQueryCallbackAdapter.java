/*
 * Base callback that accepts every row, so subclasses override handleRow only when they need the
 * row.
 */
package dk.talnotia.eclub.util.jdbc;

/**
 * A {@link SQLQueryCallback} that takes every row; subclasses override {@link #handleRow(SQLQueryRow)}.
 */
public abstract class SQLQueryCallbackAdapter implements SQLQueryCallback {

	@Override
	public boolean handleRow(SQLQueryRow row) {
		return true;
	}
}
