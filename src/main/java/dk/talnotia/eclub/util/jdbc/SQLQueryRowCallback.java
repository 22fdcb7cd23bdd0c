package dk.talnotia.eclub.util.jdbc;

/**
 * Is given every row of a query.
 */
@FunctionalInterface
public interface SQLQueryRowCallback {

	void handleRow(SQLQueryRow row);
}
